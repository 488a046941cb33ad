/*
 * Builds navigation directions out of the doctor search screen. The companion offers a plain
 * action to the notes screen and an action that carries the search results. The results action
 * keeps the array and puts it into a new Bundle under the key "lista" each time arguments is read.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.R

import java.util.Arrays

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class RicercaMediciPicFragmentDirections private constructor() {
  companion object {
    fun actionToListaMedici(lista: Array<StrutturaResultDomainModel>): NavDirections =
        ActionRicercaMediciPicFragmentToListaMediciPicFragment(lista)

    fun actionToNotes(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ricercaMediciPicFragment_to_noteFragment)
  }

  private class ActionRicercaMediciPicFragmentToListaMediciPicFragment(
    private val lista: Array<StrutturaResultDomainModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_ricercaMediciPicFragment_to_listaMediciPicFragment

    /**
     * The getter runs on every access, so callers get a fresh Bundle each time.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putParcelableArray("lista", this.lista)
      return result
    }

    override fun hashCode(): Int {
      // The hash is computed from the array's elements, not from the array reference.
      return Arrays.hashCode(lista)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionRicercaMediciPicFragmentToListaMediciPicFragment) return false

      if (lista != other.lista) return false

      return true
    }

    /**
     * Arrays.toString lists each element, so the text shows the contents of the results.
     */
    override fun toString(): String = "ActionRicercaMediciPicFragmentToListaMediciPicFragment(lista=" +
        "${Arrays.toString(lista)})"
  }
}
