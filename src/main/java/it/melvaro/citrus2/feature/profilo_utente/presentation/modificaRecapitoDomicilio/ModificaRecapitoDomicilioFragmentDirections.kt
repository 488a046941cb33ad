/*
 * Offers one navigation action, to the sceltaPicFragment destination, with no arguments. The
 * private constructor leaves the companion factory as the only way in.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class ModificaRecapitoDomicilioFragmentDirections private constructor() {
    companion object {
        fun actionToSceltaPicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modificaRecapitoDomicilioFragment_to_sceltaPicFragment)
    }
}
