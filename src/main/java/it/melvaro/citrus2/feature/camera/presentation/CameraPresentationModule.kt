/*
 * Declares the Kodein bindings that build the scanner feature's view models. Each binding is a
 * singleton keyed on the Fragment that requests it, so every fragment gets its own instance and
 * repeated lookups from that fragment return the same one. Constructor arguments come from the
 * container through instance(), which infers each type from the parameter.
 */
package it.melvaro.citrus2.feature.camera.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.camera.presentation.camera.CameraViewModel
import it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep1ViewModel
import it.melvaro.citrus2.feature.camera.presentation.elaboraImmagine.OttimizzaStep2ViewModel
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.RicettaScannerViewModel2
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

/**
 * The view models of the camera, the crop steps and the prescription scanner, one for each
 * fragment.
 */
val cameraPresentationModule = Kodein.Module("CameraPresentationModule") {
    // Here context is the requesting Fragment. It is handed to KotlinViewModelProvider.of together
    // with the lambda that constructs the view model.
    bind<CameraViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { CameraViewModel(instance(), instance()) }
    }
    bind<OttimizzaStep1ViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { OttimizzaStep1ViewModel(instance(), instance()) }
    }
    bind<OttimizzaStep2ViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(context) { OttimizzaStep2ViewModel(instance(), instance()) }
    }
    bind<RicettaScannerViewModel2>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // This constructor takes three dependencies. Each instance() call needs a binding for its
        // parameter type, otherwise resolution fails when a fragment first asks for this view
        // model.
        KotlinViewModelProvider.of(context) { RicettaScannerViewModel2(instance(), instance(), instance()) }
    }
}
