package it.melvaro.citrus2.feature.home.data.model

import it.melvaro.citrus2.feature.home.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class UrlDataModel(
    val url: String?
): ToDomainModel<UrlDomainModel> {
    /**
     * The url is passed through as is, so it may be null.
     */
    override fun toDomainModel(): UrlDomainModel = UrlDomainModel(
        url = url
    )
}
