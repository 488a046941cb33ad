/*
 * Builds the navigation actions that leave the summary screen. The class cannot be instantiated,
 * so the companion object is the only entry point. Three actions carry just a destination id. The
 * action to the detail screen wraps a PraticaDomainModel and packs it into a Bundle only when its
 * arguments are read.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class RiepilogoPICFragmentDirections private constructor() {
  private data class ActionRiepilogoPICFragmentToDettaglioPraticheFragment(
    public val pratica: PraticaDomainModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_riepilogoPICFragment_to_dettaglioPraticheFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the runtime object. Parcelable wins when
        // both interfaces are implemented, and Serializable is the fallback. Either way the value
        // goes under the key "pratica".
        if (Parcelable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
          result.putParcelable("pratica", this.pratica as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
          result.putSerializable("pratica", this.pratica as Serializable)
        } else {
          // This is reached only if the model implements neither interface. The failure surfaces
          // when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PraticaDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * These three actions take no arguments, so only their action ids are passed.
   */
  public companion object {
    public fun actionToSceltaPicFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_riepilogoPICFragment_to_sceltaPicFragment)

    public fun actionToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_riepilogoPICFragment_to_homeFragment)

    public fun actionToConfermaPraticaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_riepilogoPICFragment_to_confermaPraticaFragment)

    public fun actionToDettaglioPraticheFragment(pratica: PraticaDomainModel): NavDirections =
        ActionRiepilogoPICFragmentToDettaglioPraticheFragment(pratica)
  }
}
