/*
 * Carries the OCR text as the single field of a Walle request.
 */
package it.melvaro.citrus2.feature.camera.data.model

data class WalleRequestDataModel(
    val ocr: String
)
