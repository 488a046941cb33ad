/*
 * Builds the navigation action from the DDR summary screen to the practice detail screen, carrying
 * one PraticaDomainModel under the "pratica" key. The companion factory wraps the practice in a
 * private NavDirections object, and the navigation library reads its action id and argument bundle
 * when the action is navigated. Two actions are equal exactly when their practices are equal.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class RiepilogoDdrFragmentDirections private constructor() {
  companion object {
    fun actionToDettaglioPratiche(pratica: PraticaDomainModel): NavDirections =
        ActionDdrRiepilogoToDettaglioPratiche(pratica)

    private class ActionDdrRiepilogoToDettaglioPratiche(
      private val pratica: PraticaDomainModel
    ) : NavDirections {
      override val actionId: Int =
          R.id.action_ddrRiepilogoFragment_to_dettaglioPraticheFragment

      override val arguments: Bundle
        get() {
          val result = Bundle()
          // The check runs on the declared class, not on the instance, so the same branch is taken
          // on every call. Parcelable is tried before Serializable, so a class implementing both
          // is stored as Parcelable.
          if (Parcelable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
            result.putParcelable("pratica", this.pratica as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
            result.putSerializable("pratica", this.pratica as Serializable)
          } else {
            // This is thrown when the arguments are read, not when the action is created.
            throw UnsupportedOperationException(PraticaDomainModel::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of any other class, subclasses included, is
        // never equal.
        if (other?.javaClass != javaClass) return false

        other as ActionDdrRiepilogoToDettaglioPratiche
        if (pratica != other.pratica) return false

        return true
      }

      override fun hashCode(): Int {
        var result = pratica.hashCode()
        return result
      }

      override fun toString(): String =
          "ActionDdrRiepilogoFragmentToDettaglioPraticheFragment(pratica=" + "$pratica" + ")"
    }
  }
}
