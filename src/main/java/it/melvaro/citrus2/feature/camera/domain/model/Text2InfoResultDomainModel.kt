/*
 * Immutable result that groups a non-null, possibly empty list of Text2InfoPrescrizioneDomainModel
 * with seven nullable strings.
 */
package it.melvaro.citrus2.feature.camera.domain.model

data class Text2InfoResultDomainModel(
    val originalResponse: Any?,
    val prescrizioni: List<Text2InfoPrescrizioneDomainModel>,
    val reliabilityQuesito: String?,
    val quesito: String?,
    val codiceFiscaleAssistito: String?,
    val regione: String?,
    val cognomeNomeMedico: String?,
    val codRicetta: String?,
    val dataRicetta: String?
)
