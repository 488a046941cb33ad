/*
 * Shows a summary of a DDR request before it is sent: the list of prestazioni, a privacy notice
 * with a consent switch, and a choice between the default account and another IBAN typed by the
 * user. Data binding ties the layout to DdrRiepilogoViewModel. Its LiveData fill the list and
 * clear field errors, and its view states drive handleViewState. Confirming checks consent and
 * validates the other-account fields when they are visible, then asks the view model to select the
 * IBAN and send. The resulting states re-enable the button, show dialogs, switch tabs or navigate
 * to the pratica details, and while loading an empty back callback blocks both system back and the
 * up button.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR

import android.os.Bundle
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.adapter.PrestazioneAdapter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureDdrRiepilogoBinding
import it.melvaro.citrus2.module_feature_riepilogo.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance

class DdrRiepilogoFragment : BaseContainerFragment() {
    private lateinit var binding: FeatureDdrRiepilogoBinding
    override val layoutResourceId : () -> Int = { R.layout.feature_ddr_riepilogo }

    override val title: String? = null

    override fun onAuthenticated() {

        viewModel.loadIntestatari()
        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()
        //Inizializzazione e setting RecyclerView
        val recyclerView: RecyclerView = binding.riepilogoRecyclerView
        // Fixed size lets the RecyclerView skip measuring itself again when the adapter contents
        // change, which holds only while its size does not depend on the items.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        //ObserverListaItem
        viewModel.prestazioniLive.observe(viewLifecycleOwner) { item ->
            val adapter =
                PrestazioneAdapter(requireContext(), item)
            // Each emission of the list builds a new adapter rather than updating the old one, so
            // the whole list is redrawn every time.
            binding.riepilogoRecyclerView.adapter = adapter
        }

        binding.checkBox.setOnCheckedChangeListener { button, isChecked -> onIntegrazioneChecked(button, isChecked) }
        // The shared privacy layout is reused without its title and its two consent buttons, while
        // consensoButton, read by isPrivacyChecked, is left as the layout defines it.
        binding.layoutPrivacy.titolo.visibility = View.GONE
        binding.layoutPrivacy.negoConsensoButton.visibility = View.GONE
        binding.layoutPrivacy.prestoConsensoButton.visibility = View.GONE
        binding.layoutPrivacy.separatore.visibility = View.VISIBLE
        // The notice is the privacy string followed by an HTML anchor whose href is privacy_site
        // and whose visible text is riepilogo_privacy_href wrapped in quotes.
        binding.layoutPrivacy.testo.text = HtmlCompat.fromHtml(getString(R.string.riepilogo_privacy) +
                String.format("<a href=\"%s\">\"%s\"</a>",
                    getString(R.string.privacy_site),
                    getString(R.string.riepilogo_privacy_href)
                ), HtmlCompat.FROM_HTML_MODE_LEGACY)

        // LinkMovementMethod is what makes the anchor in the HTML text respond to taps.
        binding.layoutPrivacy.testo.movementMethod = LinkMovementMethod.getInstance()
        binding.riepilogoInvia.setOnClickListener { onConfirmClick(it) }

        binding.riepilogoIbanTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            // Position 0 (default account) hides the custom IBAN and holder fields, and position
            // 1 (another account) shows them.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.position?.let{
                    when(it) {
                        0 -> showOtherView()
                        1 -> showDefaultView()
                    }
                }
            }
            // Unselected uses the same mapping as selected, and TabLayout reports the old tab as
            // unselected before the new one as selected, so the view for the new tab is applied
            // last and wins; for example, moving from 1 to 0 calls showDefaultView and then
            // showOtherView.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.position?.let{
                    when(it) {
                        0 -> showOtherView()
                        1 -> showDefaultView()
                    }
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewModel.ibanPredefinito.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                // Once the view model holds a non-blank IBAN, the error on the custom field is
                // switched off; a blank or null value leaves the error as it is.
                binding.customIbanInputLayout.isErrorEnabled = false
            }
        }
        viewModel.intestatarioIbanPredefinito.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                binding.customIntestatarioInputLayout.isErrorEnabled = false
            }
        }

        // += builds a new filters array with AllCaps appended, which keeps any filters the layout
        // already set while forcing the holder name to upper case.
        binding.customIntestatarioEditText.filters += InputFilter.AllCaps()
        Utils.controlloCollaudo(requireContext(), "produzione", binding.riepilogoDDRContenitore )
        // The callback body is empty, so while it is enabled it swallows system back. It starts
        // disabled, the loading state enables it, and only the error state disables it again; it
        // is removed together with viewLifecycleOwner.
        noCallBackAction = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {  }
        noCallBackAction.isEnabled = false
    }

    private val viewModel: DdrRiepilogoViewModel by instance()

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun requiresAuthNavigation() = true

    override val loadingView: View
        get() = binding.progressBar


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base toolbar is hidden because this screen draws its own title and up button from
        // the binding.
        toolbar?.visibility = View.GONE
        binding.riepilogoDDRNavTitolo.text = resources.getString(R.string.riepilogo_titolo)
        binding.riepilogoDDRNavUpButton.setOnClickListener { onBackClick(it) }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil
            .inflate(inflater, layoutResourceId(), container, false)
        // binding must be assigned here before onViewCreated and onAuthenticated read it, and the
        // view lifecycle owner lets LiveData in layout expressions update the views.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    private lateinit var navController: NavController

    private fun onIntegrazioneChecked(button: CompoundButton, isChecked: Boolean) {
        viewModel.setIntegrazione(isChecked)
    }

    private fun isPrivacyChecked(): Boolean {
        return binding.layoutPrivacy.consensoButton.isChecked
    }

    private val stateObserver = Observer<DdrRiepilogoViewModel.ViewState> { viewState ->
        handleViewState(viewState)
    }

    private fun onBackClick(view: View) {
        // The system back is blocked only by the empty callback registered in onAuthenticated(), so the
        // toolbar up button checks the same flag to stay consistent with it.
        if (!noCallBackAction.isEnabled) {
            activity?.onBackPressed()
        }
    }
    private lateinit var noCallBackAction: OnBackPressedCallback

    /**
     * Each missing field of the other account gets its own error and returns false. When both
     * fields are filled, none of the cases match and validation passes.
     */
    private fun validateFields(): Boolean {
        // Fields are checked only when the other-account tab has made them visible, so with the
        // default account validation passes at once.
        if (binding.customIbanInputLayout.visibility == View.VISIBLE) {
            when {
                binding.customIbanEditText.text.isNullOrBlank() &&
                        binding.customIntestatarioEditText.text.isNullOrBlank() -> {
                    binding.customIbanInputLayout.isErrorEnabled = true
                    binding.customIntestatarioInputLayout.error = "Beneficario mancante"
                    binding.customIbanInputLayout.isErrorEnabled = true
                    binding.customIbanInputLayout.error = "Iban mancante"
                    showResDialog(AppR.string.attenzioneTitle, R.string.infoMancantiError)
                    return false
                }
                binding.customIbanEditText.text.isNullOrBlank() &&
                        !binding.customIntestatarioEditText.text.isNullOrBlank() -> {
                    binding.customIbanInputLayout.isErrorEnabled = true
                    binding.customIbanInputLayout.error = "Iban mancante"
                    showResDialog(AppR.string.attenzioneTitle, R.string.infoMancantiError)
                    return false
                }
                !binding.customIbanEditText.text.isNullOrBlank() &&
                        binding.customIntestatarioEditText.text.isNullOrBlank() -> {
                    binding.customIbanInputLayout.isErrorEnabled = true
                    binding.customIntestatarioInputLayout.error = "Beneficario mancante"
                    showResDialog(AppR.string.attenzioneTitle, R.string.infoMancantiError)
                    return false
                }
            }
        }
        return true
    }



    private fun onConfirmClick(view: View) {
        if (isPrivacyChecked()) {
            if(validateFields()) {
                // The IBAN format is checked only for the other account, and a non-empty message
                // from checkErrorsOnIban is shown and stops the send.
                if(binding.customIbanInputLayout.visibility == View.VISIBLE) {
                    val ibanErrorMessage = Utils.checkErrorsOnIban(viewModel.ibanPredefinito.value as String)
                    if (ibanErrorMessage.isNotEmpty()) {
                        showTextDialog(AppR.string.attenzioneTitle, ibanErrorMessage)
                        return
                    }
                }
                // The button stays disabled after sending and is re-enabled only by the error
                // state in handleViewState.
                binding.riepilogoInvia.isEnabled = false
                // selectIban gets true when the custom fields are hidden, that is, when the
                // default account tab is active.
                viewModel.selectIban(binding.customIbanInputLayout.visibility != View.VISIBLE)
                viewModel.invia()
            }
         }
        else {
            // Without consent nothing is validated or sent, and what follows is left to the view
            // model's onNoPrivacy.
            viewModel.onNoPrivacy()
        }
    }

    // Shows the fields of another account (tab 1)
    private fun showDefaultView() {
        binding.customIbanInputLayout.visibility = View.VISIBLE
        binding.customIntestatarioInputLayout.visibility = View.VISIBLE
        binding.customIbanLabel.visibility = View.VISIBLE
        binding.dati.visibility = View.GONE
        binding.dati2.visibility = View.GONE
    }

    // Shows the default account (tab 0)
    private fun showOtherView() {
        binding.customIbanInputLayout.visibility = View.GONE
        binding.customIntestatarioInputLayout.visibility = View.GONE
        binding.customIbanLabel.visibility = View.GONE
        binding.dati.visibility = View.VISIBLE
        binding.dati2.visibility = View.VISIBLE
    }

    private fun handleViewState(viewState: DdrRiepilogoViewModel.ViewState) {
        // Each flag is checked on its own, so one state can trigger several of these branches.
        if (viewState.isSuccess) {
            setFunctionName("DDR_SALVA_DDR")
            logViewItem()
            // Navigation to the pratica details happens only if praticaLive already holds a value;
            // otherwise the success is logged but the screen stays.
            viewModel.praticaLive.value?.let {ddrModel ->
                val action = RiepilogoDdrFragmentDirections.actionToDettaglioPratiche(ddrModel)
                navController.navigate(action)
            }
        }

        if (viewState.isNoPrivacy) {
            showResDialog(AppR.string.attenzioneTitle, R.string.privacy_avviso)
        }

        if (viewState.isError) {
            binding.riepilogoInvia.isEnabled = true
            noCallBackAction.isEnabled = false
            // The generic-error key maps to the localized message, any other text is shown as it
            // is, and a null message also falls back to the localized one.
            val message = viewModel.errorMessageLive.value?.let {
                when(it) {
                    "userMessageErrorGeneric" -> getString(R.string.riepilogoDDRErrorMessage)
                    else -> it
                } ?: getString(R.string.riepilogoDDRErrorMessage)
            } ?: getString(R.string.riepilogoDDRErrorMessage)
            showTextDialog(AppR.string.attenzioneTitle, message)
        }

        if (viewState.isTabDefault) {

            binding.riepilogoIbanTabLayout.getTabAt(0)?.select()
        }

        if (viewState.isTabAltro) {
            // Tab 0 is disabled before tab 1 is selected, so taps can no longer bring back the
            // default account.
            binding.riepilogoIbanTabLayout.getTabAt(0)?.view?.isEnabled = false
            binding.riepilogoIbanTabLayout.getTabAt(1)?.select()
        }

        if (viewState.isLoading) {
            // Loading turns on the back-blocking callback, which the up button in onBackClick also
            // checks.
            noCallBackAction.isEnabled = true
        }
    }

    companion object
}
