/*
 * Registers Kodein bindings that give each Fragment its login and password-recovery view models.
 * Each binding asks the fragment's ViewModelProvider for the class, so an instance already held in
 * the fragment's store is reused. The anonymous factory runs only when none exists, and it
 * resolves the constructor dependencies from the container at that moment.
 */
package it.melvaro.citrus2.feature.login.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import it.melvaro.citrus2.feature.contesto_utente.domain.usecase.ContestoUtenteUseCase
import it.melvaro.citrus2.feature.login.domain.usecase.LoginUseCase
import it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel
import it.melvaro.citrus2.feature.login.presentation.recuperaPassword.RecuperaPasswordViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// View models are kept once per fragment lifecycle
val customerPresentationModule = Kodein.Module("CustomerLoginPresentationModule") {

    // this.context is the Fragment the scope is keyed on. Kodein caches one result per fragment
    // lifecycle, and the provider lookup underneath returns whatever the fragment's store already
    // holds.
    bind<LoginViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(
            this.context,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds a LoginViewModel, so the cast
                // to U holds only because the provider below asks for exactly that class.
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>) =
                    LoginViewModel(
                        instance<LoginUseCase>(),
                        this@singleton.instance<ContestoUtenteUseCase>(),
                        this@singleton.instance<AuthState>(),
                        this@singleton.instance<FirebaseAnalytics>()
                    ) as U
            }
        )[LoginViewModel::class.java]
    }

    bind<RecuperaPasswordViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(
            this.context,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>) =
                    RecuperaPasswordViewModel(
                        instance<LoginUseCase>(),
                        this@singleton.instance<AuthState>()
                    ) as U
            }
        )[RecuperaPasswordViewModel::class.java]
    }
}
