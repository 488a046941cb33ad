/*
 * Converts a benefit record from the service into the shared benefit-package domain model, copying
 * codes and description as they are.
 */
package it.melvaro.citrus2.feature.beneficiario.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel

data class PrestazioneDataModel(
    val codPrestazione: String?,
    val denPrestazione: String?,
    val codPrestazioneMaster: String?,
    val codCapitolo: String?,
    val obbligatorio: String?
) : ToDomainModel<PacchettoPrestazioneDomainModel> {
    override fun toDomainModel(): PacchettoPrestazioneDomainModel {
        // Only the exact string "SI" becomes true for the mandatory flag; null, "NO" or a
        // lowercase "si" all become false.
        return PacchettoPrestazioneDomainModel(
            codPrestazione,
            denPrestazione,
            codPrestazioneMaster,
            codCapitolo,
            obbligatorio == "SI"
        )
    }
}
