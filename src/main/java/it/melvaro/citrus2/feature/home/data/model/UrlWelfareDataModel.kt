package it.melvaro.citrus2.feature.home.data.model

import it.melvaro.citrus2.feature.home.domain.model.UrlWelfareDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class UrlWelfareDataModel(
    val url: String?,
    val jwt: String?,
): ToDomainModel<UrlWelfareDomainModel> {
    /**
     * Both url and jwt are copied as they are, and either may be null.
     */
    override fun toDomainModel(): UrlWelfareDomainModel = UrlWelfareDomainModel(
        url = url,
        jwt = jwt
    )
}
