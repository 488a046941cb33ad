/*
 * Declares what a state-holding view model exposes to the UI: an authentication check, an
 * observable authentication code and base URL, and the current view state.
 */
package it.melvaro.citrus2.library.base.presentation.viewmodel

import androidx.lifecycle.LiveData

/**
 * BaseStateViewModel
 *
 * Contract interface for implementing custom ViewModel.
 *
 */
interface BaseStateViewModel<ViewState : BaseViewState> {

    fun checkAuth(): BaseViewModel.AuthenticationState

    /**
     * BaseViewModel.checkAuth maps 0, 1 and 2 to AuthenticationState values; null or any other
     * value reads as UNAUTHENTICATED.
     */
    val authenticationState: LiveData<Int>

    val baseUrl: LiveData<String>

    val stateLiveData: LiveData<ViewState>
}
