/*
 * Offers the one navigation action out of the doctor list, to the notes screen, with no arguments;
 * the private constructor leaves only the companion factory usable.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaMediciPic

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class ListaMediciPicFragmentDirections private constructor() {
  companion object {
    fun actionToNoteFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_listaMediciPicFragment_to_noteFragment)
  }
}
