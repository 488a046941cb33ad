package it.melvaro.citrus2.feature.riepilogo.data.retrofit.response

import it.melvaro.citrus2.feature.riepilogo.data.model.FunctionsDataModel
import it.melvaro.citrus2.feature.riepilogo.data.model.IntegrazioneCSDataModel
import it.melvaro.citrus2.feature.riepilogo.data.model.StrutturaSanitariaDataModel
import it.melvaro.citrus2.feature.riepilogo.data.model.toDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StatoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.toDomainModel
import java.math.BigDecimal
import java.util.Date

/**
 * Field names mirror the service payload. A field absent from the payload becomes null, and the
 * mapping below must tolerate that.
 */
data class PICResponse(
    val codNumPratica: String?,

    val tipoPratica: String?,

    val statoPraticaPerIscritto: String?,

    val dataRichiesta: Date?,

    val dataConfermaAutorizzazione: Date?,

    val cognomeBeneficiario: String?,

    val nomeBeneficiario: String?,

    val codiceFiscaleBeneficiario: String?,

    val cognomeBeneficiarioRimborso: String?,

    val nomeBeneficiarioRimborso: String?,

    val codiceFiscaleBeneficiarioRimborso: String?,

    val totalePagato: BigDecimal?,

    val totaleRichiesto: BigDecimal?,

    val totaleImportoDifferito: BigDecimal?,

    val totaleImportoFranchigia: BigDecimal?,

    val totaleImportoACarico: BigDecimal?,

    val statoValutazioneImporto: String?,

    val motivoRifiuto: String?,

    val appuntamentoFissatoIscritto: String?,

    val appuntamentoPerIscritto: String?,

    val dataAppuntamento: Date?,

    val dataInizioRicovero: String?,

    val oraAppuntamento: String?,

    val descMedico: String?,

    val medicoPersonalizzato: Boolean?,

    val dataDecorrenzaErogazione: Date?,

    val dataScadenzaErogazione: Date?,

    val dataDecorrenzaProroga: Date?,

    val numeroProroga: Int?,

    val flagRichiestaIntegrazioneAsa: String?,

    val dataPagamento: Date?,

    val note: String?,

    val struttura: StrutturaSanitariaDataModel?,

    val danni: List<CitrusDannoDataModel>?,

    val codNumPraticaRif: String?,

    val patologia: String?,

    val codCampagna: String?,

    val descCampagna: String?,

    val codNumPraticaOrig: String?,

    val qrCodeUrl: String?,

    val tipoEmissionePratica: String?,

    val integrazioneContoSalute: IntegrazioneCSDataModel?,

    val functions: FunctionsDataModel?,

    val isVoucher: Boolean,

    ) : ToDomainModel<PICDomainModel> {
    // Arguments are positional, so their order must match the PICDomainModel constructor exactly.
    // The practice code is trimmed, so " 123 " becomes "123", and null becomes an empty string.
    // The last argument is derived: it is true only when dataScadenzaErogazione is non-null.
    override fun toDomainModel(): PICDomainModel =
        PICDomainModel(
            codNumPratica?.trim() ?: "",
            // unrecognised values fall back to UNKNOWN
            tipoPratica?.let {
                try {
                    // valueOf needs the exact, case-sensitive constant name. A value of "rimborso"
                    // would fail even if the constant REMBORSO-style name existed in upper case.
                    TipoPraticaDomainModel.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught. A null tipoPratica never reaches
                    // valueOf because let skips it, and the elvis supplies UNKNOWN instead.
                    TipoPraticaDomainModel.UNKNOWN
                }
            } ?: TipoPraticaDomainModel.UNKNOWN,
            codNumPraticaOrig,
            // a missing state means the claim is still being processed
            statoPraticaPerIscritto?.let {
                try {
                    StatoPraticaDomainModel.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    // A state that is present but unmatched maps to UNKNOWN, not IN_LAVORAZIONE. A
                    // null state and an unrecognised state therefore give different results.
                    StatoPraticaDomainModel.UNKNOWN
                }
            } ?: StatoPraticaDomainModel.IN_LAVORAZIONE,
            dataRichiesta,
            dataConfermaAutorizzazione,
            cognomeBeneficiario,
            nomeBeneficiario,
            motivoRifiuto,
            dataAppuntamento,
            oraAppuntamento,
            descMedico,
            dataPagamento,
            medicoPersonalizzato,
            note,
            dataScadenzaErogazione,
            dataDecorrenzaErogazione,
            qrCodeUrl,
            appuntamentoPerIscritto,
            dataDecorrenzaProroga,
            numeroProroga,
            functions?.toDomainModel(),
            danni?.map { it.toDomainModel() },
            struttura?.toDomainModel(),
            dataScadenzaErogazione != null,
        )
}
