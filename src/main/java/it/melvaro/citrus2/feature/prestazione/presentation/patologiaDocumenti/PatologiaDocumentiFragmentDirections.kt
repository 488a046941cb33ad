/*
 * Builds NavDirections for the four actions that leave PatologiaDocumenti. Three of them carry no
 * arguments and wrap only an action id. The AssistenzaSOS action carries one UrlDomainModel under
 * the key "urlObject", which is packed into a new Bundle each time arguments is read.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class PatologiaDocumentiFragmentDirections {
  /**
   * As a data class, two directions holding equal urlObject values compare equal.
   */
  private data class ActionPatologiaDocumentiFragmentToAssistenzaSOSFragment(
    val urlObject: UrlDomainModel
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_patologiaDocumentiFragment_to_assistenzaSOSFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred and Serializable is the fallback; any other type throws
        // UnsupportedOperationException when arguments is read, not when the directions are built.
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
  }

  companion object {
    public fun actionToOttimizzaStep1(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patologiaDocumentiFragment_to_ottimizzaStep1Fragment)

    public fun actionToNote(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patologiaDocumentiFragment_to_noteFragment)

    public fun actionToCamera(): NavDirections =
        ActionOnlyNavDirections(R.id.action_patologiaDocumentiFragment_to_cameraFragment)

    /**
     * This is the only way to obtain the private argument-carrying directions.
     */
    public fun actionToAssistenzaSOS(urlObject: UrlDomainModel): NavDirections =
        ActionPatologiaDocumentiFragmentToAssistenzaSOSFragment(urlObject)
  }
}
