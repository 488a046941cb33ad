/*
 * Holds a record whose fields are all nullable and maps it field by field into
 * CitrusStrutturaSanitariaDomainModel. Only tipoIstituzione changes type, from a String to a
 * TipoIstituzioneDomainModel constant; every other value passes through unchanged, nulls included.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import it.melvaro.citrus2.library.base.domain.model.struttura.CitrusStrutturaSanitariaDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.TipoIstituzioneDomainModel

data class CitrusStrutturaSanitariaDataModel(
    val codNominativo: String?,
    val codiceSede: String?,
    val ragioneSociale: String?,
    val tipoIstituzione: String?,
    val indirizzo: String?,
    val localita: String?,
    val cap: String?,
    val provincia: String?,
    val telefono: String?,
    val latitudine: Double?,
    val longitudine: Double?,
    val codConvenzione: String?
)

fun CitrusStrutturaSanitariaDataModel.toDomainModel(): CitrusStrutturaSanitariaDomainModel {
    return CitrusStrutturaSanitariaDomainModel(
        codNominativo = codNominativo,
        codiceSede = codiceSede,
        ragioneSociale = ragioneSociale,
        tipoIstituzione = tipoIstituzione?.let {
            try {
                // valueOf needs the exact, case-sensitive constant name. A string that names no
                // constant throws IllegalArgumentException and becomes UNKNOWN. A null
                // tipoIstituzione skips the let block and stays null.
                TipoIstituzioneDomainModel.valueOf(it)
            } catch (ex: IllegalArgumentException) {
                TipoIstituzioneDomainModel.UNKNOWN
            }
        },
        indirizzo = indirizzo,
        localita = localita,
        cap = cap,
        provincia = provincia,
        telefono = telefono,
        latitudine = latitudine,
        longitudine = longitudine,
        codConvenzione = codConvenzione
    )
}
