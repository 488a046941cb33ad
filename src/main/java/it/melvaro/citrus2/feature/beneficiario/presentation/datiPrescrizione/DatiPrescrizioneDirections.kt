/*
 * Exposes one argument-free navigation action, from the prescription-data screen to the
 * facility-search screen, for the navigation controller to follow.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class DatiPrescrizioneDirections {
    companion object {
        fun toRicercaStrutture(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_datiPrescrizioneFragment_to_ricercaStruttureFragment)
        }
    }
}
