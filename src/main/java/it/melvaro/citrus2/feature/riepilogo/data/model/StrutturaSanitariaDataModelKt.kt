/*
 * Maps StrutturaSanitariaDataModel to CitrusStrutturaSanitariaDomainModel, copying eleven fields
 * unchanged by name and converting only tipoIstituzione into TipoIstituzioneDomainModel.
 */
@file:JvmName("StrutturaSanitariaDataModelKt")

package it.melvaro.citrus2.feature.riepilogo.data.model

import it.melvaro.citrus2.library.base.domain.model.struttura.CitrusStrutturaSanitariaDomainModel
import it.melvaro.citrus2.library.base.domain.model.struttura.TipoIstituzioneDomainModel

internal fun StrutturaSanitariaDataModel.toDomainModel(): CitrusStrutturaSanitariaDomainModel {
    return CitrusStrutturaSanitariaDomainModel(
        codNominativo = this.codNominativo,
        codiceSede = this.codiceSede,
        ragioneSociale = this.ragioneSociale,
        tipoIstituzione = this.tipoIstituzione?.let {
            // Null text skips this block and stays null, while any other text always yields an
            // enum value, so null stays distinct from unrecognised.
            try {
                // valueOf needs an exact, case-sensitive constant name; for example "xyz" throws
                // and falls back to UNKNOWN.
                TipoIstituzioneDomainModel.valueOf(it)
            } catch (_: IllegalArgumentException) {
                /**
                 * Tipo di istituzione non riconosciuto: viene mappato su UNKNOWN.
                 */
                TipoIstituzioneDomainModel.UNKNOWN
            }
        },
        indirizzo = this.indirizzo,
        localita = this.localita,
        cap = this.cap,
        provincia = this.provincia,
        telefono = this.telefono,
        latitudine = this.latitudine,
        longitudine = this.longitudine,
        codConvenzione = this.codConvenzione,
    )
}
