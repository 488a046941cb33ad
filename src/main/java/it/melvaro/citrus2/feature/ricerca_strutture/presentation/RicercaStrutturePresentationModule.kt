/*
 * Binds the view models of the facility and doctor search screens, one singleton per requesting
 * Fragment, built through KotlinViewModelProvider from container instances resolved by type. The
 * module is private to the file, so other code reaches it only through getModule.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura.DettaglioStrutturaViewModel
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaMediciPic.ListaMediciPicViewModel
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa.PuntoSuMappaViewModel
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * The view models of the search's other screens, one for each fragment.
 */
private val presentationModule = Kodein.Module("RicercaStrutturePresentationModule") {
    // context is the Fragment keying the scope, and asking again from that fragment returns the
    // instance already made.
    bind<PuntoSuMappaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { PuntoSuMappaViewModel(instance(), instance(), instance()) }
    }
    bind<DettaglioStrutturaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { DettaglioStrutturaViewModel(instance()) }
    }
    bind<RicercaMediciPicViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // Four dependencies are matched in order to the constructor, each type inferred from its
        // parameter.
        KotlinViewModelProvider.of(context) { RicercaMediciPicViewModel(instance(), instance(), instance(), instance()) }
    }
    bind<ListaMediciPicViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { ListaMediciPicViewModel(instance(), instance(), instance()) }
    }
}

/**
 * Returns the same module object on every call, since a top-level val is created once.
 */
fun getModule(): Kodein.Module = presentationModule
