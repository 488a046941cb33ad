/*
 * Registers HomeViewModel with Kodein as a singleton per Fragment in the Android lifecycle scope,
 * built by HomeViewModelProvider. Being a function of Kodein.Builder, the object can serve
 * directly as a module's init block.
 */
package it.melvaro.citrus2.feature.home.presentation

import androidx.fragment.app.Fragment
import it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel
import org.kodein.di.Kodein
import org.kodein.di.android.x.AndroidLifecycleScope
import org.kodein.di.generic.bind
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

internal object CustomerPresentationModuleConfig : ((Kodein.Builder) -> Unit) {
    override fun invoke(builder: Kodein.Builder) {
        with(builder) {
            /********* ViewModel Module */
            bind<HomeViewModel>() with scoped<Fragment>(AndroidLifecycleScope).singleton { HomeViewModelProvider.invoke(this) }

        }
    }
}
