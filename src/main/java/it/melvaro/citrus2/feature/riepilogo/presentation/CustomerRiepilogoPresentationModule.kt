/*
 * Wires DdrRiepilogoViewModel into Kodein so a Fragment resolves it through ViewModelProviders
 * with DdrRiepilogoViewModelFactory supplying its dependencies.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * With allowSilentOverride false, a binding here that replaces an existing one without being
 * marked as an override is rejected.
 */
val customerPresentationModule  = Kodein.Module(name = "CustomerRiepilogoPresentationModule",allowSilentOverride = false) {

    // Scoped to each Fragment's lifecycle, so one instance is kept per Fragment.
    bind<DdrRiepilogoViewModel>() with scoped<Fragment>(
        AndroidLifecycleScope
    ).singleton {
        // Here context is the Fragment, and the factory receives this binding's Kodein to look up
        // the constructor arguments.
        ViewModelProviders.of(context, DdrRiepilogoViewModelFactory(this))
            .get(DdrRiepilogoViewModel::class.java)
    }

}
