/*
 * Converts a PIC configuration data model into its domain model, copying most fields as they are.
 * When fgVoucher is non-null, fgVaciniamo, fgAlwaysSalute, fgDonnaInSalute, fgManagerInSalute and
 * fgRicovero are forced to false. fgRicovero goes through an open method, so a subclass can change
 * that rule alone.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.customer

import it.melvaro.citrus2.feature.contesto_utente.data.model.ConfigPICDataModel
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigPICDomainModel

open class CustomerDefaultConfigPICDataModelToDomainModel : CustomerToDomainModel<ConfigPICDataModel, ConfigPICDomainModel> {
    override fun toDomainModel(dataModel: ConfigPICDataModel): ConfigPICDomainModel {
        // fgOttici feeds fgLenti. Example: fgVoucher = true with fgVaciniamo = true yields
        // fgVaciniamo = false, while fgVoucher = null passes fgVaciniamo through unchanged, null
        // included.
        return ConfigPICDomainModel(
            numOreIntervallo = dataModel.numOreIntervallo,
            fgWelfareVisible = dataModel.fgWelfareVisible,
            fgWelfareDefaultSelected = dataModel.fgWelfareDefaultSelected,
            fgWelfareCodText = dataModel.fgWelfareCodText,
            fgVaciniamo = if(dataModel.fgVoucher == null) dataModel.fgVaciniamo else false,
            fgAlwaysSalute = if(dataModel.fgVoucher == null) dataModel.fgAlwaysSalute else false,
            fgDonnaInSalute = if(dataModel.fgVoucher == null) dataModel.fgDonnaInSalute else false,
            fgManagerInSalute = if(dataModel.fgVoucher == null) dataModel.fgManagerInSalute else false,
            fgRicovero = getFlagRicovero(dataModel),
            fgOdontoiatrica = dataModel.fgOdontoiatrica,
            fgEsamiLaboratorio = dataModel.fgEsamiLaboratorio,
            fgLenti = dataModel.fgOttici,
            fgVoucher = dataModel.fgVoucher,
            fgTerapie = dataModel.fgTerapie ?: dataModel.fgVoucher, //falls back to fgVoucher when fgTerapie is null
            fgDentariePianoCura = dataModel.fgDentariePianoCura,
            tipoEmissioneLenti = dataModel.tipoEmissioneLenti,
            numRinnoviVoucher = dataModel.numRinnoviVoucher,
        )
    }

    /**
     * Returns null only when both fgVoucher and fgRicovero are null; any non-null fgVoucher, even
     * false, gives false.
     */
    open fun getFlagRicovero(dataModel: ConfigPICDataModel): Boolean? = if(dataModel.fgVoucher == null) dataModel.fgRicovero else false
}
