/*
 * Supplies the action-only navigation from the note screen to riepilogoPICFragment, passing no
 * arguments.
 */
package it.melvaro.citrus2.feature.note.presentation.note

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class NoteFragmentDirections {
  companion object {
    fun getActionToRiepilogo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_noteFragment_to_riepilogoPICFragment)
  }
}
