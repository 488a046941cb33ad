/*
 * Same flow as loadStrutture, but it builds the request with buildRicercaPicRequest and calls
 * ricercaStrutturePic. The result still goes through the shared handleResponse.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel

suspend fun loadStrutturePic(model: RicercaStruttureViewModel, isAutomatica: Boolean): Either<HandledGenericException, List<StrutturaResultDomainModel>> {
    val response = model.ricercaStruttureUseCase.ricercaStrutturePic(model.buildRicercaPicRequest(isAutomatica))
    RicercaStruttureViewModel.handleResponse(model, isAutomatica, response)
    return response
}
