/*
 * Builds the card list for the holder and their family members from the user context in authState,
 * and fetches a card's PDF through menuUseCase. Each outcome is sent as a ViewAction, and
 * onReduceState turns it into a ViewState. The card list and the PDF bytes are not kept in that
 * state; they go out through separate LiveData. loadCards fills the list, and getPDF takes a card
 * code and requests that card's document.
 */
package it.melvaro.citrus2.feature.menu.presentation.cards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import it.melvaro.citrus2.feature.menu.domain.model.NominativoCard
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class CardsViewModel(
    private val authState: AuthState,
    private val menuUseCase: MenuUseCase
) : BaseViewModel<CardsViewModel.ViewState, CardsViewModel.ViewAction>(initialState = ViewState(), authState = authState) {

    /**
     * Set only while reducing a Success action; observers read it through the read-only cards view
     * below.
     */
    private val _cards = MutableLiveData<List<NominativoCard>>()
    val cards = _cards as LiveData<List<NominativoCard>>

    /**
     * Holds the last downloaded PDF and is set only while reducing LoadPdf.
     */
    private val _pdf = MutableLiveData<ByteArray>()
    val pdf = _pdf as LiveData<ByteArray>


    private fun buildCardList() {
        // If the context is not a ContestoUtenteResultDomainModel or has no nominativo, both
        // blocks below are skipped and Success is still sent with an empty list.
        val cardList = emptyList<NominativoCard>().toMutableList()
        // user main
        (authState.contestoUtente.value as? ContestoUtenteResultDomainModel)?.nominativo?.let {
            // Names are joined surname first. The holder comes first, then family members in list
            // order, so a holder with two relatives gives three entries.
            val beneficiary = "${it.denCognome} ${it.denNome}"
            val elem = NominativoCard(beneficiary, it.pmedCard)
            cardList.add(elem)
        }
        // user family
        (authState.contestoUtente.value as? ContestoUtenteResultDomainModel)?.nominativo?.listaFamiliari?.let {
            it.forEach { familiare ->
                val beneficiary = "${familiare.denCognome} ${familiare.denNome}"
                val elem = NominativoCard(beneficiary, familiare.pmedCard)
                cardList.add(elem)
            }
        }

        ViewAction.Success(cardList).run(::sendAction)
    }

    fun getPDF(codCard: String) {
        // Loading is sent before the coroutine starts, so the state shows progress while getCard
        // runs.
        ViewAction.Loading.let(::sendAction)
        viewModelScope.launch {
            try {
                coroutineScope {
                    menuUseCase.getCard(codCard).let { response ->
                        when (response) {
                            is Either.Left -> response.value.let(ViewAction::GenericFailure).run(::sendAction)
                            is Either.Right -> {
                                // The whole body is read into memory before close is called on it.
                                response.value.bytes().let(ViewAction::LoadPdf).run(::sendAction)
                                response.value.close()
                            }
                        }
                    }
                }

            } catch (exception: HandledGenericException) {
                // A Left result and this exception both lead to the same GenericFailure state.
                exception.let(ViewAction::GenericFailure).run(::sendAction)
            }
        }
    }

    fun loadCards() {
        // Se la card del titolare è nascosta mostra lo stato No Cards, altrimenti costruisce l'elenco delle card.
        (authState.contestoUtente.value as? ContestoUtenteResultDomainModel)?.nominativo?.pmedCard?.fieldState?.let {
            if (it.equals("hidden", ignoreCase = true)) {
                ViewAction.NoCards.run(::sendAction)
                return
            }
        }
        buildCardList()
    }

    /**
     * Every branch sets all five flags, so each resulting state has exactly one of them true.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false, isNoCards = false, isLoadPdf = false)
        is ViewAction.Success -> {
            _cards.value = viewAction.lista
            state.copy(isLoading = false, isError = false, isSuccess = true, isNoCards = false, isLoadPdf = false)
        }
        is ViewAction.GenericFailure -> state.copy(isLoading = false, isError = true, isSuccess = false, isNoCards = false, isLoadPdf = false)
        is ViewAction.NoCards -> state.copy(isLoading = false, isError = false, isSuccess = false, isNoCards = true, isLoadPdf = false)
        is ViewAction.LoadPdf -> {
            _pdf.value = viewAction.doc
            state.copy(isLoading = false, isError = false, isSuccess = false, isNoCards = false, isLoadPdf = true)
        }
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNoCards: Boolean = false,
        val isLoadPdf: Boolean = false
    ) : BaseViewState(isLoading = isLoading, isError = isError, isSuccess = isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Success(val lista: List<NominativoCard>) : ViewAction()
        data class LoadPdf(val doc: ByteArray) : ViewAction()
        object NoCards : ViewAction()
        data class GenericFailure(val error: HandledGenericException) : ViewAction()
    }

}
