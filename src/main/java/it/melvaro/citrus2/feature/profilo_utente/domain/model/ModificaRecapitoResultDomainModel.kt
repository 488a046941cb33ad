/*
 * Result data class of five nullable strings; the generated equals and copy cover all five fields.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.model

data class ModificaRecapitoResultDomainModel(
        val tipo: String?,
        val indirizzo: String?,
        val cap: String?,
        val comune: String?,
        val provincia: String?
)
