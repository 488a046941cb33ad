@file:JvmName("FunctionsDataModelKt")

package it.melvaro.citrus2.feature.riepilogo.data.model

import it.melvaro.citrus2.library.base.domain.model.pratica.ClaimFunctionsDomainModel

internal fun FunctionsDataModel.toDomainModel(): ClaimFunctionsDomainModel {
	// The arguments are positional, so the six entries must stay in the domain constructor's
	// order.
	return ClaimFunctionsDomainModel(
		rinnovoVoucher?.toDomainModel(),
		documentazione?.toDomainModel(),
		integraDocumentazione?.toDomainModel(),
		annulla?.toDomainModel(),
		prospettoLiquidazione?.toDomainModel(),
		riutilizzaDatiPratica?.toDomainModel()
	)
}
