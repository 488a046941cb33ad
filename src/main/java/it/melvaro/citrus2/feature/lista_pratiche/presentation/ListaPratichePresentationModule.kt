/*
 * Declares a Kodein module that binds four view models. Each is created once per requesting
 * Fragment and built through KotlinViewModelProvider, with its constructor dependencies resolved
 * from the container.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.DettaglioPraticheViewModel
import it.melvaro.citrus2.feature.lista_pratiche.presentation.documentiPratica.DocumentiPraticaViewModel
import it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.IntegraDocumentiViewModel
import it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.ListaPraticheViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// View models are scoped to the lifecycle of the fragment that requests them.
val presentationModule = Kodein.Module(name = "ListaPratichePresentationModule") {

    // Inside this scoped singleton, context is the requesting Fragment, and it is handed on to
    // KotlinViewModelProvider.of.
    bind<ListaPraticheViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) {
            // Each instance() call is resolved by the type of its constructor parameter, so every
            // such type must be bound in the same Kodein container, or retrieval fails at runtime.
            ListaPraticheViewModel(instance(), instance())
        }
    }

    bind<DettaglioPraticheViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) {
            // When a constructor gains or loses a parameter, the instance() calls here must change
            // to match, or compilation fails.
            DettaglioPraticheViewModel(instance(), instance(), instance(), instance(), instance())
        }
    }

    bind<IntegraDocumentiViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) {
            IntegraDocumentiViewModel(instance(), instance(), instance(), instance())
        }
    }

    bind<DocumentiPraticaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) {
            DocumentiPraticaViewModel(instance(), instance())
        }
    }

}
