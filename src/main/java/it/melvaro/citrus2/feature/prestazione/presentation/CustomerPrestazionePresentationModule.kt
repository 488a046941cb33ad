/*
 * Registers Kodein bindings for the six view models of the prestazione screens; a container must
 * import this module before any of them can be injected. Each binding runs when a Fragment first
 * asks for its type: it builds a factory, passes it to that Fragment's ViewModelStore, and keeps
 * the result for that Fragment's scope. Dependencies such as AuthState, PICData and the use cases
 * are resolved from the same container only when the factory actually constructs the view model.
 */
package it.melvaro.citrus2.feature.prestazione.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrPrestazioneViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti.PatologiaDocumentiViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazione.SceltaPrestazioneViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster.PrestazioneClusterViewModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica.SceltaPrestazioneOdontoiatricaViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

// Each view model is a singleton per Fragment lifecycle, obtained through ViewModelProviders
// with a factory that resolves its dependencies from Kodein.
@Suppress("UNCHECKED_CAST")
val customerPresentationModule = Kodein.Module("CustomerPrestazionePresentationModule") {
    bind<SceltaPrestazioneViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // A new factory is made on each resolution, but the store calls it only when it holds no
        // instance for this class, so a retained view model keeps the dependencies it was first
        // built with.
        val vmFactory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the result is cast to U, which matches only because the
            // lookup below asks for this same class.
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                SceltaPrestazioneViewModel(instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                    instance<PrestazioneUseCase>(), instance<GlobalUseCase>()) as U
        }
        // context is the scoped Fragment, so the view model lives in that Fragment's store and two
        // Fragments get separate instances.
        ViewModelProviders.of(context, vmFactory)[SceltaPrestazioneViewModel::class.java]
    }

    // Takes the same five dependencies as SceltaPrestazioneViewModel; only the class built and
    // looked up differs.
    bind<SceltaPrestazioneOdontoiatricaViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val vmFactory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                SceltaPrestazioneOdontoiatricaViewModel(instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                    instance<PrestazioneUseCase>(), instance<GlobalUseCase>()) as U
        }
        ViewModelProviders.of(context, vmFactory)[SceltaPrestazioneOdontoiatricaViewModel::class.java]
    }

    // Needs CameraFileHandler and DocumentoBin instead of PICData, navigation and GlobalUseCase.
    bind<DdrPrestazioneViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val vmFactory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                DdrPrestazioneViewModel(instance<AuthState>(), instance<PrestazioneUseCase>(), instance<CameraFileHandler>(), instance<DocumentoBin>()) as U
        }
        ViewModelProviders.of(context, vmFactory)[DdrPrestazioneViewModel::class.java]
    }

    // Needs only the auth state and DDRBin, so it never reaches the use cases.
    bind<DdrRimborsoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val vmFactory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                DdrRimborsoViewModel(instance<AuthState>(), instance<DDRBin>()) as U
        }
        ViewModelProviders.of(context, vmFactory)[DdrRimborsoViewModel::class.java]
    }

    // Same dependency set as the two selection view models above.
    bind<PrestazioneClusterViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val vmFactory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                PrestazioneClusterViewModel(instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                    instance<PrestazioneUseCase>(), instance<GlobalUseCase>()) as U
        }
        ViewModelProviders.of(context, vmFactory)[PrestazioneClusterViewModel::class.java]
    }

    // Has the widest set here: the selection dependencies plus CameraFileHandler and DocumentoBin.
    bind<PatologiaDocumentiViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val vmFactory = object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                PatologiaDocumentiViewModel(instance<AuthState>(), instance<PICData>(), instance<PICNavManager>(),
                    instance<PrestazioneUseCase>(), instance<CameraFileHandler>(), instance<GlobalUseCase>(), instance<DocumentoBin>()) as U
        }
        // The store keys the instance by class, so this lookup and the factory's constructed type
        // must change together.
        ViewModelProviders.of(context, vmFactory)[PatologiaDocumentiViewModel::class.java]
    }
}
