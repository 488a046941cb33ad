/*
 * Carries one message's nullable fields in the data layer and maps them unchanged into a
 * MessaggioDomainModel.
 */
package it.melvaro.citrus2.feature.menu.data.model

import it.melvaro.citrus2.feature.menu.domain.model.MessaggioDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import java.util.Date

data class MessaggioDataModel (
    val oggetto: String?,
    val testo: String?,
    val dataInvio: Date?,
    val codNumPratica: String?,
    val cognomeBeneficiario: String?,
    val nomeBeneficiario: String?
) : ToDomainModel<MessaggioDomainModel> {
    /**
     * dataInvio passes the same java.util.Date reference along, and Date is mutable, so both
     * models share one instance.
     */
    override fun toDomainModel(): MessaggioDomainModel {
        return MessaggioDomainModel(
            oggetto = oggetto,
            testo = testo,
            dataInvio = dataInvio,
            codNumPratica = codNumPratica,
            cognomeBeneficiario = cognomeBeneficiario,
            nomeBeneficiario = nomeBeneficiario
        )
    }
}
