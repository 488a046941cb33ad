/*
 * Provides the NavDirections for leaving the IntegraDocumenti screen. One leads to the ottimizza
 * first step and one to the camera, and neither carries arguments.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

/**
 * The private constructor leaves only the companion factory functions for use.
 */
class IntegraDocumentiFragmentDirections private constructor() {
    companion object {
        fun actionToOttimizzaStep1Fragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_integraDocumentiFragment_to_ottimizzaStep1Fragment)

        fun actionToCameraFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_integraDocumentiFragment_to_cameraFragment)
    }
}
