/*
 * Maps each package kind to its code; seven codes are two letters, two are words.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

enum class PacchettoType(val codice: String) {
    VISITA("VI"),
    DIAGNOSTICA("AC"),
    TERAPIE("FI"),
    RICOVERO("RI"),
    ODONTOIATRICA("OD"),
    ESAMI_LABORATORIO("ES"),
    ALWAYS("AS"),
    CAMPAGNA("Campagna"),
    LENTI("Lenti")
}
