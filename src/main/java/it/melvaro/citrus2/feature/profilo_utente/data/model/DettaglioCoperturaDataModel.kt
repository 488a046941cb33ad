/*
 * Carries one DettaglioCopertura entry from the data layer, with all three fields nullable.
 */
package it.melvaro.citrus2.feature.profilo_utente.data.model

import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class DettaglioCoperturaDataModel(
    val codOpzione: String?,
    val nomeDocumento: String?,
    val idDocumento: String?
) : ToDomainModel<DettaglioCoperturaDomainModel> {
    /**
     * Copies fields by position, so nulls pass through unchanged and the order must match the
     * domain constructor.
     */
    override fun toDomainModel() = DettaglioCoperturaDomainModel(codOpzione, nomeDocumento, idDocumento)
}
