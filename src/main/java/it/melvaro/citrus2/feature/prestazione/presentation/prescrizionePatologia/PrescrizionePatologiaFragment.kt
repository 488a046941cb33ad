/*
 * Lets the user pick a pathology and a service through two autocomplete fields, then confirms the
 * pair and navigates onward. Once authenticated, the fragment loads pathologies from a bundled XML
 * asset into the view model and observes its state. Each emission whose list-loaded flag is set
 * rebuilds the matching dropdown adapter from the view model's live list. Typing in either field
 * clears that field's error, and the confirm button runs validation, which navigates only when
 * both queries are filled and match. The binding has to be inflated before onAuthenticated runs,
 * because that method reads the lateinit binding.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrescrizionePatologiaFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

class PrescrizionePatologiaFragment : BaseContainerFragment(), PICDataPositionSetter {

    /**
     * Declared as a lambda, so inflateBinding invokes it as layoutResourceId() to get the layout
     * id.
     */
    override val layoutResourceId = { R.layout.feature_prescrizione_patologia_fragment }
    private val isBackEnabled = true

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * The same injected instance is also exposed as stateViewModel and bound to the layout in
     * inflateBinding.
     */
    private val viewModel: PrescrizionePatologiaViewModel by instance()
    /**
     * Each set flag needs its live list populated, because the list and every description or name
     * are read with !!. Dropdown positions follow the order of those lists.
     */
    private val stateObserver = Observer<PrescrizionePatologiaViewModel.ViewState> {
        if (it.isPatologieListLoaded) {
            val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line,
                    viewModel.patologieLive.value!!.map { patologia -> patologia.descPatologia!! })
            binding.patologiaTextView.setAdapter(adapter)
            binding.patologiaTextView.setOnItemClickListener { parent, view, position, id -> onPatologiaItemSelected(parent, view, position, id) }
        }
        if (it.isPrestazioniListLoaded) {
            val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line,
                    viewModel.prestazioniLive.value!!.map { prestazione -> prestazione.denominazione!! })
            binding.prestazioneTextView.setAdapter(adapter)
            binding.prestazioneTextView.setOnItemClickListener { parent, view, position, id -> onPrestazioneItemSelected(parent, view, position, id) }
        }
    }
    private lateinit var binding: FeaturePrescrizionePatologiaFragmentBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Ties LiveData-driven bindings to the view's lifecycle rather than the fragment's, so
        // they stop updating once the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the position is reported again each time the screen comes back
        // into view.
        setCurrentposition()
    }

    override val loadingView: View?
        get() = null

    override val title: String
        get() = getString(R.string.datiPrescrizione)

    override fun onAuthenticated() {
        // Makes the window resize when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val inputStream = requireContext().assets.open("prescrizioni.xml")
        viewModel.loadPatologie(inputStream)
        // Registered after loadPatologie is called, so state changes from that load reach the
        // observer.
        observe(viewModel.stateLiveData, stateObserver)
        binding.confermaButton.setOnClickListener {
            validateInput()
        }
        // Any change to the query clears the service field's error, whether the user typed it or
        // not.
        viewModel.prestazioneQueryLive.observe(viewLifecycleOwner, Observer {
            clearError(binding.prestazioneInputLayout)
        })
        viewModel.diagnosiQueryLive.observe(viewLifecycleOwner, Observer {
            clearError(binding.patologiaInputLayout)
        })
    }

    override fun setCurrentposition() {
        viewModel.navigateToPatologia()
    }

    private fun onPrestazioneItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Both selection handlers ignore their arguments and only hide the soft keyboard.
        val inputMgr = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    private fun onPatologiaItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val inputMgr = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMgr.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    // Navigates on only when both fields are filled and match a known entry; otherwise marks the offending fields.
    private fun validateInput() {
        // Despite the names, each flag is true when its query is null, empty or only whitespace.
        // For example, "" or "  " gives true.
        val hasPreazione = viewModel.prestazioneQueryLive.value.isNullOrBlank()
        val hasPatologia = viewModel.diagnosiQueryLive.value.isNullOrBlank()
        // The four branches cover every combination of the two flags. Example: service "  " and
        // pathology "Asma" take the third branch. The service field gets the mandatory error, and
        // the pathology field gets a mismatch error only if hasPatologiaMatch is false.
        when {
            hasPreazione.not() && hasPatologia.not() -> {
                if (viewModel.hasPrestazioneMatch() && viewModel.hasPatologiaMatch()) {
                    setFunctionName("PIC_PREST_SELECT_PRESTAZIONE")
                    logViewItem()
                    // Navigates only when confirmSelection returns a non-null direction. A null
                    // result leaves the user on this screen.
                    viewModel.confirmSelection()?.apply {
                        findNavController().navigate(this)
                    }
                } else {
                    if (viewModel.hasPrestazioneMatch().not()) {
                        binding.prestazioneInputLayout.error = getString(R.string.prestazioneError)
                    }
                    if (viewModel.hasPatologiaMatch().not()) {
                        binding.patologiaInputLayout.error = getString(R.string.patologiaError)
                    }
                }
            }
            hasPreazione && hasPatologia -> {
                binding.patologiaInputLayout.error = getString(R.string.errorObbligatorio)
                binding.prestazioneInputLayout.error = getString(R.string.errorObbligatorio)
            }
            hasPreazione && hasPatologia.not() -> {
                if (viewModel.hasPatologiaMatch().not()) {
                    binding.patologiaInputLayout.error = getString(R.string.patologiaError)
                }
                binding.prestazioneInputLayout.error = getString(R.string.errorObbligatorio)
            }
            hasPreazione.not() && hasPatologia -> {
                if (viewModel.hasPrestazioneMatch().not()) {
                    binding.prestazioneInputLayout.error = getString(R.string.prestazioneError)
                }
                binding.patologiaInputLayout.error = getString(R.string.errorObbligatorio)
            }
        }
    }

    private fun clearError(view: TextInputLayout) {
        // Turning error display off hides the message. Setting a new error text later turns it
        // back on.
        view.isErrorEnabled = false
    }

    companion object

}
