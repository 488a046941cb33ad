/*
 * Registers with Kodein how a TerapieViewModel is supplied to a fragment. There is one binding per
 * fragment lifecycle scope, and its instance comes from the fragment's ViewModelProvider through a
 * factory that builds the view model from four injected dependencies.
 */
package it.melvaro.citrus2.feature.terapie.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.terapie.presentation.terapie.TerapieViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.terapie.domain.usecase.TerapieUseCase
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val customerPresentationModule = Kodein.Module(name = "CustomerTerapiePresentationModule") {

    bind<TerapieViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {

        // The view model is obtained through the fragment's ViewModelProvider with a custom factory
        val vmFactory = object : ViewModelProvider.Factory {
            // The cast to U holds only when the requested class is TerapieViewModel, which is the
            // only class asked for below.
            @Suppress("UNCHECKED_CAST")
            override fun <U : ViewModel> create(modelClass: Class<U>): U =
                TerapieViewModel(
                    instance<AuthState>(),
                    instance<PICData>(),
                    instance<PICNavManager>(),
                    instance<TerapieUseCase>()
                ) as U
        }
        // Here context is the fragment, so the view model is kept in that fragment's store and the
        // factory runs only when none exists there yet.
        ViewModelProviders.of(context, vmFactory)[TerapieViewModel::class.java]
    }
}
