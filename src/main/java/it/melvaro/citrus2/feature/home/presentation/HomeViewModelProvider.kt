package it.melvaro.citrus2.feature.home.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * ViewModelProviders returns the fragment's stored HomeViewModel if one exists; the factory runs
 * only otherwise.
 */
internal object HomeViewModelProvider {
    // The view model is obtained through the fragment the binding is scoped to.
    operator fun invoke(singleton: NoArgSimpleBindingKodein<Fragment>): HomeViewModel =
        ViewModelProviders.of(singleton.context, HomeViewModelFactory(singleton))
            .get(HomeViewModel::class.java)
}
