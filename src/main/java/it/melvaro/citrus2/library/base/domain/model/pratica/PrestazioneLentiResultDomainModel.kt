/*
 * Result entry whose four String fields are all non-null, unlike the other result models here.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class PrestazioneLentiResultDomainModel(
    val codPrestazione: String,
    val denPrestazione: String,
    val tag: String,
    val codDescrizione: String,
)
