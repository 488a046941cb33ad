/*
 * Provides the navigation action from the DDR beneficiario screen to the DDR elenco screen as
 * argument-free NavDirections.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.R

class DdrBeneficiarioFragmentDirections {
    companion object {
        fun toDdrElencoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_ddrBeneficiarioFragment_to_ddrElencoFragment)
    }
}
