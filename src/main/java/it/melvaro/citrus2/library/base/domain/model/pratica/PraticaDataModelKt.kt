/*
 * Converts a flat claim record into the matching typed claim model, chosen by the exact
 * tipoPratica string. The caller's count is copied into whichever result is built.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * Returns PICDataModel for "DIRETTA", DDRDataModel for "INDIRETTA", and null for anything else,
 * including a null type or a different casing; for example, "diretta" yields null. Arguments are
 * positional, so their order must match each constructor's parameter order.
 */
fun PraticaDataModel.toDataModel(count: Int): AbstractPraticaDataModel? {
    // The INDIRETTA branch leaves out dataAppuntamento, oraAppuntamento, the erogazione dates,
    // qrCodeUrl, appuntamentoPerIscritto and the proroga fields.
    return when (this.tipoPratica) {
        "DIRETTA" -> PICDataModel(
            this.codNumPratica,
            this.codNumPraticaOrig,
            count,
            this.tipoPratica,
            this.statoPraticaPerIscritto,
            this.dataRichiesta,
            this.dataConfermaAutorizzazione,
            this.cognomeBeneficiario,
            this.nomeBeneficiario,
            this.motivoRifiuto,
            this.dataAppuntamento,
            this.oraAppuntamento,
            this.descMedico,
            this.dataPagamento,
            this.medicoPersonalizzato,
            this.note,
            this.dataScadenzaErogazione,
            this.dataDecorrenzaErogazione,
            this.qrCodeUrl,
            this.appuntamentoPerIscritto,
            this.dataDecorrenzaProroga,
            this.numeroProroga,
            this.functions,
            this.danni,
            this.struttura,
        )

        "INDIRETTA" -> DDRDataModel(
            this.codNumPratica,
            this.codNumPraticaOrig,
            count,
            this.tipoPratica,
            this.statoPraticaPerIscritto,
            this.dataRichiesta,
            this.dataConfermaAutorizzazione,
            this.cognomeBeneficiario,
            this.nomeBeneficiario,
            this.motivoRifiuto,
            this.descMedico,
            this.dataPagamento,
            this.medicoPersonalizzato,
            this.note,
            this.functions,
            this.danni,
            this.struttura,

        )

        else -> null
    }
}
