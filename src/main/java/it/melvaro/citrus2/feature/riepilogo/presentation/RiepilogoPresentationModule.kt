/*
 * Binds the three summary view models for injection into fragments. Each binding is a singleton
 * within the requesting fragment's lifecycle scope, and KotlinViewModelProvider keeps the instance
 * in that fragment's ViewModel store. The factory, and with it the lookup of AuthState, PICData,
 * DeviceBin and RiepilogoUseCase, runs only when the store has no model of that type yet.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo.RiepilogoViewModel
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.RiepilogoPICViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val presentationModule = Kodein.Module("RiepilogoPresentationModule") {
    // this.context is the fragment that the scoped binding was asked for from, and it owns the
    // ViewModel store used.
    bind<RiepilogoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(this.context) {
            RiepilogoViewModel(this@singleton.instance<AuthState>(), this@singleton.instance<PICData>())
        }
    }
    bind<RiepilogoPICViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(this.context) {
            RiepilogoPICViewModel(
                this@singleton.instance<AuthState>(),
                this@singleton.instance<PICData>(),
                this@singleton.instance<RiepilogoUseCase>()
            )
        }
    }
    // The device summary takes DeviceBin where the other two take PICData.
    bind<RiepilogoDeviceViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(this.context) {
            RiepilogoDeviceViewModel(
                this@singleton.instance<AuthState>(),
                this@singleton.instance<DeviceBin>(),
                this@singleton.instance<RiepilogoUseCase>()
            )
        }
    }
}
