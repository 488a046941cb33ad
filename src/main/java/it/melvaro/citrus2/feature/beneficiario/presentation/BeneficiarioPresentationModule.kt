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
    // There is one binding per fragment lifecycle scope, and the view model is obtained through
    // KotlinViewModelProvider for that fragment.
    bind<DeviceBeneficiarioViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        KotlinViewModelProvider.of<DeviceBeneficiarioViewModel>(
            fragment = this.context,
            factory = object : ViewModelProvider.Factory {
                // Whatever modelClass is requested, a DeviceBeneficiarioViewModel is built and
                // cast, so this factory suits only that type.
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    @Suppress("UNCHECKED_CAST") return DeviceBeneficiarioViewModel(
                        authStateBin = this@singleton.instance<AuthState>(),
                        deviceBin = this@singleton.instance<DeviceBin>()
                    ) as U
                }
            })
    }
}
