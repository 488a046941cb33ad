package it.melvaro.citrus2.feature.riepilogo.data.model

/**
 * All fields are nullable; tipoIstituzione is a raw string until mapped to the enum.
 */
data class StrutturaSanitariaDataModel(
    val codNominativo: String?,
    val codiceSede: String?,
    val ragioneSociale: String?,
    val tipoIstituzione: String?,
    val indirizzo: String?,
    val localita: String?,
    val cap: String?,
    val provincia: String?,
    val telefono: String?,
    val latitudine: Double?,
    val longitudine: Double?,
    val codConvenzione: String?
)
