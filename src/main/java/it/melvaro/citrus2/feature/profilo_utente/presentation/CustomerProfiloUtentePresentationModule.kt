/*
 * Declares a Kodein module binding the three profile view models so that each Fragment retrieving
 * one gets a single instance for its lifecycle scope. Each binding hands the scoped Fragment to
 * KotlinViewModelProvider.of as context, and its lambda builds the view model from dependencies
 * resolved by instance(), which the importing container must bind.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito.ModificaRecapitoViewModel
import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio.ModificaRecapitoDomicilioViewModel
import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.ProfiloUtenteViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val customerPresentationModule = Kodein.Module("CustomerProfiloUtentePresentationModule") {
    // The multiItem scope keys the singleton per Fragment instance, so two Fragments get separate
    // view models; each instance() resolves by its parameter's type.
    bind<ProfiloUtenteViewModel>() with scoped<Fragment>(AndroidLifecycleScope.multiItem).singleton {
        KotlinViewModelProvider.of(context) { ProfiloUtenteViewModel(instance(), instance()) }
    }

    bind<ModificaRecapitoViewModel>() with scoped<Fragment>(AndroidLifecycleScope.multiItem).singleton {
        KotlinViewModelProvider.of(context) { ModificaRecapitoViewModel(instance(), instance()) }
    }

    bind<ModificaRecapitoDomicilioViewModel>() with scoped<Fragment>(AndroidLifecycleScope.multiItem).singleton {
        // Unlike the other two, this constructor takes one resolved dependency.
        KotlinViewModelProvider.of(context) { ModificaRecapitoDomicilioViewModel(instance()) }
    }
}
