@file:JvmName("PICDataModelKt")

package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * Null optional fields and nested models stay null. isVoucher is derived here, and it
 * is true whenever dataScadenzaErogazione is set, whatever the other dates are.
 */
fun PICDataModel.toDomainModel(): PICDomainModel {

    return PICDomainModel(
        numPratica = codNumPratica,
        // Unrecognised values map to UNKNOWN instead of failing
        tipoPratica = tipoPratica?.let {
            try {
                // valueOf needs the exact constant name, case included, so a lower-case or padded
                // value lands in the catch.
                TipoPraticaDomainModel.valueOf(it)
            } catch (e: IllegalArgumentException) {
                TipoPraticaDomainModel.UNKNOWN
            }
        },
        numPraticaOrig = codNumPraticaOrig,
        statoPratica = statoPraticaPerIscritto?.let {
            // This uses the same fallback as tipoPratica: a null status stays null, while a
            // non-null unmatched string becomes UNKNOWN, so the two cases stay distinguishable.
            try {
                StatoPraticaDomainModel.valueOf(it)
            } catch (e: IllegalArgumentException) {
                StatoPraticaDomainModel.UNKNOWN
            }
        },
        dataRichiesta = dataRichiesta,
        dataConfermaAutorizzazione = dataConfermaAutorizzazione,
        cognomeBeneficiario = cognomeBeneficiario,
        nomeBeneficiario = nomeBeneficiario,
        motivoRifiuto = motivoRifiuto,
        dataAppuntamento = dataAppuntamento,
        oraAppuntamento = oraAppuntamento,
        descMedico = descMedico,
        dataPagamento = dataPagamento,
        medicoPersonalizzato = medicoPersonalizzato,
        note = note,
        dataScadenzaErogazione = dataScadenzaErogazione,
        dataDecorrenzaErogazione = dataDecorrenzaErogazione,
        qrCodeUrl = qrCodeUrl,
        appuntamentoPerIscritto = appuntamentoPerIscritto,
        dataDecorrenzaProroga = dataDecorrenzaProroga,
        numeroProroga = numeroProroga,
        functions = functions?.toDomainModel(),
        danni = danni?.map { it.toDomainModel() },
        struttura = struttura?.toDomainModel(),
        isVoucher = dataScadenzaErogazione != null
    )
}
