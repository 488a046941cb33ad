/*
 * Builds the navigation actions that leave the map results screen for the Android Navigation
 * component. The companion `Actions` returns one of two kinds of object. For destinations that
 * need no data it returns `ActionOnlyNavDirections`, which holds only the action id. For the two
 * destinations that need data it returns a private data class holding one domain model. That model
 * is packed into a `Bundle` only when the navigation controller reads `arguments`. Because the
 * constructor is private, callers reach these actions only through the companion.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class MapResultStruttureFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal `struttura` values are equal and share a hash.
   */
  private data class ActionToDettaglioStrutturaFragment(
    public val struttura: SedeDomainModel
  ) : NavDirections {
    /**
     * This is the nav graph action id; the graph resolves it to the detail destination.
     */
    public override val actionId: Int =
        R.id.action_mapResultStruttureFragment_to_dettaglioStrutturaFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so the same branch is
        // taken on every read. If neither interface is implemented, every read of `arguments`
        // throws at that point, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(SedeDomainModel::class.java)) {
          result.putParcelable("struttura", this.struttura as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SedeDomainModel::class.java)) {
          result.putSerializable("struttura", this.struttura as Serializable)
        } else {
          throw UnsupportedOperationException(SedeDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * The printed name is the full action name, not the shorter class name.
     */
    public override fun toString(): String =
        "ActionMapResultStruttureFragmentToDettaglioStrutturaFragment(struttura=$struttura)"
  }

  /**
   * This follows the same pattern as the detail action, but carries a `UrlDomainModel` under the
   * key `urlObject`.
   */
  private data class ActionToAssistenzaSOSFragment(
    public val urlObject: UrlDomainModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapResultStruttureFragment_to_assistenzaSOSFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key `urlObject` must match the argument name the destination reads.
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

    public override fun toString(): String =
        "ActionMapResultStruttureFragmentToAssistenzaSOSFragment(urlObject=$urlObject)"
  }

  /**
   * Each factory returns the action for one outgoing edge of the map results screen.
   */
  public companion object Actions {
    /**
     * Actions built this way carry no arguments.
     */
    public fun actionToNoteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapResultStruttureFragment_to_noteFragment)

    public fun actionToDettaglioStrutturaFragment(struttura: SedeDomainModel): NavDirections =
        ActionToDettaglioStrutturaFragment(struttura)

    public fun actionToRiepilogoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapResultStruttureFragment_to_riepilogoFragment)

    public fun actionToSceltaPrestazioneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapResultStruttureFragment_to_sceltaPrestazioneFragment)

    public fun actionToAssistenzaSOSFragment(urlObject: UrlDomainModel): NavDirections =
        ActionToAssistenzaSOSFragment(urlObject)

    public fun actionToPrestazioneClusterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapResultStruttureFragment_to_prestazioneClusterFragment)

    public fun actionToSceltaPrestazioneOdontoiatricaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapResultStruttureFragment_to_sceltaPrestazioneOdontoiatricaFragment)

    public fun actionToMultiPrestazionePacchettoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapResultStruttureFragment_to_multiPrestazionePacchettoFragment)
  }
}
