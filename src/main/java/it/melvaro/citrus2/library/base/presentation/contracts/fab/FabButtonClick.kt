/*
 * Screen side of FAB handling; RicercaStruttureFragment uses onFabClicked to start its search.
 */
package it.melvaro.citrus2.library.base.presentation.contracts.fab

/**
 * The screen on show, told by the host activity when its FAB or a speed dial item is tapped.
 */
interface FabButtonClick {
    fun onItemClicked(etichetta: String)
    fun onFabClicked()
}
