/*
 * Screen with no behaviour of its own for layout R.layout.feature_informativa_privacy_fragment: it
 * gets its view model from Kodein, hands it to the base class as the state view model, and opts
 * into auth navigation.
 */
package it.melvaro.citrus2.feature.menu.presentation.informativaPrivacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.R
import org.kodein.di.generic.instance

class InformativaPrivacyFragment : BaseContainerFragment() {
    private val viewmodel: InformativaPrivacyViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel
    override val layoutResourceId: () -> Int = { R.layout.feature_informativa_privacy_fragment }
    /**
     * Returning null means no binding object is kept, so this screen never touches views from
     * code.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return null
    }

    /**
     * Nothing is loaded or observed after authentication, unlike MessaggiFragment.
     */
    override fun onAuthenticated()  {
    }

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * With a null loading view and a null title, the base class gets nothing to show for either.
     */
    override val loadingView: View?
        get() = null

    override val title: String?
        get() = null
}
