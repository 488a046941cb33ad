/*
 * Provides the privacy-consent view model to fragments through Kodein. It goes through the
 * fragment's ViewModelProvider, so an instance already stored is returned instead of a new one
 * being built.
 */
package it.melvaro.citrus2.feature.login.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.login.presentation.consensoPrivacy.ConsensoPrivacyViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// View model is kept once per fragment lifecycle
val presentationModule = Kodein.Module("LoginPresentationModule") {

    bind<ConsensoPrivacyViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(
            this.context,
            object : ViewModelProvider.Factory {
                // AuthState is resolved only when the fragment's store has no
                // ConsensoPrivacyViewModel yet. The factory returns that type whatever modelClass
                // asks for.
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>) =
                    ConsensoPrivacyViewModel(
                        this@singleton.instance<AuthState>()
                    ) as U
            }
        )[ConsensoPrivacyViewModel::class.java]
    }
}
