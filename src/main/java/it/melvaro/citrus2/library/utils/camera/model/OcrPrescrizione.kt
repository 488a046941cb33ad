/*
 * Immutable record in which three fields each have an OCR-suffixed twin, plus a region and a
 * nullable, three-state reliability flag.
 */
package it.melvaro.citrus2.library.utils.camera.model

data class OcrPrescrizione(
    val icd: String?,
    val icdRegionale: String?,
    val descrizione: String?,
    val icdOCR: String?,
    val icdRegionaleOCR: String?,
    val descrizioneOCR: String?,
    val regione: String?,
    val reliability: Boolean?
    )
