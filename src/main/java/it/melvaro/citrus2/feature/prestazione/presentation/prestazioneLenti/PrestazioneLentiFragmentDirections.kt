/*
 * Supplies the navigation action that goes from the lenti prestazione screen to the structure
 * search screen, as NavDirections.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class PrestazioneLentiFragmentDirections private constructor() {
    companion object {
        fun actionToRicercaStrutture(): NavDirections =
            ActionOnlyNavDirections(R.id.action_prestazioneLentiFragment_to_ricercaStruttureFragment)
    }
}
