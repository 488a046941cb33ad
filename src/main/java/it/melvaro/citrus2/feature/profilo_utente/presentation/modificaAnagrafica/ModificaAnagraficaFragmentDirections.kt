/*
 * Supplies the argument-free navigation action that leads from the ModificaAnagrafica screen back
 * to ProfiloUtente, built from a single action id.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class ModificaAnagraficaFragmentDirections private constructor() {
  companion object {
    fun actionModificaAnagraficaFragmentToProfiloUtenteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_modificaAnagraficaFragment_to_profiloUtenteFragment)
  }
}
