/*
 * Two types plus UNKNOWN; each tipoPratica label equals its constant name.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

enum class TipoPraticaDomainModel(val tipoPratica: String) {
    DIRETTA("DIRETTA"),
    INDIRETTA("INDIRETTA"),
    UNKNOWN("UNKNOWN")
}
