/*
 * Holds a nullable address record with optional coordinates and maps it to the domain model
 * through an extension function.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel

data class RecapitoDataModel(
    val tipoRecapito: String?,
    val indirizzo: String?,
    val cap: String?,
    val localita: String?,
    val provincia: String?,
    val latitudine: Double?,
    val longitudine: Double?
)

fun RecapitoDataModel.toDomainModel(): RecapitoDomainModel {
    /**
     * Only the names change: localita feeds denComune, cap feeds codCap and provincia feeds
     * codProvincia, while values and nulls pass through unchanged.
     */
    return RecapitoDomainModel(
        tipoRecapito   = this.tipoRecapito,
        denIndirizzo   = this.indirizzo,
        codCap         = this.cap,
        denComune      = this.localita,
        codProvincia   = this.provincia,
        latitudine     = this.latitudine,
        longitudine    = this.longitudine
    )
}
