/*
 * Maps the DDR configuration data model to ConfigDDRDomainModel, copying its three welfare fields
 * unchanged, nulls included, under the Java class name ConfigDDRDataModelKt.
 */
@file:JvmName("ConfigDDRDataModelKt")

package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigDDRDomainModel

fun ConfigDDRDataModel.toDomainModel(): ConfigDDRDomainModel {
    return ConfigDDRDomainModel(
        fgWelfareVisible = fgWelfareVisible,
        fgWelfareDefaultSelected = fgWelfareDefaultSelected,
        fgWelfareCodText = fgWelfareCodText,
    )
}
