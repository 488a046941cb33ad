/*
 * Supplies, through the CustomerModule contract, a Kodein module binding the menu's three view
 * models per Fragment. Each binding asks ViewModelProviders for the fragment's view model of one
 * class, passing an anonymous factory that builds it from container instances. The provider
 * returns the instance already held for that fragment and class, and calls the factory only when
 * there is none.
 */
package it.melvaro.citrus2.feature.menu.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.app.kodein.CustomerModule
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

/**
 * Takes the place of customerPresentationModule: the menu gets the EASYUNICA view model, the
 * password and settings view models stay the base ones.
 */
class CustomerEASYUNICAMenuPresentationModule : CustomerModule {

    /**
     * Each factory builds a concrete class and casts it to the requested T, which the compiler
     * cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override val module = Kodein.Module(name = "CustomerEASYUNICAMenuPresentationModule") {
        bind<MenuViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
            ViewModelProviders.of(context, object : ViewModelProvider.Factory {
                // modelClass is ignored: this factory always builds MenuEASYUNICAViewModel, the
                // class requested just below.
                override fun <T : ViewModel> create(modelClass: Class<T>) = MenuEASYUNICAViewModel(
                    instance<AuthState>(),
                    instance<ImageManager>(),
                    instance<MenuUseCase>(),
                    instance<ContestoUtenteUseCase>()
                ) as T
            })[MenuEASYUNICAViewModel::class.java]
        }

        // The same pattern with the base password view model and two dependencies.
        bind<ModificaPasswordViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
            ViewModelProviders.of(context, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    ModificaPasswordViewModel(instance<AuthState>(), instance<MenuUseCase>()) as T
            })[ModificaPasswordViewModel::class.java]
        }

        bind<ImpostazioniViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
            ViewModelProviders.of(context, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    ImpostazioniViewModel(instance<AuthState>(), instance<ImageManager>()) as T
            })[ImpostazioniViewModel::class.java]
        }
    }
}
