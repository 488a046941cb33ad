package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * Entries that are null in the data model stay null here; prospettoLiquidazione becomes prospetto.
 */
fun ClaimFunctionsDataModel.toDomainModel(): ClaimFunctionsDomainModel {
    return ClaimFunctionsDomainModel(
        rinnovoVoucher = this.rinnovoVoucher?.toDomainModel(),
        documentazione = this.documentazione?.toDomainModel(),
        integraDocumentazione = this.integraDocumentazione?.toDomainModel(),
        annulla = this.annulla?.toDomainModel(),
        prospetto = this.prospettoLiquidazione?.toDomainModel(),
        riutilizzaDatiPratica = this.riutilizzaDatiPratica?.toDomainModel()
    )
}
