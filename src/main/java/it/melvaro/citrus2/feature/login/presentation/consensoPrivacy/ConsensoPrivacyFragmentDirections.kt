/*
 * Provides the argument-free navigation action from the consent screen to the OCR tutorial, used
 * after a successful save.
 */
package it.melvaro.citrus2.feature.login.presentation.consensoPrivacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class ConsensoPrivacyFragmentDirections {
  companion object {
    fun toOcrTutorial(): NavDirections = ActionOnlyNavDirections(R.id.action_consensoPrivacyFragment_to_ocrTutorialFragment)
  }
}
