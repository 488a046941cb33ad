/*
 * Shows a settings screen whose data-bound layout is tied to ImpostazioniViewModel. Once
 * authentication is reported, it reads the TIPO_CONFERMA_PRATICA value from shared preferences and
 * shows it in the second text field. It then loads one edit icon on three buttons and wires each
 * button to an ImpostazioniDirections action. inflateBinding must run before onAuthenticated,
 * since both that method and setupIcons read the lateinit binding.
 */
package it.melvaro.citrus2.feature.menu.presentation.impostazioni

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureImpostazioniFragmentBinding
import it.melvaro.citrus2.R
import org.kodein.di.generic.instance

class ImpostazioniFragment : BaseContainerFragment() {


    /**
     * Returns the toolbarEnabled field, which is fixed at true.
     */
    override fun requiresAuthNavigation(): Boolean {
        return toolbarEnabled
    }

    override val title: String
        get() = getString(it.melvaro.citrus2.module_feature_menu.R.string.impostazioni_titolo)

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override val loadingView: View?
        get() = null

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        // Inflates the layout without attaching it to the container and stores it in the binding
        // field read later by onAuthenticated and setupIcons.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId.invoke(),
            container,
            false
        )
        // With the view lifecycle owner set, LiveData used in layout expressions updates the views
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    private val viewmodel: ImpostazioniViewModel by instance()
    private lateinit var binding: FeatureImpostazioniFragmentBinding
    override val layoutResourceId: () -> Int = { it.melvaro.citrus2.module_feature_menu.R.layout.feature_impostazioni_fragment }
    private val toolbarEnabled = true

    private lateinit var sharedPrefs: SharedPreferences

    /**
     * With no activity the method returns at once, leaving icons, text and click listeners unset.
     */
    override fun onAuthenticated() {
        val prefs = activity?.getSharedPreferences(
            requireContext().getString(R.string.PREFS_NAME),
            Context.MODE_PRIVATE
        ) ?: return
        sharedPrefs = prefs
        setupIcons()
        // A missing key yields the empty default, so the field shows nothing. A stored "cell" in
        // any letter case shows as SMS, and any other value is shown unchanged.
        val tipoConfermaPratica =
            sharedPrefs.getString(
                getString(
                    R.string.TIPO_CONFERMA_PRATICA
                ), ""
            )
        // The "CELL" confirmation type is shown to the user as "SMS"
        binding.secondText.text =
            kotlin.run { if (tipoConfermaPratica.equals("CELL", true)) "SMS" else tipoConfermaPratica }
        // primaryButton opens ConfermaPratica, secondButton opens ModificaPassword and firstButton
        // opens ModificaCellulare.
        binding.primaryButton.setOnClickListener { navigateToConfermaPratica(it) }
        binding.secondButton.setOnClickListener { navigateToModificaPassword(it) }
        binding.firstButton.setOnClickListener { navigateToModificaCellulare(it) }
    }

    /**
     * The Navigation library throws if the current destination has no such action.
     */
    private fun navigateToConfermaPratica(it: View) {
        val action = ImpostazioniDirections.actionToConfermaPratica()
        findNavController().navigate(action)
    }

    private fun navigateToModificaPassword(it: View) {
        val action = ImpostazioniDirections.actionToModificaPassword()
        findNavController().navigate(action)
    }

    private fun navigateToModificaCellulare(it: View) {
        val action = ImpostazioniDirections.actionToModificaCellulare()
        findNavController().navigate(action)
    }

    /**
     * All three buttons get the same ico_edit_normal drawable through the view model's loader,
     * which throws if that loader is still null.
     */
    private fun setupIcons() {
        val confermaPratica = binding.primaryButton
        loadButtonIcon(
            confermaPratica,
            R.drawable.ico_edit_normal,
            viewmodel.getImageLoader()
        )
        val modificaPasswordField = binding.secondButton
        loadButtonIcon(
            modificaPasswordField,
            R.drawable.ico_edit_normal,
            viewmodel.getImageLoader()
        )
        val modificaTelefonoField = binding.firstButton
        loadButtonIcon(
            modificaTelefonoField,
            R.drawable.ico_edit_normal,
            viewmodel.getImageLoader()
        )
    }

}
