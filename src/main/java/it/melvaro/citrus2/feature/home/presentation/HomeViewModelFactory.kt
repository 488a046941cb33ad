/*
 * Builds HomeViewModel for the AndroidX ViewModelProvider, pulling each of its seven dependencies
 * from the Kodein binding context it was given. HomeViewModelProvider creates this factory with
 * the Fragment-scoped binding and asks the provider for HomeViewModel, so create runs only when
 * that Fragment's ViewModel store has no instance yet.
 */
package it.melvaro.citrus2.feature.home.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import it.melvaro.citrus2.app.data.notifications.ebbyNotifiche.domain.usecase.EbbyNotificheUsecase
import it.melvaro.citrus2.feature.home.domain.usecase.HomeUseCase
import it.melvaro.citrus2.feature.home.presentation.home.HomeViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

class HomeViewModelFactory(private val binding: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted: a HomeViewModel is always returned, and the cast to T is
        // unchecked because of type erasure.
        @Suppress("UNCHECKED_CAST")
        return HomeViewModel(
            binding.instance<AuthState>(),
            binding.instance<HomeUseCase>(),
            binding.instance<EbbyNotificheUsecase>(),
            binding.instance<DDRBin>(),
            binding.instance<PICData>(),
            binding.instance<ImageManager>(),
            binding.instance<FirebaseAnalytics>(),
        ) as T
    }
}
