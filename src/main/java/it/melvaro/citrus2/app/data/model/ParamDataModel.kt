package it.melvaro.citrus2.app.data.model

import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class ParamDataModel(

    val action: String?,
    val position: String?,
    val moment: String?,
    val title: String?,
    val text: String?,
    val name: String?


) : ToDomainModel<ParamDomainModel> {
    /**
     * Copies all six fields unchanged, nulls included, so a missing server value stays null in the
     * domain model.
     */
    override fun toDomainModel() = ParamDomainModel(
        action = action,
        position = position,
        moment = moment,
        title = title,
        text = text,
        name = name
    )
}
