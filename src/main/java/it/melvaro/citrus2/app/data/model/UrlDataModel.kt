package it.melvaro.citrus2.app.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

data class UrlDataModel(
    val url: String?,
    val cryptedData: String?

) : ToDomainModel<UrlDomainModel> {
    /**
     * Arguments are positional, so url must stay first and cryptedData second.
     */
    override fun toDomainModel() = UrlDomainModel(
       url,cryptedData

    )
}
