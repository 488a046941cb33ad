/*
 * Requests the SOSsmart URL from globalUseCase rather than the search use case and sends it to the
 * view as UrlLink, or sends SearchGenericFailure on error. Unlike the list loaders, it has no
 * empty-result branch.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

internal suspend fun loadUrlLink(model: RicercaStruttureViewModel): Either<HandledGenericI18NErrorMessage, UrlDomainModel> {
    val response = model.globalUseCase.getSOSsmartUrl()
    when (response) {
        is Either.Left -> {
            model.sendAction(RicercaStruttureViewModel.ViewAction.SearchGenericFailure(response.value))
        }
        is Either.Right -> {
            // The whole UrlDomainModel is forwarded without any check on its contents.
            model.sendAction(RicercaStruttureViewModel.ViewAction.UrlLink(response.value))
        }
    }
    return response
}
