/*
 * Immutable value of seven nullable strings that pairs icd, icdReg and descPrescription with
 * original-prefixed fields.
 */
package it.melvaro.citrus2.feature.camera.domain.model

data class Text2InfoPrescrizioneDomainModel(
    val reliability: String?,
    val icd: String?,
    val icdReg: String?,
    val descPrescription: String?,
    val originalIcd: String?,
    val originalIcdReg: String?,
    val originalDescPrescription: String?
)
