package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response

import it.melvaro.citrus2.feature.contesto_utente.data.model.ConfigDDRDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.ConfigPICDataModel
import it.melvaro.citrus2.library.base.domain.model.contesto.InfoMessageModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PrivacyWelfareModel

/**
 * No property has a default value, so each constructor call must pass all eleven, even as null.
 */
data class ConfigResponse(
    val pic: ConfigPICDataModel?,

    val ddr: ConfigDDRDataModel?,

    val fgEbby: Boolean?,

    val fgModificaContattiEnable: Boolean?,

    val fgVisualizzaDettaglioCopertura: Boolean?,

    val fgPiattaformaDigitale: Boolean?,

    val fgSmartForms: Boolean?,

    val fgSOSSmartForms: Boolean?,

    val infoMessage: InfoMessageModel?,

    val welfareEnabled: Boolean?,

    val privacyWelfare: PrivacyWelfareModel?
)
