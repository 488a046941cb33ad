/*
 * Holds a set of search filters as one immutable value, with every property nullable, so a filter
 * that is not set is null rather than an empty default.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

/**
 * Dates are plain strings, not parsed types, and coordinates, radius and lists may each be null on
 * their own.
 */
data class RicercaPicDomainModel(
   val networkList: List<String>?,
   val servizioErogatoList: List<String>?,
   val tipoSedeList: List<String>?,
   val denominazioneSede: String?,
   val codicePrestazione: String?,
   val denominazionePrestazione: String?,
   val denominazioneStruttura: String?,
   val prestazioneStrutturaSanitaria: String?,
   val codiceProvincia: String?,
   val localita: String?,
   val latitudine: Double?,
   val longitudine: Double?,
   val raggio: Int?,
   val dataInizio: String?,
   val dataFine: String?,
   val prestazioneVDC: List<String>?,
   val tipoPrezzo: String?
)
