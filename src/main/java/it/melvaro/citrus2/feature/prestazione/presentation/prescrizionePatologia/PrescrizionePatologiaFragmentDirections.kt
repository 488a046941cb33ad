/*
 * Exposes one factory returning argument-free NavDirections for
 * action_prescrizionePatologiaFragment_to_ricercaStruttureFragment; the private constructor keeps
 * the class from being instantiated.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class PrescrizionePatologiaFragmentDirections private constructor() {
  companion object {
    fun toRicercaStrutture(): NavDirections =
        ActionOnlyNavDirections(R.id.action_prescrizionePatologiaFragment_to_ricercaStruttureFragment)
  }
}
