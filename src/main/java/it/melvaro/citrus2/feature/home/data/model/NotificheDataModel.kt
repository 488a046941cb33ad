/*
 * Maps a notification record whose fields are all nullable to NotificheDomainModel. Every field is
 * copied in order, except the three date strings, which first pass through
 * CommonTypeUtils.transformStringToComplete.
 */
package it.melvaro.citrus2.feature.home.data.model

import it.melvaro.citrus2.feature.home.domain.model.NotificheDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

data class NotificheDataModel(
    val codiceCliente: String?,
    val idUtente: String?,
    val descOggetto: String?,
    val descTesto: String?,
    val codNotifica: String?,
    val dataInserimento: String?,
    val dataLettura: String?,
    val dataPrimaLettura: String?,
    val attributi: AttributiModel?,
    val tipo: String?,
    val messageId: String?
) : ToDomainModel<NotificheDomainModel> {
    /**
     * Arguments are positional, so their order must match the NotificheDomainModel constructor;
     * attributi is passed on as the same AttributiModel reference.
     */
    override fun toDomainModel(): NotificheDomainModel = NotificheDomainModel(
        codiceCliente,
        idUtente,
        descOggetto,
        descTesto,
        codNotifica,
        CommonTypeUtils.transformStringToComplete(dataInserimento),
        CommonTypeUtils.transformStringToComplete(dataLettura),
        CommonTypeUtils.transformStringToComplete(dataPrimaLettura),
        attributi,
        tipo,
        messageId
    )
}
