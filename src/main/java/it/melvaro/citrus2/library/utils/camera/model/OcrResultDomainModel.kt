/*
 * Groups one result's nullable fields with a list of OcrPrescrizione entries; only codiceFiscale
 * and reliability can be reassigned after construction.
 */
package it.melvaro.citrus2.library.utils.camera.model

import java.util.Date

data class OcrResultDomainModel(
    val quesito: String?, val codiceRicetta: String?, val dataRicetta: Date?,
    var codiceFiscale: String?,
    val medico: String?,
    val regione: String?,
    val prescrizioni: List<OcrPrescrizione>?,
    var reliability: Boolean?
)
