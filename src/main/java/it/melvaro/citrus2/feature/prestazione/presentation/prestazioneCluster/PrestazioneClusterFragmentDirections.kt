/*
 * Builds the navigation directions that leave the cluster screen: two destinations take no
 * arguments, and one carries a UrlDomainModel. Callers use the Actions companion. The private
 * class turns its URL object into a Bundle each time arguments is read, and it compares instances
 * by that object.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class PrestazioneClusterFragmentDirections {
  /**
   * Equality and hash depend only on urlObject, so two directions built from equal URL objects are
   * interchangeable.
   */
  private class ActionToAssistenzaSOSFragment(
    private val urlObject: UrlDomainModel
  ) : NavDirections {

    override val actionId: Int = R.id.action_prestazioneClusterFragment_to_assistenzaSOSFragment

    /**
     * A new Bundle is built on every access under the key "urlObject". Parcelable is tried first,
     * then Serializable, and the test uses the declared class. If UrlDomainModel implements
     * neither, reading arguments throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {

      val result = Bundle()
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
      if (other?.javaClass != javaClass) return false

      other as ActionToAssistenzaSOSFragment

      if (urlObject != other.urlObject) return false

      return true
    }

    override fun hashCode(): Int = urlObject.hashCode()

    override fun toString(): String = "ActionPrestazioneClusterFragmentToAssistenzaSOSFragment(urlObject=$urlObject)"
  }

  companion object Actions {
    /**
     * Action-only directions carry only the action id and an empty argument Bundle.
     */
    fun actionToPrestazioniDanni(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prestazioneClusterFragment_to_prestazioniDanniFragment)

    fun actionToNote(): NavDirections =
            ActionOnlyNavDirections(R.id.action_prestazioneClusterFragment_to_noteFragment)

        fun actionToAssistenzaSOS(urlObject: UrlDomainModel): NavDirections =
        ActionToAssistenzaSOSFragment(urlObject)

  }
}
