/*
 * Builds the navigation actions that lead from the structure search screen to three destinations:
 * a list of structures, a point on a map and SOS assistance. Callers use the companion factories,
 * which hide each private action class behind NavDirections. The navigation controller then reads
 * only the action id and the argument Bundle. Each Bundle is built anew on every read of
 * arguments, and its key must match the name the destination reads back.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable
import java.util.Arrays

/**
 * The private constructor stops any code outside the class from creating an instance, so the
 * companion factories are the only way in.
 */
class RicercaStruttureFragmentDirections private constructor() {
  private data class ActionToListaStruttureFragment(
    public val lista: Array<StrutturaResultDomainModel>,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ricercaStruttureFragment_to_listaStruttureFragment

    /**
     * The array goes under the key "lista" through putParcelableArray, which accepts it only
     * because StrutturaResultDomainModel is a Parcelable type.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("lista", this.lista)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToListaStruttureFragment) return false

      if (lista != other.lista) return false

      return true
    }

    override fun hashCode(): Int {
      // Arrays.hashCode hashes the array by its elements, so two arrays with equal contents give
      // the same value.
      var result = Arrays.hashCode(lista)
      return result
    }

    /**
     * Arrays.toString lists the elements, where the plain array toString would print only the type
     * and an identity hash.
     */
    override fun toString() = "ActionRicercaStruttureFragmentToListaStruttureFragment(lista=${
        Arrays.toString(lista)})"
  }

  private data class ActionToPuntoSuMappaFragment(
    public val servizio: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ricercaStruttureFragment_to_puntoSuMappaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("servizio", this.servizio)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToPuntoSuMappaFragment) return false

      if (servizio != other.servizio) return false

      return true
    }

    override fun hashCode(): Int {
      var result = servizio.hashCode()
      return result
    }

    override fun toString() = "ActionRicercaStruttureFragmentToPuntoSuMappaFragment(servizio=${
        servizio})"
  }

  private data class ActionToAssistenzaSOSFragment(
    public val urlObject: UrlDomainModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ricercaStruttureFragment_to_assistenzaSOSFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type check runs on every read of arguments. Parcelable is tried first and
        // Serializable second. A type that is neither makes the getter throw instead of returning
        // a Bundle.
        if (Parcelable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
          result.putParcelable("urlObject", this.urlObject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
          result.putSerializable("urlObject", this.urlObject as Serializable)
        } else {
          throw UnsupportedOperationException(UrlDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToAssistenzaSOSFragment) return false

      if (urlObject != other.urlObject) return false

      return true
    }

    override fun hashCode(): Int {
      var result = urlObject.hashCode()
      return result
    }

    override fun toString() = "ActionRicercaStruttureFragmentToAssistenzaSOSFragment(urlObject=${
        urlObject})"
  }

  public companion object {
    public fun actionToListaStruttureFragment(lista: Array<StrutturaResultDomainModel>):
        NavDirections = ActionToListaStruttureFragment(lista)

    public fun actionToPuntoSuMappaFragment(servizio: String): NavDirections =
        ActionToPuntoSuMappaFragment(servizio)

    public fun actionToAssistenzaSOSFragment(urlObject: UrlDomainModel): NavDirections =
        ActionToAssistenzaSOSFragment(urlObject)
  }
}
