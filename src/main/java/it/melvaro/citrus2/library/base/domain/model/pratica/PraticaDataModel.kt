/*
 * Holds one claim record as flat, mostly nullable fields, where only codNumPratica is required.
 * The toDataModel extension reads tipoPratica to turn the record into a PICDataModel or a
 * DDRDataModel.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import java.util.Date

/**
 * toDataModel passes statoPraticaPerIscritto as the state. The appointment, erogazione, qrCodeUrl
 * and proroga fields are carried only into the DIRETTA variant.
 */
data class PraticaDataModel(
    val codNumPratica: String,
    val tipoPratica: String?,
    val codNumPraticaOrig: String?,
    val statoPratica: String?,
    val statoPraticaPerIscritto: String?,
    val dataRichiesta: Date?,
    val dataConfermaAutorizzazione: Date?,
    val cognomeBeneficiario: String?,
    val nomeBeneficiario: String?,
    val motivoRifiuto: String?,
    val dataAppuntamento: Date?,
    val oraAppuntamento: String?,
    val descMedico: String?,
    val dataPagamento: Date?,
    val medicoPersonalizzato: Boolean?,
    val note: String?,

    val dataScadenzaErogazione: Date?,
    val dataDecorrenzaErogazione: Date?,


    val qrCodeUrl: String?,
    val appuntamentoPerIscritto: String?,
    val dataDecorrenzaProroga: Date?,
    val numeroProroga: Int?,

    val functions: ClaimFunctionsDataModel?,

    val danni: List<CitrusDannoDataModel>?,

    val struttura: CitrusStrutturaSanitariaDataModel?,
) : AbstractPraticaDataModel()
