/*
 * Loads specializzazione suggestions and fills specializzazioneNames and specializzazioneCodes
 * from them, or sends SearchGenericFailure when the use case fails. The response is returned as
 * received, after the view model has been updated.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import arrow.core.Either
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

internal suspend fun loadSpecializzazioni(model: RicercaStruttureViewModel): Either<HandledGenericI18NErrorMessage, SpecializzazioneResultDomainModel> {
    val response = model.ricercaStruttureUseCase.getSpecializzazioniSuggest()
    when (response) {
        is Either.Left -> {
            model.sendAction(RicercaStruttureViewModel.ViewAction.SearchGenericFailure(response.value))
        }
        is Either.Right -> {
            // Both lists map the same source list, and nulls become empty strings, so their sizes
            // match. For example, three entries with one null code give three names and three
            // codes, one of them an empty string.
            model.specializzazioneNames.value = response.value.specializzazioni.map { it.descSpecializzazione ?: "" }
            model.specializzazioneCodes.value = response.value.specializzazioni.map { it.codSpecializzazione ?: "" }
        }
    }
    return response
}
