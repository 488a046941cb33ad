/*
 * Drives the cancel flow for the pratica held by DettaglioPraticheViewModel and reports every
 * outcome through viewModel.sendAction as a ViewAction. It calls documentiUseCase twice in a fixed
 * order, annullaPratica and then getPratica, and shares state only through the view model's
 * numPratica, pratica and authState fields.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the pratica, then fetches it again; the refetch runs only if the cancel succeeds. A null
 * numPratica throws here.
 */
suspend fun CoroutineScope.annullaPratica(viewModel: DettaglioPraticheViewModel) {
    val praticaId = viewModel.numPratica.value!!
    val annullaPraticaResult = viewModel.documentiUseCase.annullaPratica(numPratica = praticaId)

    when (annullaPraticaResult) {
        is Either.Left -> {
            // The Left value is cast to HandledGenericException, so any other error type throws a
            // ClassCastException here instead of being reported.
            viewModel.sendAction(DettaglioPraticheViewModel.ViewAction.GenericFailure(annullaPraticaResult.value as HandledGenericException))
            return@annullaPratica
        }
        is Either.Right -> {}
    }

    // pratica is read only after the cancel succeeds, then cast to PICDomainModel; a null or
    // differently typed value throws at the cast.
    val pratica = viewModel.pratica.value

    val getPraticaResult = viewModel.documentiUseCase.getPratica(
        pratica = pratica as PICDomainModel
    )

    when (getPraticaResult) {
        is Either.Left -> viewModel.sendAction(
            DettaglioPraticheViewModel.ViewAction.GenericFailure(
                getPraticaResult.value as HandledGenericException
            )
        )

        is Either.Right -> {
            // The list refresh trigger is raised only when the refetch succeeds, so a failed
            // refetch leaves it untouched even though the cancel went through.
            viewModel.authState.listaPraticheRefreshTrigger.value = true
            viewModel.sendAction(
                DettaglioPraticheViewModel.ViewAction.SuccessAnnulla(
                    getPraticaResult.value as PICDomainModel
                )
            )
        }
    }
}
