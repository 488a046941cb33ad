/*
 * Holds three compiled patterns for callers to search text with.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils

/**
 * The parts of an e-prescription read from its barcodes or text: the 5-character regional prefix
 * of the prescription number, the 10-digit number that follows it, the patient's fiscal code.
 * Unanchored: they are searched for within a longer text.
 */
class RegexUtils {
    val codRegioneRegex = Regex("[0-9]{3}[0-9A-Z]{2}")
    /**
     * Because it is unanchored, it also matches inside longer digit runs: in 123456789012 it finds
     * 1234567890.
     */
    val numRicettaRegex = Regex("[0-9]{10}")
    /**
     * Example match: ABCDEF12G34H567I.
     */
    val codiceFiscaleRegex = Regex("[A-Z]{6}[0-9]{2}[A-Z][0-9]{2}[A-Z][0-9]{3}[A-Z]")
}
