package it.melvaro.citrus2.library.base.domain.model.struttura

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.TipoSede
import it.melvaro.citrus2.library.utils.enums.ServizioErogatoEnum
import java.math.BigDecimal
import java.util.Date

data class SedeSolr(
    val codiceNetwork: String?,
    val network: String?,
    val statoContratto: String?,
    val codiceContratto: String?,
    val contrattoDataInizio: Date?,
    val contrattoDataFine: Date?,
    override val tipo: String?,
    override val codiceStruttura: String?,
    override val codice: String?,
    override val codiceStrutturaCodiceSede: String?,
    override val denominazione: String?,
    override val denominazioneAlternativa: String?,
    override val partitaIva: String?,
    override val cap: String?,
    override val localita: String?,
    override val codiceProvincia: String?,
    override val provincia: String?,
    override val indirizzo: String?,
    override val codiceRegione: String?,
    override val regione: String?,
    override val codiceNazione: String?,
    override val nazione: String?,
    override val latitudine: BigDecimal?,
    override val longitudine: BigDecimal?,
    override val codiceServizioErogato: String?,
    override val servizioErogato: String?,
    override val note: String?,
    override val noteIscritto: String?,
    override val rank: Double?,
    override val tags: List<String>?
) : SedeAnagraficaSolr(), ToDomainModel<StrutturaResultDomainModel> {
    override fun toDomainModel(): StrutturaResultDomainModel {
        // Tags that don't match a known service map to UNKNOWN
        val tagsDomainModel = tags?.let { tagList -> tagList.mapNotNull {
            // valueOf needs the exact, case-sensitive constant name. Because every failure returns
            // UNKNOWN, mapNotNull never drops an element. Two tags become two enums, and
            // duplicates are kept. A null tag list stays null, not empty.
            try {
                ServizioErogatoEnum.valueOf(it)
            } catch (e: IllegalArgumentException) {
                ServizioErogatoEnum.UNKNOWN
            }
        }.toList() }
        // Arguments are passed by position, so their order must match SedeDomainModel's
        // constructor exactly. Adding or reordering a field on either side can silently swap
        // same-typed String values.
        val domainModel = SedeDomainModel(
            codiceNetwork,
            network,
            statoContratto,
            codiceContratto,
            contrattoDataInizio,
            contrattoDataFine,
            TipoSede.fromKey(tipo),
            codiceStruttura,
            codice,
            codiceStrutturaCodiceSede,
            denominazione,
            denominazioneAlternativa,
            partitaIva,
            cap,
            localita,
            codiceProvincia,
            provincia,
            indirizzo,
            codiceRegione,
            regione,
            codiceNazione,
            nazione,
            latitudine,
            longitudine,
            codiceServizioErogato,
            servizioErogato,
            note,
            noteIscritto,
            rank,
            tagsDomainModel
        )
        // Only the site slot is filled here; the other two components of the result are always
        // null.
        return StrutturaResultDomainModel(domainModel, null, null)
    }
}
