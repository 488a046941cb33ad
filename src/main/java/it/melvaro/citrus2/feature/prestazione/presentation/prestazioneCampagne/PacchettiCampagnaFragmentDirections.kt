/*
 * Builds the navigation actions that leave the packages screen. One action carries an array of
 * PacchettoPrestazioneDomainModel under the "listaPrestazioni" key, and the other carries only an
 * action id with no arguments. Callers use the companion functions and hand the returned
 * NavDirections to navigation. The private action class packs its array into a Bundle when
 * arguments is read.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.R

import java.util.Arrays

public class PacchettiCampagnaFragmentDirections {
  /**
   * This class is private, so instances come only from actionToPrestazioneCampagneFragment.
   */
  private class ActionPacchettiCampagnaFragmentToPrestazioneCampagneFragment(
    public val listaPrestazioni: Array<PacchettoPrestazioneDomainModel>
  ) : NavDirections {
    public override val actionId: Int = R.id.action_pacchettiCampagnaFragment_to_prestazioneCampagneFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putParcelableArray("listaPrestazioni", this.listaPrestazioni)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionPacchettiCampagnaFragmentToPrestazioneCampagneFragment

      if (listaPrestazioni != other.listaPrestazioni) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = listaPrestazioni.contentHashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionPacchettiCampagnaFragmentToPrestazioneCampagneFragment(" +
              "listaPrestazioni=" + Arrays.toString(listaPrestazioni) + ")"
    }
  }

  public companion object {
    public fun actionToPrestazioneCampagneFragment(
      listaPrestazioni: Array<PacchettoPrestazioneDomainModel>
    ): NavDirections = ActionPacchettiCampagnaFragmentToPrestazioneCampagneFragment(listaPrestazioni)

    /**
     * No arguments travel with this action, so the destination receives only the action id.
     */
    public fun actionPacchettiCampagnaFragmentToRicercaStruttureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pacchettiCampagnaFragment_to_ricercaStruttureFragment)
  }
}
