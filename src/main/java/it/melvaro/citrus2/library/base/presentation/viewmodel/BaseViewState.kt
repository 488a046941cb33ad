package it.melvaro.citrus2.library.base.presentation.viewmodel

/**
 * BaseViewState
 *
 * Superclass for ViewState objects. It also hold boolean flags to make sure that it is
 * possible to track the state. This does not mean that you have to use it.
 *
 */
abstract class BaseViewState(
    open val isLoading: Boolean = false,
    open val isError: Boolean = false,
    open val isSuccess: Boolean = false
)
