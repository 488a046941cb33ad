/*
 * Registers eight ViewModels in a Kodein module so fragments can inject them. Each binding is a
 * Kodein singleton scoped to the requesting Fragment's lifecycle, and it gets its instance from
 * that fragment's Android ViewModelProvider. A per-binding anonymous factory builds the ViewModel,
 * pulling its dependencies from the enclosing Kodein container with instance(). The container this
 * module is imported into must therefore bind AuthState, PICData, PICNavManager,
 * PrestazioneUseCase, DeviceBin and DDRBin, or the lookups fail when a factory runs.
 */
package it.melvaro.citrus2.feature.prestazione.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrElencoViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia.PrescrizionePatologiaViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.MultiPrestazionePacchettoViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PacchettiCampagnaViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PrestazioniPacchettoViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice.PrestazioneDeviceViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.PrestazioneLentiViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.PrestazioniDanniViewModel
import it.melvaro.citrus2.library.base.di.KotlinViewModelProvider
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// Each ViewModel is a singleton within the lifecycle of the fragment that requests it.
val presentationModule = Kodein.Module("PrestazionePresentationModule") {
    // Two caches stack here. Kodein keeps one result per Fragment until that fragment's lifecycle
    // ends, and ViewModelProviders.of(context, factory) keeps the ViewModel in the fragment's
    // ViewModelStore. Here context is the Fragment supplied by the scope. The factory runs only
    // when the store has no PrestazioniDanniViewModel yet, so a fragment recreated after a
    // configuration change gets back the existing instance.
    bind<PrestazioniDanniViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds the same concrete type, so it
                // is only correct for the single get() call below that passes
                // PrestazioniDanniViewModel::class.java.
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    // Dependencies are resolved from Kodein only when the provider actually needs
                    // a new instance, not when the module is declared.
                    val viewModel: PrestazioniDanniViewModel = PrestazioniDanniViewModel(
                        instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                        instance<PrestazioneUseCase>()
                    )
                    // This unchecked cast holds only because U is PrestazioniDanniViewModel for
                    // the get() call this factory serves. If another class were requested, it
                    // would fail wherever the result is used as U.
                    return viewModel as U
                }
            }).get(PrestazioniDanniViewModel::class.java)
    }
    // Same two-level caching as the first binding, and the same four dependencies.
    bind<PrescrizionePatologiaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                // As above, modelClass is ignored, and the cast below is valid only for the
                // PrescrizionePatologiaViewModel class requested by get().
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: PrescrizionePatologiaViewModel = PrescrizionePatologiaViewModel(
                        instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                        instance<PrestazioneUseCase>()
                    )
                    return viewModel as U
                }
            }).get(PrescrizionePatologiaViewModel::class.java)
    }
    // Same pattern and dependencies as the two bindings above, for PrestazioneLentiViewModel.
    bind<PrestazioneLentiViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: PrestazioneLentiViewModel = PrestazioneLentiViewModel(
                        instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                        instance<PrestazioneUseCase>()
                    )
                    return viewModel as U
                }
            }).get(PrestazioneLentiViewModel::class.java)
    }
    // Unlike the previous bindings, this ViewModel takes no PrestazioneUseCase. It is built only
    // from AuthState, PICData and PICNavManager.
    bind<PacchettiCampagnaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: PacchettiCampagnaViewModel = PacchettiCampagnaViewModel(
                        instance<AuthState>(), instance<PICData>(),
                        instance<PICNavManager>()
                    )
                    return viewModel as U
                }
            }).get(PacchettiCampagnaViewModel::class.java)
    }
    // Takes the same three dependencies as PacchettiCampagnaViewModel and no use case.
    bind<PrestazioniPacchettoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: PrestazioniPacchettoViewModel =
                        PrestazioniPacchettoViewModel(
                            instance<AuthState>(),
                            instance<PICData>(), instance<PICNavManager>()
                        )
                    return viewModel as U
                }
            }).get(PrestazioniPacchettoViewModel::class.java)
    }
    // This binding does not depend on PICData or PICNavManager. It needs a DeviceBin instead,
    // alongside AuthState and PrestazioneUseCase.
    bind<PrestazioneDeviceViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                // Again the factory builds only PrestazioneDeviceViewModel, whatever modelClass
                // says.
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: PrestazioneDeviceViewModel = PrestazioneDeviceViewModel(
                        instance<AuthState>(), instance<DeviceBin>(),
                        instance<PrestazioneUseCase>()
                    )
                    return viewModel as U
                }
            }).get(PrestazioneDeviceViewModel::class.java)
    }
    // This binding has the smallest dependency set: AuthState and DDRBin, with no navigation
    // manager or use case.
    bind<DdrElencoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                // The cast below holds only because get() asks for DdrElencoViewModel.
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: DdrElencoViewModel =
                        DdrElencoViewModel(instance<AuthState>(), instance<DDRBin>())
                    return viewModel as U
                }
            }).get(DdrElencoViewModel::class.java)
    }
    // Takes the same four dependencies as PrestazioniDanniViewModel, with the same per-fragment
    // lifetime.
    bind<MultiPrestazionePacchettoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val companion = KotlinViewModelProvider
        ViewModelProviders.of(
            context,
            object : ViewModelProvider.Factory {
                // As with every factory here, this one must stay paired with the matching class in
                // get(). Otherwise the unchecked cast to U no longer holds.
                override fun <U : ViewModel> create(modelClass: Class<U>): U {
                    val viewModel: MultiPrestazionePacchettoViewModel =
                        MultiPrestazionePacchettoViewModel(
                            instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                            instance<PrestazioneUseCase>()
                        )
                    return viewModel as U
                }
            }).get(MultiPrestazionePacchettoViewModel::class.java)
    }
}
