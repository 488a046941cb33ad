/*
 * Holds a nullable policy record and maps it to the domain model with an extension function.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.model.contesto.PolizzaDomainModel
import java.util.Date

data class PolizzaDataModel(
    val numPolizza: String?,
    val opzione: String?,
    val dataDecorrenza: Date?,
    val dataScadenza: Date?,
    val opzioni: List<String>?
)

fun PolizzaDataModel.toDomainModel(): PolizzaDomainModel {
    /**
     * Fields are renamed, not transformed; the Date and list references pass through as they are,
     * nulls included.
     */
    return PolizzaDomainModel(
        codNumPolizza = this.numPolizza,
        denOpzione = this.opzione,
        dataDecorrenzaContratto = this.dataDecorrenza,
        dataScadenzaContratto = this.dataScadenza,
        opzioni = this.opzioni
    )
}
