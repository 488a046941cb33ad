/*
 * Navigation actions available from the edit screen. Its single action goes to profilo utente
 * without arguments.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

/**
 * The private constructor means it is only used through its companion.
 */
class ModificaRecapitoFragmentDirections private constructor() {
    companion object {
        /**
         * Called by the fragment once saving succeeds.
         */
        fun actionToProfiloUtente(
        ): NavDirections = ActionOnlyNavDirections(R.id.action_modificaRecapitoFragment_to_profiloUtenteFragment)
    }
}
