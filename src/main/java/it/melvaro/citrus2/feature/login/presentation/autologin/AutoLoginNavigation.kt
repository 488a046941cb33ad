package it.melvaro.citrus2.feature.login.presentation.autologin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

/**
 * Both action IDs start from autoLoginFragment, and navigate resolves them against the current
 * destination.
 */
class AutoLoginNavigation {
    companion object {
        /**
         * @return Action to navigate to the Login screen
         */
        fun getLoginAction() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_autoLoginFragment_to_loginFragment)
        }

        /**
         * @return Action to navigate to the Home screen
         */
        fun getHomeAction() : NavDirections {
            return ActionOnlyNavDirections(R.id.action_autoLoginFragment_to_homeFragment)
        }

    }

}
