/*
 * Builds the two navigation actions used from the therapy screen; each wraps only an action id and
 * carries no arguments.
 */
package it.melvaro.citrus2.feature.terapie.presentation.terapie

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class TherapyFragmentDirections{

    companion object {
        fun actionToNoteFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_terapieFragment_to_noteFragment)
        fun actionToSceltaImageInputFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_terapieFragment_to_sceltaImageInputFragment)
    }

}
