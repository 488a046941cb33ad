/*
 * Registers three presentation view models in a Kodein module so fragments can obtain them by
 * injection. Each binding is scoped to the requesting Fragment's lifecycle, and the singleton in
 * that scope asks the Fragment's ViewModelProvider for the model. An anonymous factory builds the
 * model with dependencies resolved from the same container through instance(), so those
 * dependencies must be bound wherever this module is imported. Because the provider keeps models
 * in the Fragment's store, the factory runs only when no model of that class is stored yet.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureViewModel
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture.MapResultStruttureViewModel
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture.RicercaStruttureViewModel
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import org.kodein.di.generic.with

val customerPresentationModule = Kodein.Module(
    name = "CustomerRicercaStrutturePresentationModule"
) {
    // Within one Fragment's lifecycle scope Kodein hands out the same instance; context here is
    // that Fragment, which acts as the ViewModelStoreOwner.
    bind<RicercaStruttureViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(context, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds this
            // one type; it is correct only because get below asks for this same class.
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return RicercaStruttureViewModel(
                    authState = instance(),
                    ricercaStruttureUseCase = instance(),
                    picData = instance(),
                    navmanager = instance(),
                    globalUseCase = instance()
                ) as U
            }
        })
            .get(RicercaStruttureViewModel::class.java)
    }
    bind<ListaStruttureViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(context, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return ListaStruttureViewModel(
                    authState = instance(),
                    picData = instance(),
                    navManager = instance(),
                    ricercaStruttureUseCase = instance(),
                    globalUseCase = instance()
                ) as U
            }
        })
            .get(ListaStruttureViewModel::class.java)
    }
    // Same pattern as the two bindings above, with the navigation dependency passed under
    // navManager.
    bind<MapResultStruttureViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        ViewModelProviders.of(context, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return MapResultStruttureViewModel(
                    authState = instance(),
                    picData = instance(),
                    navManager = instance(),
                    ricercaStruttureUseCase = instance(),
                    globalUseCase = instance()
                ) as U
            }
        })
            .get(MapResultStruttureViewModel::class.java)
    }
}
