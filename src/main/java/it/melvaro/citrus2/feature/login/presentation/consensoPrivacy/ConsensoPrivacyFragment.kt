/*
 * Runs a privacy-consent screen that becomes usable only after authentication. The save button
 * checks the consent switch and either stores the consent flag in shared preferences and reports
 * success to the view model, or reports an error. The state observer turns the view model's state
 * into a dialog or a navigation step, choosing the route from a one-shot OCR tutorial flag and the
 * user's voucher setting. The binding comes from inflateBinding, while onAuthenticated later sets
 * up sharedPref, the observer, navController and the listeners.
 */
package it.melvaro.citrus2.feature.login.presentation.consensoPrivacy

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_login.databinding.FeatureConsensoPrivacyFragmentBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_login.R as LoginR

import org.kodein.di.generic.instance

class ConsensoPrivacyFragment : BaseContainerFragment() {

    override val layoutResourceId = { LoginR.layout.feature_consenso_privacy_fragment }

    private val viewmodel: ConsensoPrivacyViewModel by instance()

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override val title: String?
        get() = null

    override fun requiresAuthNavigation(): Boolean = true

    private lateinit var navController: NavController
    private lateinit var binding: FeatureConsensoPrivacyFragmentBinding

    private lateinit var sharedPref: SharedPreferences

    /**
     * On success there are three routes: the tutorial is pending with a voucher, so open it;
     * pending without a voucher, so mark it shown and pop two destinations, leaving the screen
     * below this one as well; or already shown, so go up once.
     */
    private val onStateChanged = Observer<ConsensoPrivacyViewModel.ViewState> { state ->
        if (state.isError) {
            showResDialog(R.string.attenzioneTitle, LoginR.string.attenzione_message)
        }
        if (state.isSuccess) {
            val showOcrTutorial = shouldShowOcrTutorial()
            // On a first run the key is absent, so the default true sends the flow into this
            // branch.
            if (showOcrTutorial) {
                if (viewmodel.hasVoucher()) {
                    navController.navigate(ConsensoPrivacyFragmentDirections.toOcrTutorial())
                } else {
                    markOcrTutorialShown()
                    navController.popBackStack()
                    navController.popBackStack()
                }
            } else navController.navigateUp()
        }
    }

    private fun markOcrTutorialShown() {
        // commit = true writes synchronously, so the flag is on disk before the back stack is
        // popped.
        sharedPref.edit(commit = true) {
            putBoolean(
                getString(LoginR.string.oneShotOcrTutorial), false
            )
        }
    }

    /**
     * Reads true until markOcrTutorialShown has written false under the same key.
     */
    private fun shouldShowOcrTutorial() =
        sharedPref.getBoolean(getString(LoginR.string.oneShotOcrTutorial), true)

    /**
     * Called only when the switch is checked, before sendSuccess, so the synchronous write
     * finishes before the success state is sent.
     */
    private fun markIntroShown() {
        // removes consenso privacy
        sharedPref.edit(commit = true) {
            putBoolean(
                getString(LoginR.string.oneShotConsensoPrivacy), false
            )
        }
    }

    /**
     * This is the only place binding is assigned, so onAuthenticated and loadingView must run
     * after it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<FeatureConsensoPrivacyFragmentBinding>(
            inflater, layoutResourceId(), container, false
        ).also {
            binding = it
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(viewmodel)
        }

    /**
     * If the fragment has no activity, this returns early, and sharedPref, the observer,
     * navController and the listeners are never set up.
     */
    override fun onAuthenticated() {
        // leggi sharedPref
        val sharedPreferences =
            activity?.getSharedPreferences(
                requireContext().getString(R.string.PREFS_NAME),
                Context.MODE_PRIVATE
            ) ?: return
        sharedPref = sharedPreferences

        // Registered after sharedPref is assigned, because onStateChanged reads the preferences
        // through it.
        observe(viewmodel.stateLiveData, onStateChanged)

        navController = findNavController()

        binding.titleText.text = resources.getString(LoginR.string.privacy_consenso_titolo)
        binding.saveButton.setOnClickListener {
            if (binding.privacySwitch.isChecked) {
                markIntroShown()
                viewmodel.sendSuccess()
            } else viewmodel.sendError()
        }
        binding.linkText.setOnClickListener {
            Utils.openPrivacy(
                requireContext(),
                "https://www.health-insurer.example/privacy.html", "com.example.healthapp"
            )
        }

        // The empty callback consumes back presses while the view is alive, so the only way off
        // this screen is the save button.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // do nothing
        }
    }

    /**
     * Depends on binding, so it must not be read before inflateBinding has run.
     */
    override val loadingView: View?
        get() = binding.progressBar
}
