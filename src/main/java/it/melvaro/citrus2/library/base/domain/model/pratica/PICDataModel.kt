/*
 * Holds one pratica record as received, with only codNumPratica required and every other field
 * nullable. PICDataModelKt maps it to a PICDomainModel and parses tipoPratica and
 * statoPraticaPerIscritto into enums there.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import java.util.Date

/**
 * Extends AbstractPraticaDataModel through its no-argument constructor. Equality and copy cover
 * every listed field, including the nested lists and models.
 */
data class PICDataModel(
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
    val struttura: CitrusStrutturaSanitariaDataModel?
    ): AbstractPraticaDataModel()
