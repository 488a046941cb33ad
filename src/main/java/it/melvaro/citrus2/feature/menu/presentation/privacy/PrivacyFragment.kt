/*
 * Shows the privacy menu screen. It inflates a data-bound layout tied to PrivacyViewModel, then,
 * once authenticated, puts icons on two buttons and wires their clicks. One button navigates to
 * notification settings through PrivacyFragmentDirections, and the other hands a fixed page
 * address and the package name to Utils.openPrivacy. The view model also supplies the image loader
 * used for both icons.
 */
package it.melvaro.citrus2.feature.menu.presentation.privacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeaturePrivacyFragmentBinding
import it.melvaro.citrus2.module_feature_menu.R
import org.kodein.di.generic.instance

class PrivacyFragment : BaseContainerFragment() {

    /**
     * Assigned only in inflateBinding, so onAuthenticated and setupButtons must run after it or
     * the lateinit access throws.
     */
    private lateinit var binding: FeaturePrivacyFragmentBinding
    override val layoutResourceId: () -> Int = { R.layout.feature_privacy_fragment }
    val showToolbar: Boolean = true
    override fun requiresAuthNavigation(): Boolean = false

    private val viewmodel: PrivacyViewModel by instance()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Passing false inflates without attaching to the container, which leaves attachment to
        // the caller; the layout resource comes from layoutResourceId.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId(),
            container,
            false
        )

        // Setting the lifecycle owner lets observable data bound in the layout update with the
        // view's lifecycle; the view model is then handed to the layout's variable.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)

        return binding
    }

    override val loadingView: View? = null
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel
    override val title: String
        get() = getString(R.string.privacy_titolo)

    override fun onAuthenticated() {
        // prima di tutto, settiamo le icone sui nostri bottoni
        setupButtons()

        binding.notificheButton.setOnClickListener { onNotificationsClick(it) }
        binding.informativaPrivacyButton.setOnClickListener { onInformativaClick(it) }
    }

    private fun setupButtons() {
        // Both icons reuse the same loader from the view model, and getImageLoader throws if the
        // image manager holds no loader yet.
        loadButtonIcon(binding.informativaPrivacyButton, it.melvaro.citrus2.R.drawable.ico_tutorial_normal,
            viewmodel.getImageLoader()
        )
        loadButtonIcon(binding.notificheButton, it.melvaro.citrus2.R.drawable.ico_edit_normal,
            viewmodel.getImageLoader()
        )
    }

    private fun onNotificationsClick(view: View) {
        val directions = PrivacyFragmentDirections.toNotificationsSettings()
        findNavController().navigate(directions)
    }

    private fun onInformativaClick(view: View) {
        Utils.openPrivacy(
            requireContext(),
            "https://www.insurer-portal.example/privacy.html",
            "it.melvaro.citrus2"
        )
    }
}
