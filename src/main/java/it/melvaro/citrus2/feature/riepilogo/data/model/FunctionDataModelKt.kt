/*
 * Converts a FunctionDataModel to ClaimFunctionDomainModel, passing its three flags through
 * unchanged and in declaration order.
 */
@file:JvmName("FunctionDataModelKt")

package it.melvaro.citrus2.feature.riepilogo.data.model

import it.melvaro.citrus2.library.base.domain.model.pratica.ClaimFunctionDomainModel

internal fun FunctionDataModel.toDomainModel(): ClaimFunctionDomainModel {
	return ClaimFunctionDomainModel(visible, enable, dispositivo)
}
