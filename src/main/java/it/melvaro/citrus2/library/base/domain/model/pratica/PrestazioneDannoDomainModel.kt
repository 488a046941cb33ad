/*
 * Holds one danno entry: the first four values are fixed, while the last four are var and can
 * change after construction.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * capitoloCercato is the only non-null property.
 */
data class PrestazioneDannoDomainModel(
    val codConvenzione: String?,
    val codPrestazioneMaster: String?,
    val descPrestazioneClinica: String?,
    val prestazione: String?,
    var listaCuraDentaria: List<Int>?,
    var capitoloCercato: Boolean,
    var codCapitolo: String?,
    var codOpzione: String?,
)
