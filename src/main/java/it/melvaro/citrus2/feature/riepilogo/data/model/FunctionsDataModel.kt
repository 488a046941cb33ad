/*
 * Groups six nullable function entries without defaults, so each must be passed, even if only as
 * null.
 */
package it.melvaro.citrus2.feature.riepilogo.data.model

data class FunctionsDataModel(
	val rinnovoVoucher: FunctionDataModel?,
	val documentazione: FunctionDataModel?,
	val integraDocumentazione: FunctionDataModel?,
	val annulla: FunctionDataModel?,
	val prospettoLiquidazione: FunctionDataModel?,
	val riutilizzaDatiPratica: FunctionDataModel?
)
