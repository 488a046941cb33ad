/*
 * Registers a Kodein binding for the scelta PIC view model, with one instance per fragment
 * lifecycle. The view model comes from the fragment's ViewModelProvider through an anonymous
 * factory. That factory takes the auth state, the PIC data, the navigation manager and the use
 * case from the container.
 */
package it.melvaro.citrus2.feature.scelta_pic.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.scelta_pic.domain.usecase.SceltaPicUseCase
import it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC.SceltaPicViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val customerPresentationModule = Kodein.Module(name = "CustomerSceltaPicPresentationModule") {

    // Here context is the scoped Fragment. Because ViewModelProviders returns any view model
    // already in that fragment's store, the factory only runs when the store lacks one.
    bind<SceltaPicViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // The view model is created through a factory bound to the fragment's ViewModelStore
        ViewModelProviders.of(context, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds a
            // SceltaPicViewModel. It holds only because get asks for exactly that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // These four dependencies are resolved lazily, each time the factory actually
                // creates a view model.
                return SceltaPicViewModel(
                    instance<AuthState>(),
                    instance<PICData>(),
                    instance<PICNavManager>(),
                    instance<SceltaPicUseCase>()
                ) as T
            }
        }).get(SceltaPicViewModel::class.java)
    }
    
}
