/*
 * Builds the navigation actions that leave the image-input choice screen, each as a NavDirections
 * a NavController can follow. Four actions carry no arguments and just wrap a fixed action id in
 * ActionOnlyNavDirections. The assistance action also carries a UrlDomainModel, stored in the
 * arguments Bundle under the key "urlObject". The private constructor leaves the companion
 * functions as the only way in.
 */
package it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class SceltaImageInputDirections private constructor() {
  companion object {
    fun toDatiPrescrizione(): NavDirections = ActionOnlyNavDirections(R.id.action_sceltaImageInputFragment_to_datiPrescrizioneFragment)

    fun toRicettaScanner(): NavDirections = ActionOnlyNavDirections(R.id.action_sceltaImageInputFragment_to_ricettaScannerFragment2)

    fun toCamera(): NavDirections = ActionOnlyNavDirections(R.id.action_sceltaImageInputFragment_to_cameraFragment)

    fun toAssistenzaSOS(urlObject: UrlDomainModel): NavDirections = ToAssistenzaSOSAction(urlObject)

    fun toOttimizzaStep1(): NavDirections = ActionOnlyNavDirections(R.id.action_sceltaImageInputFragment_to_ottimizzaStep1Fragment)

  }

  /**
   * arguments is a getter, so each read builds a new Bundle. The model is stored as Parcelable if
   * its class implements that, otherwise as Serializable. If it implements neither, reading
   * arguments throws UnsupportedOperationException.
   */
  private data class ToAssistenzaSOSAction(private val urlObject: UrlDomainModel) : NavDirections {
    override val arguments: Bundle get() = Bundle().apply {
      if (Parcelable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
        putParcelable("urlObject", this@ToAssistenzaSOSAction.urlObject as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
        putSerializable("urlObject", this@ToAssistenzaSOSAction.urlObject as Serializable)
      } else {
        throw UnsupportedOperationException(UrlDomainModel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    /**
     * This id must match the action declared in the navigation graph, or navigating with these
     * directions fails.
     */
    override val actionId: Int = R.id.action_sceltaImageInputFragment_to_assistenzaSOSFragment

    override fun toString(): String = "ActionSceltaImageInputFragmentToAssistenzaSOSFragment(urlObject=$urlObject)"
  }
}
