/*
 * Provides the deviceBeneficiario screen's single navigation action to the prestazioneDevice
 * screen, wrapped as argument-free NavDirections for the navigation controller.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class DeviceBeneficiarioDirections {
    companion object {
        fun toPrestazioneDeviceAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_deviceBeneficiarioFragment_to_prestazioneDeviceFragment)
    }
}
