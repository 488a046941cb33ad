package it.melvaro.citrus2.library.base.domain.model.pratica

import java.util.Date

data class DDRDataModel(
    val codNumPratica: String,
    val codNumPraticaOrig: String?,
    val itemIndex: Int?,
    val tipoPratica: String?,
    val statoPraticaPerIscritto: String?,
    val dataRichiesta: Date?,
    val dataConfermaAutorizzazione: Date?,
    val cognomeBeneficiario: String?,
    val nomeBeneficiario: String?,
    val motivoRifiuto: String?,
    val descMedico: String?,
    val dataPagamento: Date?,
    val medicoPersonalizzato: Boolean?,
    val note: String?,
    val functions: ClaimFunctionsDataModel?,
    val danni: List<CitrusDannoDataModel>?,
    val struttura: CitrusStrutturaSanitariaDataModel?
) : AbstractPraticaDataModel()

/**
 * Field-by-field mapping, and the string-to-enum fields are the only ones whose values change;
 * dates, names and flags pass through as the same references.
 */
fun DDRDataModel.toDomainModel() = DDRDomainModel(
    numPratica = this.codNumPratica,
    tipoPratica = this.tipoPratica?.let { tipoStr ->
        try {
            // enumValueOf needs an exact, case-sensitive constant name, so a lowercase or padded
            // string throws.
            enumValueOf<TipoPraticaDomainModel>(tipoStr)
        } catch (e: IllegalArgumentException) {
            // That IllegalArgumentException is caught here, so unknown server values never fail
            // the whole conversion.
            TipoPraticaDomainModel.UNKNOWN
        }
    },
    numPraticaOrig = this.codNumPraticaOrig,
    statoPratica = this.statoPraticaPerIscritto?.let {
        try {
            // Same rule as the type: only an exact constant name matches, and anything else falls
            // through to UNKNOWN below.
            enumValueOf<StatoPraticaDomainModel>(it)
        } catch (e: IllegalArgumentException) {
            StatoPraticaDomainModel.UNKNOWN
        }
    },
    dataRichiesta = this.dataRichiesta,
    dataConfermaAutorizzazione = this.dataConfermaAutorizzazione,
    cognomeBeneficiario = this.cognomeBeneficiario,
    nomeBeneficiario = this.nomeBeneficiario,
    motivoRifiuto = this.motivoRifiuto,
    descMedico = this.descMedico,
    dataPagamento = this.dataPagamento,
    medicoPersonalizzato = this.medicoPersonalizzato,
    note = this.note,
    functions = this.functions?.toDomainModel(),
    danni = this.danni?.map { it.toDomainModel() },
    struttura = this.struttura?.toDomainModel()
)
