package it.melvaro.citrus2.feature.home.data.model

import it.melvaro.citrus2.feature.home.domain.model.NotificheResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class NotificheResponseModel(
    val result: List<NotificheDataModel>?
): ToDomainModel<NotificheResultDomainModel?> {
    /**
     * A null result list yields a null model, while an empty list yields an empty, non-null
     * result.
     */
    override fun toDomainModel(): NotificheResultDomainModel? = result?.let { list ->
        NotificheResultDomainModel(
            list.map { it.toDomainModel() }.toMutableList()
        )
    }
}
