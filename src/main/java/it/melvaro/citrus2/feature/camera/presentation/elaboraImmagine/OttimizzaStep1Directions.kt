/*
 * Supplies the navigation action that moves from the first optimisation step screen to the second,
 * as an argument-free NavDirections.
 */
package it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class OttimizzaStep1Directions {
    companion object {
        fun toStep2Action(): NavDirections = ActionOnlyNavDirections(
            R.id.action_ottimizzaStep1Fragment_to_ottimizzaStep2Fragment
        )
    }
}
