/*
 * Mutable holder of three nullable strings; each property can be reassigned after construction.
 */
package it.melvaro.citrus2.feature.camera.domain.model

data class BarcodeRicetta (
    var codRegione : String?,
    var numRicetta : String?,
    var cfUtente : String?)
