/*
 * Provides the single navigation action from this summary screen to home, as an action-only
 * NavDirections without arguments.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class RiepilogoFragmentDirections {
    companion object {
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_riepilogoFragment_to_homeFragment)
    }
}
