/*
 * Builds navigation actions out of the dental service choice screen. One goes to the assistance
 * screen carrying a URL object, and one goes to the notes screen with no arguments. Instances are
 * made only through the companion factories, because the constructor is private.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.R

import java.io.Serializable

class SceltaPrestazioneOdontoiatricaFragmentDirections private constructor() {
  private data class ActionSceltaPrestazioneOdontoiatricaFragmentToAssistenzaSOSFragment(
    val urlObject: UrlDomainModel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_sceltaPrestazioneOdontoiatricaFragment_to_assistenzaSOSFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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
  }

  companion object {
    fun actionToAssistenzaSOS(urlObject: UrlDomainModel): NavDirections =
        ActionSceltaPrestazioneOdontoiatricaFragmentToAssistenzaSOSFragment(urlObject)

    fun actionToNote(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sceltaPrestazioneOdontoiatricaFragment_to_noteFragment)
  }
}
