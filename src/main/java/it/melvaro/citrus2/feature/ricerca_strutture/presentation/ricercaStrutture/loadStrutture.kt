/*
 * Runs ricercaStrutture with the request built for isAutomatica and hands the result to the shared
 * handleResponse, which chooses the view actions. The Either is then returned unchanged.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel

suspend fun loadStrutture(model: RicercaStruttureViewModel, isAutomatica: Boolean): Either<HandledGenericException, List<StrutturaResultDomainModel>> {
    val response = model.ricercaStruttureUseCase.ricercaStrutture(model.buildRicercaRequest(isAutomatica))
    // The same isAutomatica flag drives both the request builder and handleResponse.
    RicercaStruttureViewModel.handleResponse(model, isAutomatica, response)
    return response
}
