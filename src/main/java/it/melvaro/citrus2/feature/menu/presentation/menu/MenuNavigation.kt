/*
 * Builds the NavDirections a NavController follows to leave the menu fragment, one factory per
 * destination. Each wraps an action id from the app module's R in an ActionOnlyNavDirections, so
 * no arguments travel with the navigation.
 */
package it.melvaro.citrus2.feature.menu.presentation.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

// Navigation actions leading away from the menu screen
class MenuNavigation {
    /**
     * A companion object lets callers write MenuNavigation.toLoginAction() without creating an
     * instance.
     */
    companion object {
        /**
         * Each action id must be reachable from the current destination, or NavController.navigate
         * throws IllegalArgumentException.
         */
        fun toContattiAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_contattiFragment)

        fun toDeviceBeneficiarioAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_deviceBeneficiarioFragment)

        fun toDichiarazioniAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_dichiarazioniFragment)

        fun toImpostazioniAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_impostazioniFragment)

        fun toLoginAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_loginFragment)

        fun toOcrTutorialAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_ocrTutorialFragment)

        fun toPrivacyAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_privacyFragment)

        fun toProfiloUtenteAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_menuFragment_to_profiloUtenteFragment)
    }
}
