/*
 * Supplies the navigation action that leads from the contact-editing screen to the user profile
 * screen.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class ModificaContattiFragmentDirections {
    companion object {
        fun toProfiloUtenteFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_modificaContattiFragment_to_profiloUtenteFragment)
    }
}
