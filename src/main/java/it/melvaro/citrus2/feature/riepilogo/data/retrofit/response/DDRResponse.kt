package it.melvaro.citrus2.feature.riepilogo.data.retrofit.response

import it.melvaro.citrus2.feature.riepilogo.data.model.FunctionsDataModel
import it.melvaro.citrus2.feature.riepilogo.data.model.IntegrazioneCSDataModel
import it.melvaro.citrus2.feature.riepilogo.data.model.StrutturaSanitariaDataModel
import it.melvaro.citrus2.feature.riepilogo.data.model.toDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StatoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.toDomainModel
import java.math.BigDecimal
import java.util.Date

/**
 * No property has a default, so each one must be passed, even as null; the conversion below
 * decides what a null becomes for the properties it uses.
 */
data class DDRResponse(
	 val codNumPratica: String?,
	 val tipoPratica: String?,
	 val statoPraticaPerIscritto: String?,
	 val dataRichiesta: Date?,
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
	 val appuntamentoPerIscritto: Boolean?,
	 val dataAppuntamento: Date?,
	 val dataInizioRicovero: String?,
	 val oraAppuntamento: String?,
	 val descMedico: String?,
	 val medicoPersonalizzato: Boolean?,
	 val dataConfermaAutorizzazione: Date?,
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
	 val functions: FunctionsDataModel?
) : ToDomainModel<DDRDomainModel> {

	// The practice number is trimmed and a null becomes an empty string, so " 12345 " yields
	// "12345".
	override fun toDomainModel(): DDRDomainModel {
		// The functions, danni and struttura properties stay null when absent; danni is converted
		// element by element into a mutable list.
		return DDRDomainModel(
			numPratica = codNumPratica?.trim().orEmpty(),
			tipoPratica =  tipoPratica?.let {
				// valueOf needs the exact, case-sensitive name of a constant, so "foo" throws
				// IllegalArgumentException and becomes UNKNOWN; a null type also becomes UNKNOWN.
				try {
					TipoPraticaDomainModel.valueOf(it)
				} catch(e: IllegalArgumentException) {
					TipoPraticaDomainModel.UNKNOWN
				}
			} ?: TipoPraticaDomainModel.UNKNOWN,
			numPraticaOrig = codNumPraticaOrig,
			statoPratica =  statoPraticaPerIscritto?.let {
				// A null status becomes IN_LAVORAZIONE while an unrecognised string becomes
				// UNKNOWN, so the domain model can tell a missing status from an unexpected one.
				try {
					StatoPraticaDomainModel.valueOf(it)
				} catch(e: IllegalArgumentException) {
					StatoPraticaDomainModel.UNKNOWN
				}
			} ?: StatoPraticaDomainModel.IN_LAVORAZIONE,
			dataRichiesta = dataRichiesta,
			dataConfermaAutorizzazione = dataConfermaAutorizzazione,
			cognomeBeneficiario = cognomeBeneficiario,
			nomeBeneficiario = nomeBeneficiario,
			motivoRifiuto = motivoRifiuto,
			descMedico = descMedico,
			dataPagamento = dataPagamento,
			medicoPersonalizzato = medicoPersonalizzato,
			note = note,
			functions = functions?.toDomainModel(),
			danni = danni?.map { it.toDomainModel() }?.toMutableList(),
			struttura = struttura?.toDomainModel()
		)
	}
}
