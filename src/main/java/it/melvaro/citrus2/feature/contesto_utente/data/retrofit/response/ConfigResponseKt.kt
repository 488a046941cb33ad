@file:JvmName("ConfigResponseKt")

package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response

import it.melvaro.citrus2.feature.contesto_utente.data.customer.CustomerToDomainModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.ConfigPICDataModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.toDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigPICDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigResultDomainModel

/**
 * The converter is passed in rather than looked up, so callers choose how ConfigPICDataModel
 * becomes ConfigPICDomainModel; it is only called when pic is not null.
 */
fun ConfigResponse.toDomainModel(
    configPICDataModelToConfigPICDomainModel: CustomerToDomainModel<ConfigPICDataModel, ConfigPICDomainModel>
): ConfigResultDomainModel {
    // Only fgModificaContattiEnable gets a fallback: a response without it yields true, while
    // every other missing flag stays null.
    return ConfigResultDomainModel(
        configPIC = pic?.let { configPICDataModelToConfigPICDomainModel.toDomainModel(it) },
        configDDR = ddr?.toDomainModel(),
        fgEbby = fgEbby,
        fgModificaContattiEnable = fgModificaContattiEnable ?: true,
        fgVisualizzaDettaglioCopertura = fgVisualizzaDettaglioCopertura,
        fgPiattaformaDigitale = fgPiattaformaDigitale,
        fgSmartForms = fgSmartForms,
        fgSOSSmartForms = fgSOSSmartForms,
        infoMessage = infoMessage,
        welfareEnabled = welfareEnabled,
        privacyWelfare = privacyWelfare
    )
}
