/*
 * A screen registers itself through setListener to receive FabButtonClick calls.
 */
package it.melvaro.citrus2.library.base.presentation.contracts.fab

/**
 * The host activity, which forwards its FAB and speed dial taps to the screen on show.
 */
interface ListenerFabButton {
    fun setListener(fabButtonClick: FabButtonClick)
}
