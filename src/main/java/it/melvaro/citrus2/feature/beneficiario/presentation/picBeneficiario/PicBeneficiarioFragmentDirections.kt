/*
 * Builds the navigation directions for leaving the beneficiary PIC screen. Four destinations take
 * no arguments and are wrapped in ActionOnlyNavDirections, which holds only the action id. The
 * packages destination instead uses a private data class that carries an array of
 * PacchettoDomainModel and packs it into a Bundle when the navigation component asks for
 * arguments. Callers reach every action through the companion factories, because the outer class
 * has a private constructor and cannot be built from outside.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.R

@Suppress("ClassName")
class PicBeneficiarioFragmentDirections private constructor() {
  /**
   * Carries the packages array for the one action here that takes an argument.
   */
  private data class ActionPicBeneficiarioFragmentToPacchettiCampagnaFragment(
    val listaPacchetti: Array<PacchettoDomainModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_picBeneficiarioFragment_to_pacchettiCampagnaFragment

    override val arguments: Bundle
        get() {
      val result = Bundle()
      // A new Bundle is built on each read, with the array stored under the key listaPacchetti, so
      // the destination must read it back under that same name.
      result.putParcelableArray("listaPacchetti", this.listaPacchetti)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires an exact class match, so only another instance of this same action can be equal.
      if (other == null || other::class.java != ActionPicBeneficiarioFragmentToPacchettiCampagnaFragment::class.java) return false

      other as ActionPicBeneficiarioFragmentToPacchettiCampagnaFragment

      if (listaPacchetti != other.listaPacchetti) return false

      return true
    }

    override fun hashCode(): Int = listaPacchetti.contentHashCode()

    override fun toString(): String = "ActionPicBeneficiarioFragmentToPacchettiCampagnaFragment(listaPacchetti=${listaPacchetti.contentToString()})"
  }

  companion object {
    fun actionPicBeneficiarioFragmentToRicercaStruttureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_picBeneficiarioFragment_to_ricercaStruttureFragment)

    fun actionPicBeneficiarioFragmentToTerapieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_picBeneficiarioFragment_to_terapieFragment)

    fun actionPicBeneficiarioFragmentToPrestazioneLentiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_picBeneficiarioFragment_to_prestazioneLentiFragment)

    fun actionPicBeneficiarioFragmentToPacchettiCampagnaFragment(listaPacchetti: Array<PacchettoDomainModel>): NavDirections =
        ActionPicBeneficiarioFragmentToPacchettiCampagnaFragment(listaPacchetti)

    fun actionPicBeneficiarioFragmentToSceltaPrestazioneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_picBeneficiarioFragment_to_sceltaPrestazioneFragment)
  }
}
