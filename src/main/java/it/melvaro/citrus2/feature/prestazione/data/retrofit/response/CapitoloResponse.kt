/*
 * Carries one chapter record from the web service and converts it to CapitoloResultDomainModel.
 */
package it.melvaro.citrus2.feature.prestazione.data.retrofit.response

import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class CapitoloResponse(
    val codCapitolo: String,
    val denCapitolo: String,
    val tipoPratica: String?,
    val tags: List<String>?,
    val infos: List<String>?,
    val queues: List<String>?,
    val codOpzione: String,
    val tagsOpzione: List<String>?,
    val infosOpzione: List<String>?,
    val tipoPrestazione: Any?
) : ToDomainModel<CapitoloResultDomainModel> {
    /**
     * Arguments go by position, so their order must match CapitoloResultDomainModel's constructor,
     * or same-typed values silently swap. Non-null lists are copied into new mutable lists; null
     * lists stay null.
     */
    override fun toDomainModel() = CapitoloResultDomainModel(
        codCapitolo,
        denCapitolo,
        tipoPratica,
        tags?.toMutableList(),
        infos?.toMutableList(),
        queues?.toMutableList(),
        codOpzione,
        tagsOpzione?.toMutableList(),
        infosOpzione?.toMutableList(),
        tipoPrestazione
    )
}
