/*
 * Supplies the navigation actions that leave the ImpostazioniFragment screen, each wrapping one
 * graph action id.
 */
package it.melvaro.citrus2.feature.menu.presentation.impostazioni

import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class ImpostazioniDirections {
    companion object {
        /**
         * Each factory returns a new direction with no arguments, so the target screen receives no
         * bundle.
         */
        fun actionToConfermaPratica(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_impostazioniFragment_to_confermaPraticaFragment)


        fun actionToModificaCellulare(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_impostazioniFragment_to_modificaCellulareFragment)


        fun actionToModificaPassword(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(R.id.action_impostazioniFragment_to_modificaPasswordFragment)
    }
}
