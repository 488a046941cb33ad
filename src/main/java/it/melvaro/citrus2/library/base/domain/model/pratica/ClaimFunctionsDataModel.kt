package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * Each entry is nullable, so a missing function is distinct from one with every flag false.
 */
data class ClaimFunctionsDataModel(
    val rinnovoVoucher: ClaimFunctionDataModel?,
    val documentazione: ClaimFunctionDataModel?,
    val integraDocumentazione: ClaimFunctionDataModel?,
    val annulla: ClaimFunctionDataModel?,
    val prospettoLiquidazione: ClaimFunctionDataModel?,
    val riutilizzaDatiPratica: ClaimFunctionDataModel?
)
