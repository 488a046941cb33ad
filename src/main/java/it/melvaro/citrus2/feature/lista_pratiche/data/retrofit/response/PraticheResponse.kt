package it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response

import it.melvaro.citrus2.library.base.domain.contracts.ToDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.AbstractPraticaDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.toDataModel

data class PraticheResponse(
    val offset: Int?,
    val pratiche: List<PraticaDataModel>
): ToDataModel<List<AbstractPraticaDataModel>> {
    /**
     * Each item gets offset when present, otherwise its list index: offset null with three items
     * gives 0, 1, 2.
     */
    override fun toDataModel(): List<AbstractPraticaDataModel> =
        pratiche.mapIndexed { index, praticaDataModel -> praticaDataModel.toDataModel(offset ?: index) }
}
