/*
 * Renews the voucher of the current pratica and sends GenericFailure on Left, or Success with the
 * returned PICDomainModel on Right. Unlike the cancel flow, it does not refetch the pratica or
 * raise the list refresh trigger.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import kotlinx.coroutines.CoroutineScope

/**
 * numPratica must be non-null. Left values must be HandledGenericException and Right values
 * PICDomainModel, or the casts throw.
 */
suspend fun CoroutineScope.rinnovoVoucher(viewModel: DettaglioPraticheViewModel) {
    // numPratica is read once, before the suspending call, so a later change does not affect this
    // request.
    val idPratica = viewModel.numPratica.value!!
    when (val result = viewModel.documentiUseCase.rinnovaVoucher(
        numPratica = idPratica
    )) {
        is Either.Left -> viewModel.sendAction(
            DettaglioPraticheViewModel.ViewAction.GenericFailure(
                result.value as HandledGenericException
            )
        )

        is Either.Right -> viewModel.sendAction(
            DettaglioPraticheViewModel.ViewAction.Success(
                result.value as PICDomainModel
            )
        )
    }
}
