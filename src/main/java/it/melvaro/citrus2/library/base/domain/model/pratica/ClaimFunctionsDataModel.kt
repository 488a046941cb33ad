package it.melvaro.citrus2.library.base.domain.model.pratica

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class ClaimFunctionsDataModel(
    val rinnovoVoucher: ClaimFunctionDataModel?,
    val documentazione: ClaimFunctionDataModel?,
    val integraDocumentazione: ClaimFunctionDataModel?,
    val annulla: ClaimFunctionDataModel?,
    val prospettoLiquidazione: ClaimFunctionDataModel?,
    val riutilizzaDatiPratica: ClaimFunctionDataModel?
) : ToDomainModel<ClaimFunctionsDomainModel> {

    /**
     * Null entries stay null and are not given default flags. prospettoLiquidazione is passed
     * under the domain parameter name prospetto, so a rename on either side must update this
     * mapping.
     */
    override fun toDomainModel(): ClaimFunctionsDomainModel {
        return ClaimFunctionsDomainModel(
            rinnovoVoucher = this.rinnovoVoucher?.toDomainModel(),
            documentazione = this.documentazione?.toDomainModel(),
            integraDocumentazione = this.integraDocumentazione?.toDomainModel(),
            annulla = this.annulla?.toDomainModel(),
            prospetto = this.prospettoLiquidazione?.toDomainModel(),
            riutilizzaDatiPratica = this.riutilizzaDatiPratica?.toDomainModel()
        )
    }
}
