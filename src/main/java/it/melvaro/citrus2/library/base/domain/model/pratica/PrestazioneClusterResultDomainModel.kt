/*
 * Immutable record of one cluster result entry; equality, hashCode and copy are generated from all
 * ten properties.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import java.math.BigDecimal

/**
 * Every property is nullable, so callers must handle absent values.
 */
data class PrestazioneClusterResultDomainModel(
    val codPrestazione: String?,
    val denPrestazione: String?,
    val enabled: Boolean?,
    val messageEnabled: Boolean?,
    val descPrestazioneClinica: String?,
    val codPrestazioneMaster: String?,
    val impConvenzione: BigDecimal?,
    val codCluster: String?,
    val codSottoCluster: String?,
    val descPacchetto: String?,
)
