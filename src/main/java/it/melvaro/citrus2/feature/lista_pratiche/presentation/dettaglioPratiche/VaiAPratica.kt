/*
 * Fetches the pratica passed in through documentiUseCase.getPratica and sends SuccessVaiAPratica
 * with the fetched model, or sends GenericFailure in all other cases.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.vaiAPratica(
    pratica: PraticaDomainModel?,
    viewModel: DettaglioPraticheViewModel
) {
    if (pratica != null) {
        // Left is cast to HandledGenericException. Right is cast to a nullable PraticaDomainModel,
        // so a null Right falls through to the "tipo pratica sconosciuto" failure, while a value
        // of another type throws.
        when (val result = viewModel.documentiUseCase.getPratica(pratica)) {
            is Either.Left -> viewModel.sendAction(
                DettaglioPraticheViewModel.ViewAction.GenericFailure(
                    result.value as HandledGenericException
                )
            )

            is Either.Right -> {
                (result.value as PraticaDomainModel?)?.let {
                    viewModel.sendAction(
                        DettaglioPraticheViewModel.ViewAction.SuccessVaiAPratica(it)
                    )
                } ?: viewModel.sendAction(
                    DettaglioPraticheViewModel.ViewAction.GenericFailure(
                        HandledGenericErrorMessage("tipo pratica sconosciuto")
                    )
                )
            }
        }
    } else {
        // A null input skips the fetch and sends the same failure message as a null fetch result,
        // so the screen cannot tell these two cases apart.
        viewModel.sendAction(
            DettaglioPraticheViewModel.ViewAction.GenericFailure(
                HandledGenericErrorMessage("tipo pratica sconosciuto")
            )
        )
    }
}
