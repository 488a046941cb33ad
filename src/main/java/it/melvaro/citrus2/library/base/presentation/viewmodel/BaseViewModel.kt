package it.melvaro.citrus2.library.base.presentation.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.extension.toLiveData
import kotlin.properties.Delegates

/**
 * BaseViewModel
 *
 * Custom ViewModel Class
 *
 * It adds to the standard ViewModel an Authentication Livedata and UnidirectionalFlow and Redux
 * system allowing state transitions with actions and oldState to be tracked with time travel
 * debugger.
 *
 */
@Keep
abstract class BaseViewModel<ViewState : BaseViewState, in ViewAction : BaseAction> (
    initialState: ViewState,
    authState: AuthState
) : ViewModel(), BaseStateViewModel<ViewState> {

    /**
     * Stays null unless set from inside the module; while null, no actions or transitions are
     * recorded.
     */
    internal var stateTimeTravelDebugger: StateTimeTravelDebugger? = null

    enum class AuthenticationState {
        UNAUTHENTICATED,        // Initial state, the user needs to authenticate after app init
        AUTHENTICATED,          // The user has authenticated successfully
        INVALID_AUTHENTICATION  // Authentication expired or invalid
    }


    /**
     * Check Authorization. Only to be used internally!
     *
     * Maps the raw authentication value (0, 1, 2) to the AuthenticationState enum.
     *
     * @return Enum AuthenticationState.
     *
     */
    override fun checkAuth(): AuthenticationState {
        // Reads only the current value; null before the first emission, and any code outside 0 to
        // 2, fall back to UNAUTHENTICATED.
        return when (authenticationState.value) {
            0 -> AuthenticationState.UNAUTHENTICATED
            1 -> AuthenticationState.AUTHENTICATED
            2 -> AuthenticationState.INVALID_AUTHENTICATION
            else -> AuthenticationState.UNAUTHENTICATED
        }
    }

    /**
     * Authentication LiveData. Only to be used internally!
     *
     */
    override val authenticationState = authState.authState

    /**
     * Requested base url. Only to be used internally!
     *
     */
    override val baseUrl = authState.baseContextAuthUser

    //<editor-fold desc="State">
    /**
     * Mutable State LiveData
     *
     */
    internal val stateMutableLiveData = MutableLiveData<ViewState>()

    /**
     * State LiveData
     *
     */
    override val stateLiveData = stateMutableLiveData.toLiveData()

    /**
     * State Setter wrapped in Delegate CallBack.
     *
     * Manage BaseViewState injection into MutableLiveData and, if the state changed, update the
     * TimeTravelDebugger with the (oldState, newState) pair.
     *
     */
    protected var state : ViewState by Delegates.observable(initialState) { _, oldState, newState ->

        stateMutableLiveData.value = newState

        // Compared with equals; an unchanged state is still posted but adds no debugger
        // transition.
        if (oldState != newState) {
            stateTimeTravelDebugger?.let {
                it.addStateTransition(oldState, newState)
                it.logLast()
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Flow Control">
    /**
     * Reduce State Function.
     *
     * Use this interface in your BaseViewModel subclass to map oldstate and Action into a new
     * BaseViewState state.
     *
     * e.g. oldstate : SuccessState, action: LoadData => newState: LoadingState
     *
     * @param[viewAction] ViewAction
     * @return the new BaseViewState
     */
    protected abstract fun onReduceState(viewAction: ViewAction): ViewState

    /**
     * Hook to be used whenever the data load is required from the UI, e.g. in the
     * initialization phase for performing a Network call or or database operation.
     * Please be sure to run it from background to avoid blocking the UI.
     *
     */
    protected open fun onLoadData() {}

    /**
     * Send Action FUnction.
     *
     * Pass a Action from the UI to the viewModel. Update will take place depending on the logic
     * implemented in the viewModel
     *
     * @param[viewAction] ViewAction
     */
    fun sendAction(viewAction: ViewAction) {
        // Recorded before reducing, so the action precedes its transition in the log; if
        // onReduceState throws, the action stays logged with no transition.
        stateTimeTravelDebugger?.addAction(viewAction)
        // Assigning fires the observable delegate, so the LiveData receives every reduced state,
        // even one equal to the old one.
        state = onReduceState(viewAction)
    }

    /**
     * Load data entry point.
     *
     * This should be called by the UI upon initialization or when the data requires to be
     * refreshed.
     */
    fun loadData() {
        // Runs on the caller's thread; nothing here switches threads, so blocking work must be
        // moved off it in onLoadData.
        onLoadData()
    }
    //</editor-fold>
}
