/*
 * Builds argument-free navigation directions for the three destinations reachable from the
 * appointment fragment, each one wrapping an action id from R.
 */
package it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

// Azioni di navigazione dal fragment dell'appuntamento
class AppuntamentoNavigation {
    /**
     * The functions sit in the companion so callers need no instance, and every call returns a new
     * ActionOnlyNavDirections with no arguments.
     */
    companion object {
        fun toPicBeneficiario(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_appuntamentoFragment_to_picBeneficiarioFragment)
        }

        fun toPrescrizionePatologia(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_appuntamentoFragment_to_prescrizionePatologiaFragment)
        }

        fun toSceltaImageInput(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_appuntamentoFragment_to_sceltaImageInputFragment)
        }
    }
}
