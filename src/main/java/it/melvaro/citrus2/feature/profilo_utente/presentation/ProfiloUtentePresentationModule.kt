/*
 * Binds three profile view models, each a singleton per requesting Fragment, built through
 * KotlinViewModelProvider with constructor arguments resolved by type.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica.ConfermaPraticaViewModel
import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaAnagrafica.ModificaAnagraficaViewModel
import it.melvaro.citrus2.feature.profilo_utente.presentation.modificaContatti.ModificaContattiViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val presentationModule = Kodein.Module("ProfiloUtentePresentationModule") {
    // With multiItem, the registry kept for one fragment can hold several scoped instances at
    // once, one per binding.
    bind<ModificaContattiViewModel>() with scoped<Fragment>(AndroidLifecycleScope.multiItem).singleton {
        KotlinViewModelProvider.of(context) { ModificaContattiViewModel(instance(), instance()) }
    }

    bind<ModificaAnagraficaViewModel>() with scoped<Fragment>(AndroidLifecycleScope.multiItem).singleton {
        KotlinViewModelProvider.of(context) { ModificaAnagraficaViewModel(instance(), instance()) }
    }

    bind<ConfermaPraticaViewModel>() with scoped<Fragment>(AndroidLifecycleScope.multiItem).singleton {
        // This takes three dependencies. Each instance() needs a matching binding, or resolution
        // fails when a fragment first asks.
        KotlinViewModelProvider.of(context) { ConfermaPraticaViewModel(instance(), instance(), instance()) }
    }
}
