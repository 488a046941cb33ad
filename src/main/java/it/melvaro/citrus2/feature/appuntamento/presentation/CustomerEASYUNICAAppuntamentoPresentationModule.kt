/*
 * Supplies the Kodein binding that hands each Fragment its appointment ViewModel. Requests for
 * AppuntamentoViewModel resolve to the AppuntamentoEASYUNICAViewModel subclass, built from the
 * container's AuthState, PICData and PICNavManager.
 */
package it.melvaro.citrus2.feature.appuntamento.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.AppuntamentoEASYUNICAViewModel
import it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.AppuntamentoViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

class CustomerEASYUNICAAppuntamentoPresentationModule : CustomerModule {

    @Suppress("UNCHECKED_CAST")
    override val module = Kodein.Module(name = "CustomerEASYUNICAAppuntamentoPresentationModule") {
        // Scoped to the Fragment's lifecycle, so repeated lookups from the same Fragment get one
        // instance.
        bind<AppuntamentoViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton {
            // ViewModelProviders reuses a ViewModel already held for this Fragment, so the factory
            // runs only when none exists.
            ViewModelProviders.of(context, object : ViewModelProvider.Factory {
                // modelClass is ignored, and the unchecked cast to T needs the suppression above.
                override fun <T : ViewModel> create(modelClass: Class<T>) = AppuntamentoEASYUNICAViewModel(
                    authState = instance<AuthState>(),
                    picData = instance<PICData>(),
                    navManager = instance<PICNavManager>()
                ) as T
            })[AppuntamentoEASYUNICAViewModel::class.java]
        }
    }
}
