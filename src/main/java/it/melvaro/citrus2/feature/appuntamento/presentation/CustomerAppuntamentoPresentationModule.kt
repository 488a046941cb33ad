/*
 * Provides AppuntamentoViewModel scoped to a Fragment's lifecycle, so there is one instance per
 * fragment. The instance comes from ViewModelProviders through a factory that builds it from three
 * dependencies resolved by type.
 */
package it.melvaro.citrus2.feature.appuntamento.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.AppuntamentoViewModel

import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

val customerPresentationModule = Kodein.Module("CustomerAppuntamentoPresentationModule") {
    bind<AppuntamentoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
        // Here context is the scoped Fragment, and ViewModelProviders keeps the stored ViewModel,
        // so the factory runs only when none exists yet.
        ViewModelProviders.of(context, object : ViewModelProvider.Factory {
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                // The unchecked cast holds because this factory is only requested for
                // AppuntamentoViewModel::class.java.
                return AppuntamentoViewModel(
                    instance(),
                    instance(),
                    instance()
                ) as U
            }
        })[AppuntamentoViewModel::class.java]
    }
}
