/*
 * Abstract contract for a site record with address, coordinates, codes, tags and a rank. It holds
 * no state or logic, and subclasses must supply every property, each of which may be null.
 */
package it.melvaro.citrus2.library.base.domain.model.struttura

import java.math.BigDecimal

/**
 * The constructor takes no arguments, so subclasses only need to call SedeAnagraficaSolr().
 */
abstract class SedeAnagraficaSolr() {
    abstract val cap: String?
    abstract val codice: String?
    abstract val codiceNazione: String?
    abstract val codiceProvincia: String?
    abstract val codiceRegione: String?
    abstract val codiceServizioErogato: String?
    abstract val codiceStruttura: String?
    abstract val codiceStrutturaCodiceSede: String?
    abstract val denominazione: String?
    abstract val denominazioneAlternativa: String?
    abstract val indirizzo: String?
    abstract val latitudine: BigDecimal?
    abstract val localita: String?
    abstract val longitudine: BigDecimal?
    abstract val nazione: String?
    abstract val note: String?
    abstract val noteIscritto: String?
    abstract val partitaIva: String?
    abstract val provincia: String?
    abstract val rank: Double?
    abstract val regione: String?
    abstract val servizioErogato: String?
    abstract val tags: List<String>?
    abstract val tipo: String?
}
