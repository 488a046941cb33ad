/*
 * Fetches province suggestions and, on success, publishes their names and codes into two parallel
 * view-model lists. On failure it sends SearchGenericFailure and leaves both lists as they were.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import arrow.core.Either
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.ProvinciaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

internal suspend fun loadProvince(model: RicercaStruttureViewModel): Either<HandledGenericI18NErrorMessage, ProvinciaResultDomainModel> {
    val response = model.ricercaStruttureUseCase.getProvinceSuggest()
    when (response) {
        is Either.Left -> {
            model.sendAction(RicercaStruttureViewModel.ViewAction.SearchGenericFailure(response.value))
        }
        is Either.Right -> {
            // Null names and codes become empty strings instead of being dropped, so index i in
            // provinceNames always pairs with index i in provinceCodes.
            model.provinceNames.value = response.value.province.map { it.denProvincia ?: "" }
            model.provinceCodes.value = response.value.province.map { it.codProvincia ?: "" }
        }
    }
    return response
}
