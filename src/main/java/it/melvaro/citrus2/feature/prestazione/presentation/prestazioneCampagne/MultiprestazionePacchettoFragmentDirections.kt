/*
 * Builds the NavDirections for the action to the note screen, with the companion holding the only
 * factory.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

/**
 * Action to the note screen, with no arguments.
 */
class MultiprestazionePacchettoFragmentDirections {
    companion object {
        /**
         * ActionOnlyNavDirections carries the action id with an empty argument bundle.
         */
        fun toNoteFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_multiprestazionePacchettoFragment_to_noteFragment)
    }
}
