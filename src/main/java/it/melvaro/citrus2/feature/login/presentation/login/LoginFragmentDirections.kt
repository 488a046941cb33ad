/*
 * Exposes the login screen's outgoing navigation as argument-free NavDirections, each wrapping one
 * fixed action id from R so callers can hand it straight to the navigation controller.
 */
package it.melvaro.citrus2.feature.login.presentation.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class LoginFragmentDirections() {

    companion object {
        fun toConsensoPrivacyFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_consensoPrivacyFragment)
        fun toHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_homeFragment)
        fun toRecuperaPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_recuperaPasswordFragment)
    }
}
