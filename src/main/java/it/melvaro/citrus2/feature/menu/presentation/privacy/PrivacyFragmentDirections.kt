/*
 * Builds navigation directions with no arguments for moving from the privacy screen to
 * notification settings, using the app module's action id.
 */
package it.melvaro.citrus2.feature.menu.presentation.privacy

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class PrivacyFragmentDirections {
    companion object {
        fun toNotificationsSettings(): NavDirections =
            ActionOnlyNavDirections(R.id.action_privacyFragment_to_notificheImpostazioniFragment)
    }
}
