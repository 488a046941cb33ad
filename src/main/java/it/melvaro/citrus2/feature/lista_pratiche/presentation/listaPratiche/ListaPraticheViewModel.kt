/*
 * Drives a screen that shows two paged lists, one of PIC items and one of DDR items, for the user
 * held in AuthState. Each listing page sits in a MutableLiveData and is unwrapped with switchMap
 * into its paged list and network state, so assigning a new page swaps every derived stream at
 * once. Mediators combine those streams into flags for the empty-list text and an error popup.
 * Loading runs through refreshIfTriggered, which reads and then clears a refresh flag kept in the
 * shared AuthState.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import it.melvaro.citrus2.feature.lista_pratiche.domain.usecase.ListaPraticheUseCase
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.NetworkState
import it.melvaro.citrus2.library.base.domain.model.Status
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.paging.ListingPage
import timber.log.Timber

class ListaPraticheViewModel(
    private val authState: AuthState,
    private val listaPraticheUseCase: ListaPraticheUseCase
) : BaseViewModel<ListaPraticheViewModel.ViewState, ListaPraticheViewModel.ViewAction>(
    ListaPraticheViewModel.ViewState(),
    authState
) {

    /**
     * Comes from AuthState, so resetRefreshTrigger clears the same flag for anything else
     * observing that AuthState.
     */
    private val refreshTrigger: LiveData<Boolean> = authState.listaPraticheRefreshTrigger

    /**
     * Stays null until the first loadPages call, and refreshIfTriggered treats that null as the
     * need for a first load.
     */
    private val picListingPage = MutableLiveData<ListingPage<PICDomainModel>>()
    private val ddrListingPage = MutableLiveData<ListingPage<DDRDomainModel>>()

    /**
     * Whenever a new page is assigned, switchMap drops the old page's stream and follows the new
     * one.
     */
    val picPagedList = picListingPage.switchMap { page -> page.pagedList }
    val ddrPagedList = ddrListingPage.switchMap { page -> page.pagedList }

    val picNetworkState = picListingPage.switchMap { page -> page.networkState }
    val ddrNetworkState = ddrListingPage.switchMap { page -> page.networkState }

    // True only when the list is empty and loading has finished
    val picShowTextEmpty = MediatorLiveData<Boolean>().apply {
        // Starts as null, so the empty text stays hidden until a network state arrives, even if an
        // empty list arrives first. For example, an empty list followed by LOADED gives true, and
        // a later non-LOADED state turns it back to false.
        var networkFlag: NetworkState? = null
        var listflag = false

        value = false
        addSource(picNetworkState) {
            networkFlag = it
            value = (listflag && NetworkState.LOADED == networkFlag)
        }
        addSource(picPagedList) {
            listflag = it.isEmpty()
            value = (listflag && NetworkState.LOADED == networkFlag)
        }
    }

    /**
     * Same logic as the PIC flag, applied to the DDR streams.
     */
    val ddrShowTextEmpty = MediatorLiveData<Boolean>().apply {
        var networkFlag: NetworkState? = null
        var listflag = false

        value = false
        addSource(ddrNetworkState) {
            networkFlag = it
            value = (listflag && NetworkState.LOADED == networkFlag)
        }
        addSource(ddrPagedList) {
            listflag = it.isEmpty()
            value = (listflag && NetworkState.LOADED == networkFlag)
        }
    }

    /**
     * Stays true while either list's latest status is FAILED. For example, PIC FAILED with DDR
     * loaded gives true until PIC reports another status.
     */
    val popupError = MediatorLiveData<Boolean>().apply {
        var picNetworkFlag = false
        var ddrNetworkFlag = false

        value = false
        addSource(picNetworkState) {
            picNetworkFlag = it.status == Status.FAILED
            value = (picNetworkFlag || ddrNetworkFlag)
        }
        addSource(ddrNetworkState) {
            ddrNetworkFlag = it.status == Status.FAILED
            value = (picNetworkFlag || ddrNetworkFlag)
        }
    }

    /**
     * Refreshes first, then replaces both pages with new ones of size 10, which restarts every
     * switchMap chain above.
     */
    private fun loadPages() {

        listaPraticheUseCase.refreshPratiche()

        picListingPage.value =
            listaPraticheUseCase.getPicPages(10)

        ddrListingPage.value =
            listaPraticheUseCase.getDdrPages(10)
    }

    /**
     * Loads the pages the first time, then again only when the trigger is raised; resetting after
     * loading means repeated calls reload only once per raised trigger.
     */
    fun refreshIfTriggered() {
        // With the trigger false or null and a page already set, nothing reloads. On the very
        // first call, the null page forces a load.
        if (refreshTrigger.value == true || picListingPage.value == null) {
            loadPages()
            // Clearing the trigger after loading means a later call without a new trigger does
            // nothing.
            resetRefreshTrigger()
        }
    }

    /**
     * Both branches clear isSuccess. Only a failure logs its message, at debug level.
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        ViewAction.LoadingAction -> state.copy(isLoading = true, isError = false, isSuccess = false)
        is ViewAction.PraticheGenericFailure -> {
            Timber.d(viewAction.searchI18NError.errMsg)
            state.copy(isLoading = false, isError = true, isSuccess = false)
        }
    }

    private fun resetRefreshTrigger() {
        authState.listaPraticheRefreshTrigger.value = false
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object LoadingAction : ViewAction()

        data class PraticheGenericFailure(
            val searchI18NError: HandledGenericI18NErrorMessage
        ) : ViewAction()
    }

    fun hasPicOrDdrRole(): Boolean = hasPicRole() || hasDdrRole()

    /**
     * A null anywhere in the user-context chain yields false instead of throwing.
     */
    fun hasDdrRole(): Boolean =
        authState.contestoUtente.value?.roles?.roles?.contains(
            "ddr"
        ) ?: false

    fun hasPicRole(): Boolean =
        authState.contestoUtente.value?.roles?.roles?.contains(
            "pic"
        ) ?: false
}
