/*
 * Registers the Kodein binding that gives each Fragment a DeviceBeneficiarioViewModel, built with
 * AuthState and DeviceBin taken from the container.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario.DeviceBeneficiarioViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val presentationModule = Kodein.Module("BeneficiarioPresentationModule") {
    // Scoped to the Fragment's Android lifecycle, so one instance is shared per Fragment and
    // released with it.
    bind<DeviceBeneficiarioViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of(this.context) {
            // The factory runs inside KotlinViewModelProvider; its dependencies are resolved
            // through the singleton binding's context via this@singleton.
            DeviceBeneficiarioViewModel(
                authState = this@singleton.instance<AuthState>(),
                deviceBin = this@singleton.instance<DeviceBin>()
            )
        }
    }
}
