package it.melvaro.citrus2.feature.prestazione.data.retrofit.response

import it.melvaro.citrus2.feature.prestazione.data.model.PrestazionePICDataModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioniListPICResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

/**
 * PICPrestazioniListResponse
 *
 * Classe rappresentante la response dal webservice per la ricerca delle prestazioni PIC.
 *
 */
class PICPrestazioniListResponse (
    val prestazioni: List<PrestazionePICDataModel>?
): ToDomainModel<PrestazioniListPICResultDomainModel> {

    override fun toDomainModel(): PrestazioniListPICResultDomainModel {
        // A null list yields null prestazioniPIC and an empty list an empty one; element order is
        // kept.
        return PrestazioniListPICResultDomainModel(
            prestazioniPIC = prestazioni?.map { it.toDomainModel() }
        )
    }
}
