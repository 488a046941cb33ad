package it.melvaro.citrus2.feature.prestazione.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import java.math.BigDecimal

data class PrestazioneItemDataModel(
    val codPrestazione: String?,
    val denPrestazione: String?,
    val enabled: Boolean?,
    val messageEnabled: Boolean?,
    val descPrestazioneClinica: String?,
    val codPrestazioneMaster: String,
    val impConvenzione: BigDecimal?,
    val codCluster: String?,
    val codSottoCluster: String?,
    val descPacchetto: String?

): ToDomainModel<PrestazioneClusterResultDomainModel> {
    /**
     * Arguments are passed by position, so reordering properties here or in the domain constructor
     * would silently swap the many String values. Only codPrestazioneMaster is non-null, and nulls
     * pass straight through.
     */
    override fun toDomainModel(): PrestazioneClusterResultDomainModel {
        return PrestazioneClusterResultDomainModel(
            codPrestazione,
            denPrestazione,
            enabled,
            messageEnabled,
            descPrestazioneClinica,
            codPrestazioneMaster,
            impConvenzione,
            codCluster,
            codSottoCluster,
            descPacchetto
        )
    }
}
