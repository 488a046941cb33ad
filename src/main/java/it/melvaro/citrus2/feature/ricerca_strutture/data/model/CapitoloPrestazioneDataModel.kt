/*
 * Holds a service chapter from the data layer, with its option, tag and info lists, and converts
 * it for the domain layer.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.model

import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.CapitoloPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class CapitoloPrestazioneDataModel(
    val codCapitolo: String?,
    val denCapitolo: String?,
    val tipoPratica: String?,
    val tags: List<String>?,
    val infos: List<String>?,
    val queues: List<String>?,
    val codOpzione: String?,
    val tagsOpzione: List<String>?,
    val infosOpzione: List<String>?,
    val tipoPrestazioneDataModel: TipoPrestazioneDataModel?
) :
    ToDomainModel<CapitoloPrestazioneDomainModel> {
    override fun toDomainModel(): CapitoloPrestazioneDomainModel {
        // Only the chapter code and the option code carry over; every other field is dropped, and
        // null values pass through unchanged.
        return CapitoloPrestazioneDomainModel(codCapitolo, codOpzione)
    }
}
