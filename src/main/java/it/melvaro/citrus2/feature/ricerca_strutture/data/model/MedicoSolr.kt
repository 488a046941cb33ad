/*
 * Carries one doctor record from the search data and copies it field by field into the shared
 * doctor domain model, with no value changed or defaulted.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.MedicoDomainModel

data class MedicoSolr(
    val tipoMedico: String?,
    val cognome: String?,
    val nome: String?,
    val medico: String?,
    val codiceFiscale: String?,
    val codiceSpecializzazione: String?,
    val specializzazione: String?,
    val specializzazioni: List<String>
) : ToDomainModel<MedicoDomainModel> {
    override fun toDomainModel(): MedicoDomainModel {
        // The specialisation list cannot be null here and is passed by position as the last
        // argument, so this call depends on that constructor's parameter order.
        return MedicoDomainModel(
            tipoMedico = tipoMedico,
            cognome = cognome,
            nome = nome,
            medico = medico,
            codiceFiscale = codiceFiscale,
            codiceSpecializzazione = codiceSpecializzazione,
            specializzazione = specializzazione,
            specializzazioni
        )
    }
}
