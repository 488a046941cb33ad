/*
 * Builds NavDirections for the actions whose ids start with action_sceltaPrestazioneFragment. Four
 * of the five factories return argument-free ActionOnlyNavDirections. toAssistenzaSos wraps a
 * UrlDomainModel in AssistenzaSosAction, whose arguments getter builds a new Bundle holding it
 * under the key urlObject on every read.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazione

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.R

import java.io.Serializable

class PrestazioneFragmentDirections private constructor() {
  private data class AssistenzaSosAction(
    val urlObject: UrlDomainModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_sceltaPrestazioneFragment_to_assistenzaSOSFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable. A type implementing neither makes reading arguments throw
      // UnsupportedOperationException; this happens when navigation reads the arguments, not when
      // toAssistenzaSos is called.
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

    /**
     * The text names the action by its route rather than by the AssistenzaSosAction class name.
     */
    override fun toString(): String =
        "ActionSceltaPrestazioneFragmentToAssistenzaSOSFragment(urlObject=$urlObject)"
  }

  companion object {
    fun toAssistenzaSos(urlObject: UrlDomainModel): NavDirections = AssistenzaSosAction(urlObject)

    fun toNote(): NavDirections = ActionOnlyNavDirections(R.id.action_sceltaPrestazioneFragment_to_noteFragment)

    fun toPatologiaDocumenti(): NavDirections = ActionOnlyNavDirections(R.id.action_sceltaPrestazioneFragment_to_patologiaDocumentiFragment)

    fun toRicercaMediciPic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sceltaPrestazioneFragment_to_ricercaMediciPicFragment)

    fun toRicercaStrutture(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sceltaPrestazioneFragment_to_ricercaStruttureFragment)
  }
}
