/*
 * Registers Kodein bindings that supply three menu-screen view models, each scoped to the
 * lifecycle of a Fragment. Each binding asks the Android ViewModelProviders for the model tied to
 * that Fragment and passes an anonymous factory that builds it from AuthState, ImageManager and
 * use cases resolved from the same container. The ViewModel store keeps the model across
 * configuration changes, while Kodein caches one instance per Fragment.
 */
package it.melvaro.citrus2.feature.menu.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.contesto_utente.domain.usecase.ContestoUtenteUseCase
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.feature.menu.presentation.impostazioni.ImpostazioniViewModel
import it.melvaro.citrus2.feature.menu.presentation.menu.MenuViewModel
import it.melvaro.citrus2.feature.menu.presentation.modificaPassword.ModificaPasswordViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val customerPresentationModule = Kodein.Module(name = "CustomerMenuPresentationModule") {
    // A scoped singleton yields one instance per Fragment, held by AndroidLifecycleScope until
    // that Fragment's lifecycle is destroyed.
    bind<MenuViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // Here context is the scoping Fragment, so the provider returns the model already stored
        // for it; the factory runs only when the store has none of that class.
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                // The cast is unchecked because create ignores modelClass and always builds a
                // MenuViewModel; it is requested only with MenuViewModel::class.java.
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    return MenuViewModel(
                        instance<AuthState>(),
                        instance<ImageManager>(),
                        instance<MenuUseCase>(),
                        instance<ContestoUtenteUseCase>()
                    ) as U
                }
            }
        )[MenuViewModel::class.java]
    }

    bind<ModificaPasswordViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    // This follows the same pattern as the menu binding, but needs only AuthState
                    // and MenuUseCase.
                    return ModificaPasswordViewModel(instance<AuthState>(), instance<MenuUseCase>()) as U
                }
            }
        )[ModificaPasswordViewModel::class.java]
    }

    bind<ImpostazioniViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    // Settings needs AuthState and ImageManager only, with no use case.
                    return ImpostazioniViewModel(instance<AuthState>(), instance<ImageManager>()) as U
                }
            }
        )[ImpostazioniViewModel::class.java]
    }
}
