/*
 * Maps the notifiche list of a messages response into MessaggiListResultDomainModel.
 */
package it.melvaro.citrus2.feature.menu.data.retrofit.response

import it.melvaro.citrus2.feature.menu.data.model.MessaggioDataModel
import it.melvaro.citrus2.feature.menu.domain.model.MessaggiListResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class MessaggiListResponse(
    val notifiche: List<MessaggioDataModel>?
) : ToDomainModel<MessaggiListResultDomainModel>
{
    override fun toDomainModel(): MessaggiListResultDomainModel = MessaggiListResultDomainModel(messaggi = notifiche?.map { it.toDomainModel() })
}
