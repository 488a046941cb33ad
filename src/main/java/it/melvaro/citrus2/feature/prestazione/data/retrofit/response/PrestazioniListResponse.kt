/*
 * Wraps the list returned by getPrestazioni, whose endpoint path ends in ddr, and converts each
 * PrestazioneDataModel into the prestazioni of PrestazioniListResultDomainModel.
 */
package it.melvaro.citrus2.feature.prestazione.data.retrofit.response

import it.melvaro.citrus2.feature.prestazione.data.model.PrestazioneDataModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioniListResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

/**
 * PrestazioniListResponse
 *
 * Data class rappresentante la response dal webservice per la ricerca delle prestazioni DDR.
 *
 */
data class PrestazioniListResponse (
    val prestazioni: List<PrestazioneDataModel>?
) : ToDomainModel<PrestazioniListResultDomainModel> {

    override fun toDomainModel(): PrestazioniListResultDomainModel {
        return PrestazioniListResultDomainModel(
            prestazioni = prestazioni?.map { it.toDomainModel() }
        )
    }
}
