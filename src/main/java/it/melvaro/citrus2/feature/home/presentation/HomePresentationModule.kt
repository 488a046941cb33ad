/*
 * Binds the Ebby chat, notifications and privacy-notice view models. Each is kept as one instance
 * per requesting Fragment and built through KotlinViewModelProvider from dependencies the
 * container resolves by type.
 */
package it.melvaro.citrus2.feature.home.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.home.presentation.ebby.EbbyViewModel
import it.melvaro.citrus2.feature.home.presentation.informativa.InformativaViewModel
import it.melvaro.citrus2.feature.home.presentation.notifiche.NotificheViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * The view models of home's other screens, one for each fragment.
 */
val presentationModule = Kodein.Module("HomePresentationModule") {
    // The scope keys the singleton on the fragment. context is that fragment, passed to
    // KotlinViewModelProvider.of with the constructing lambda.
    bind<EbbyViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { EbbyViewModel(instance()) }
    }
    bind<NotificheViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // Three dependencies are matched in order to the constructor, each type inferred by
        // instance().
        KotlinViewModelProvider.of(context) { NotificheViewModel(instance(), instance(), instance()) }
    }
    bind<InformativaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { InformativaViewModel(instance(), instance()) }
    }
}
