@file:JvmName("CitrusDannoDataModelKt")

package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * Named arguments match fields by name, so reordering parameters cannot swap same-typed amounts.
 * Dates pass by reference, so both models share one mutable Date.
 */
fun CitrusDannoDataModel.toDomainModel(): CitrusDannoDomainModel = CitrusDannoDomainModel(
	prestazione = prestazione,
	impRichiesto = impRichiesto,
	impAttuale = impAttuale,
	motivoRifiuto = motivoRifiuto,
	impDifferito = impDifferito,
	impDannoCalc1 = impDannoCalc1,
	dataPagamentoDifferito = dataPagamentoDifferito,
	percettore = percettore,
	dataFattura = dataFattura,
	numOrdine = numOrdine,
	patologia = patologia,
	numQuantitaPrestazione = numQuantitaPrestazione,
	impFranchigia = impFranchigia,
	dataPagamento = dataPagamento,
	impBollo = impBollo,
	impUnitarioRichiesto = impUnitarioRichiesto,
	impNonRimborsabile = impNonRimborsabile,
	impDifferitoPagato = impDifferitoPagato,
	partitaIva = partitaIva
)
