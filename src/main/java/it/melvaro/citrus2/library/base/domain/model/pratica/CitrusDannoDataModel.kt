/*
 * Plain data holder for one CitrusDanno entry. Every field is nullable: amounts are Double, dates
 * are java.util.Date and counts are Int, so callers must handle any field being absent.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import java.util.Date

data class CitrusDannoDataModel(
	val prestazione: String?,
	val impRichiesto: Double?,
	val impAttuale: Double?,
	val motivoRifiuto: String?,
	val impDifferito: Double?,
	val impDannoCalc1: Double?,
	val dataPagamentoDifferito: Date?,
	val percettore: String?,
	val dataFattura: Date?,
	val numOrdine: Int?,
	val patologia: String?,
	val numQuantitaPrestazione: Int?,
	val impFranchigia: Double?,
	val dataPagamento: Date?,
	val impBollo: Double?,
	val impUnitarioRichiesto: Double?,
	val impNonRimborsabile: Double?,
	val impDifferitoPagato: Double?,
	val partitaIva: String?
)
