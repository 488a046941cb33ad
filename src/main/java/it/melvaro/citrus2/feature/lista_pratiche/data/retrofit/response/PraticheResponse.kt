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
     * Each item gets offset plus its list index, or just the index when offset is null: offset 10
     * with three items gives 10, 11, 12. Items of an unknown tipoPratica are dropped.
     */
    override fun toDataModel(): List<AbstractPraticaDataModel> =
        pratiche.mapIndexedNotNull { index, praticaDataModel -> praticaDataModel.toDataModel((offset ?: 0) + index) }
}
