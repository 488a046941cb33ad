/*
 * Builds the action from the point-on-map screen to the structures list. It carries an array of
 * `StrutturaResultDomainModel` that is written as a parcelable array under `lista`. The action
 * overrides equals, hashCode and toString because the property is an array.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa

import android.os.Bundle
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.R

class PuntoSuMappaFragmentDirections private constructor() {
  private data class ActionToListaStruttureFragment(
    public val lista: Array<StrutturaResultDomainModel>
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_puntoSuMappaFragment_to_listaStruttureFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Each read of `arguments` builds a new `Bundle` around the array held by the action.
        result.putParcelableArray("lista", this.lista)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToListaStruttureFragment) return false

      // The array is compared by reference, not by content.
      if (lista != other.lista) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash comes from the elements, so two different arrays with equal elements give the
      // same hash.
      return lista.contentHashCode()
    }

    public override fun toString(): String {
      // This prints each element, so an array holding a and b shows `lista=[a, b]`.
      return "ActionPuntoSuMappaFragmentToListaStruttureFragment(lista=${lista.contentToString()})"
    }
  }

  public companion object Actions {
    public fun actionToListaStruttureFragment(lista: Array<StrutturaResultDomainModel>):
        NavDirections = ActionToListaStruttureFragment(lista)
  }
}
