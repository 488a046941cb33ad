/*
 * Declares the navigation action from the device summary screen to the home screen, wrapped as
 * NavDirections for the NavController.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class RiepilogoDeviceFragmentDirections private constructor() {
    companion object {
        fun toHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_riepilogoDeviceFragment_to_homeFragment)
    }
}
