/*
 * Wraps a nullable url and cryptedData pair and converts it to the shared UrlDomainModel.
 */
package it.melvaro.citrus2.feature.menu.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

data class UrlDataModel (
    val url: String?,
    val cryptedData: String?
) : ToDomainModel<UrlDomainModel> {
    /**
     * Both values pass through unchanged, nulls included.
     */
    override fun toDomainModel(): UrlDomainModel =
        UrlDomainModel(
            url = url,
            cryptedData = cryptedData
        )
}
