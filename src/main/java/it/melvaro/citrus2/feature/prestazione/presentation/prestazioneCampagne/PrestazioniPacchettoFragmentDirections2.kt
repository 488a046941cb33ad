/*
 * Offers a single navigation action, to the ricercaStruttureFragment destination, with no
 * arguments. Callers pass the returned NavDirections to navigation.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

public class PrestazioniPacchettoFragmentDirections {
  public companion object {
    public fun actionPrestazioniPacchettoFragmentToRicercaStruttureFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_prestazioniPacchettoFragment_to_ricercaStruttureFragment)
  }
}
