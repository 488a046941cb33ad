/*
 * Carries a specialisation's code, description and main flag from the data layer and maps them, in
 * that order, to the domain model.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.model

import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class SpecializzazioneDataModel(
    val codSpecializzazione: String?,
    val descSpecializzazione: String?,
    val flagMain: String?,
) : ToDomainModel<SpecializzazioneDomainModel> {
    override fun toDomainModel(): SpecializzazioneDomainModel {
        // flagMain stays a nullable string; no parsing or defaulting happens here.
        return SpecializzazioneDomainModel(codSpecializzazione, descSpecializzazione, flagMain)
    }
}
