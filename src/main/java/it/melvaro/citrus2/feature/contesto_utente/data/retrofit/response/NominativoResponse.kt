package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response

import it.melvaro.citrus2.feature.contesto_utente.data.model.CardDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.FamiliareDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.PolizzaDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.RecapitoDataModel
import java.util.Date

/**
 * Every property is nullable, including the nested card and the three lists, so any consumer must
 * handle each value being absent.
 */
data class NominativoResponse(
    val denCognome: String?,
    val denNome: String?,
    val tipoSesso: String?,
    val tipoPrivacy: String?,
    val codFiscale: String?,
    val dataNascita: Date?,
    val denTelefono: String?,
    val denEmail: String?,
    val denEmailPerPratica: String?,
    val denCellulare: String?,
    val denCellularePerPratica: String?,
    val iban: String?,
    val opzione: String?,
    val dataDecorrenzaCassa: Date?,
    val dataScadenzaCassa: Date?,
    val fgPacchettoPrevenzione: Boolean?,
    val card: CardDataModel?,
    val familiari: List<FamiliareDataModel>?,
    val recapiti: List<RecapitoDataModel>?,
    val polizze: List<PolizzaDataModel>?,
    val intestatarioIban: String?,
)
