/*
 * Kodein module that supplies the image-input-choice view model to fragments. Inside one
 * fragment's lifecycle scope the binding resolves once. It then asks the Android ViewModel
 * provider for the instance, which keeps it in that fragment's view model store. The factory pulls
 * seven dependencies from the container only when the provider has no stored instance yet.
 */
package it.melvaro.citrus2.feature.camera.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.SceltaImageInputViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

internal val customerPresentationModule = Kodein.Module("CustomerCameraPresentationModule", false, init = {
    // The view model is bound to the fragment lifecycle and built through a factory
    bind<SceltaImageInputViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        val factory = object : ViewModelProvider.Factory {
            // The requested class is ignored and a SceltaImageInputViewModel is always built. The
            // unchecked cast to U holds only because get below asks for that exact class.
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                return SceltaImageInputViewModel(
                        instance<AuthState>(),
                        instance<PICData>(),
                        instance<PICNavManager>(),
                        instance<CameraFileHandler>(),
                        instance<ImageManager>(),
                        instance<GlobalUseCase>(),
                        instance<DocumentoBin>()
                ) as U
            }
        }
        // Here context is the scoped fragment. A fragment that already holds the view model in its
        // store gets that same instance back, and the factory is not called again.
        ViewModelProviders.of(context, factory).get(SceltaImageInputViewModel::class.java)
    }
})
