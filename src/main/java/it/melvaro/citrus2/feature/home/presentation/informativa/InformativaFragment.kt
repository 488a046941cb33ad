/*
 * Shows the privacy notice as an expandable list of the view model's entries and records the
 * user's acceptance in private shared preferences. inflateBinding stores the binding and attaches
 * the view model. onViewCreated then reads that binding, so the lateinit access throws if
 * inflation has not run first. The accept button writes a false flag and navigates up.
 */
package it.melvaro.citrus2.feature.home.presentation.informativa

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_home.databinding.FeatureInformativaFragmentBinding
import it.melvaro.citrus2.R
import org.kodein.di.generic.instance

class InformativaFragment : BaseContainerFragment() {
    private lateinit var binding: FeatureInformativaFragmentBinding
    private lateinit var sharedPref : SharedPreferences

    override val layoutResourceId: () -> Int = {
        it.melvaro.citrus2.module_feature_home.R.layout.feature_informativa_fragment
    }

    private val viewModel: InformativaViewModel by instance()

    private var shouldShowHeader = false

    override val loadingView: View?
        get() = null

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun requiresAuthNavigation() = shouldShowHeader

    override val title: String?
        get() = null

    override fun onResume() {
        super.onResume()

        // This re-reads the same preferences file on every resume, so sharedPref is set even when
        // onViewCreated returned early.
        sharedPref = activity?.getSharedPreferences(
            requireContext().getString(R.string.PREFS_NAME),
            Context.MODE_PRIVATE) ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the fragment has no activity, this returns before the list, adapter or click
        // listeners are set up.
        sharedPref = activity?.getSharedPreferences(
            requireContext().getString(R.string.PREFS_NAME),
            Context.MODE_PRIVATE) ?: return

        val ctx = requireContext()
        val viewModel = viewModel
        val items = viewModel.buildInformativaItems(ctx)
        val adapter = MessaggiAdapter(ctx, items)
        binding.informativaLista.setAdapter(adapter)

        // Keep only one group expanded at a time
        binding.informativaLista.setOnGroupExpandListener { groupPosition ->
            for(i in 0 until adapter.groupCount) {
                if(i != groupPosition){
                    binding.informativaLista.collapseGroup(i)
                }
            }
        }

        binding.informativaPrivacy.setOnClickListener { openPrivacyPolicy() }
        binding.accettoButton.setOnClickListener { onBackButtonClick() }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FeatureInformativaFragmentBinding>(
            inflater,
            layoutResourceId(),
            container,
            false
        ).also {
            binding = it
            it.lifecycleOwner = viewLifecycleOwner
            // This gives the layout's binding expressions access to the view model, with the view
            // lifecycle as owner.
            it.setViewModel(viewModel)
        }

    private fun onBackButtonClick() {
        // sharedPref must already be set by onViewCreated or onResume, or this lateinit read
        // throws.
        sharedPref.edit().run {
            // The preference key is the text of a string resource, so any code that reads the flag
            // must resolve the same resource.
            putBoolean(getString(R.string.isFirstTimeInformativa), false)
            // commit writes synchronously, so the flag is saved before navigateUp leaves the
            // screen.
            commit()
        }

        findNavController().navigateUp()
    }

    private fun openPrivacyPolicy() {
        val ctx = requireContext()
        Utils.openPrivacy(
            ctx,
            "https://www.health-insurer.example/privacy.html",
            "it.melvaro.citrus2"
        )
    }
}
