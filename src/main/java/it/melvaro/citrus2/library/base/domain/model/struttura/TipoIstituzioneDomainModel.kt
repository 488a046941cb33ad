/*
 * Pairs each institution type with a text label. Most labels equal the constant name, and only
 * MEDICO_CLINICA's label differs in wording.
 */
package it.melvaro.citrus2.library.base.domain.model.struttura

enum class TipoIstituzioneDomainModel(val tipoIstituzione: String) {
    AMBULATORIO("AMBULATORIO"),
    CLINICA("CLINICA"),
    DENTISTA("DENTISTA"),
    /**
     * Label keeps a space where the constant name has an underscore.
     */
    SOCIETA_DENTISTI("SOCIETA DENTISTI"),
    FISIOTERAPIA("FISIOTERAPIA"),
    MEDICO("MEDICO"),
    GUARDIA_MEDICA("GUARDIA MEDICA"),
    LABORATORIO("LABORATORIO"),
    OTTICO("OTTICO"),
    MEDICO_CLINICA("MEDICO CONVENZIONATO"),
    SEDE_LEGALE("SEDE LEGALE"),
    FORNITORE("FORNITORE"),
    UNKNOWN("UNKNOWN")
}
