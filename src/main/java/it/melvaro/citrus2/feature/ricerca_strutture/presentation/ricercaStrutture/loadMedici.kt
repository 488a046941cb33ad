/*
 * Runs ricercaMedici with the request from buildMedicoRequest and maps the outcome to exactly one
 * view action: failure, empty list or success. The Either is then returned unchanged, so callers
 * can inspect or chain it after the view has already been notified.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel

suspend fun loadMedici(model: RicercaStruttureViewModel): Either<HandledGenericException, List<StrutturaResultDomainModel>> {
    val response = model.ricercaStruttureUseCase.ricercaMedici(model.buildMedicoRequest())
    when (response) {
        is Either.Left -> {
            model.sendAction(RicercaStruttureViewModel.ViewAction.SearchGenericFailure(response.value))
        }
        is Either.Right -> {
            // A successful but empty list sends ListaVuota instead of SuccessMedici, so
            // SuccessMedici only ever carries at least one item.
            if (response.value.isEmpty()) {
                model.sendAction(RicercaStruttureViewModel.ViewAction.ListaVuota)
            } else {
                model.sendAction(RicercaStruttureViewModel.ViewAction.SuccessMedici(response.value))
            }
        }
    }
    return response
}
