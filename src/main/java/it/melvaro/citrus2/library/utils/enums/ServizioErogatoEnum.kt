/*
 * Enumerates service categories, each carrying a servizio string identical to its constant name,
 * so servizio always equals name; UNKNOWN is one of the constants alongside the real categories.
 */
package it.melvaro.citrus2.library.utils.enums

enum class ServizioErogatoEnum(val servizio: String) {
    DIAGNOSTICA("DIAGNOSTICA"),
    DOPPLER("DOPPLER"),
    ECG("ECG"),
    ECO("ECO"),
    ENDOSCOPIA("ENDOSCOPIA"),
    FISIOTERAPIA("FISIOTERAPIA"),
    INTERVENTI("INTERVENTI"),
    LABORATORIO("LABORATORIO"),
    MAMMOGRAFIA("MAMMOGRAFIA"),
    MEDICINA_NUCLEARE("MEDICINA_NUCLEARE"),
    MOC("MOC"),
    ODONTOIATRIA("ODONTOIATRIA"),
    OTTICO("OTTICO"),
    RMN("RMN"),
    RX("RX"),
    TAC("TAC"),
    TECNICHE_INNOVATIVE("TECNICHE_INNOVATIVE"),
    TICKET("TICKET"),
    VISITA_SPECIALISTICA("VISITA_SPECIALISTICA"),
    UNKNOWN("UNKNOWN")
}
