/*
 * Supplies a navigation direction, with no arguments, for the
 * action_prestazioneDeviceFragment_to_riepilogoDeviceFragment action, reachable statically through
 * the companion object.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class PrestazioneDeviceFragmentDirections {
    companion object {
        fun actionToRiepilogoDeviceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_prestazioneDeviceFragment_to_riepilogoDeviceFragment)
    }
}
