/*
 * Shows the list of names a user can pick as beneficiary and reacts to the view model's state once
 * the user is authenticated. When authentication completes, onAuthenticated asks the view model to
 * load the names, subscribes renderState to its state stream and fills a RecyclerView from
 * nominativiData. Tapping a row passes the chosen name back to the view model. The resulting state
 * flags then move the screen forward or show an alert dialog. The binding must exist before
 * onAuthenticated runs, and navController is assigned there before renderState navigates with it.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario.adapter.DdrBeneficiarioAdapter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDdrBeneficiarioBinding
import it.melvaro.citrus2.module_feature_beneficiario.R
import it.melvaro.citrus2.R as AppR

import org.kodein.di.generic.instance

/**
 * Visualizzazione elenco Beneficiari in cui selezionandone uno si può proseguire
 */
class DdrBeneficiarioFragment : BaseContainerFragment() {

    /**
     * Assigned in inflateBinding; as a lateinit, any read before that throws.
     */
    private lateinit var binding: FeatureDdrBeneficiarioBinding
    /**
     * Set in onAuthenticated and used only by the success branch of renderState.
     */
    private lateinit var navController: NavController

    /**
     * Resolved through Kodein, then also given to the layout binding and exposed as
     * stateViewModel.
     */
    private val viewModel: DdrBeneficiarioViewModel by instance()

    /**
     * Held in a field so that one Observer instance is registered on the state stream.
     */
    private val stateObserver = Observer<DdrBeneficiarioViewModel.ViewState> { renderState(it) }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * Reads the binding, so it is valid only after inflateBinding has run.
     */
    override val loadingView: View
        get() = binding.progressBar.progress

    override val layoutResourceId: () -> Int = { R.layout.feature_ddr_beneficiario }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate<FeatureDdrBeneficiarioBinding>(inflater, layoutResourceId(), container, false)
            .apply {
                // Binds the layout's LiveData expressions to the view lifecycle, so they update
                // only while the view exists.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@DdrBeneficiarioFragment.viewModel)
            }
        return binding
    }

    override val title: String
        get() = getString(R.string.beneficiario_titolo)

    override fun requiresAuthNavigation(): Boolean = true

    override fun onAuthenticated() {
        // Starts the load first; its results arrive later through stateLiveData and
        // nominativiData.
        viewModel.loadNominativi()

        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()

        val recyclerView = binding.beneficiarioRecyclerView
        recyclerView.setHasFixedSize(true)

        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager

        // Each emission builds a new adapter. An empty list only toggles visibility, so any
        // earlier adapter stays attached but hidden.
        viewModel.nominativiData.observe(viewLifecycleOwner) { list ->

            if (list.isEmpty()) {
                binding.beneficiarioEmptyView.visibility = View.VISIBLE
                binding.beneficiarioPagina.visibility = View.GONE
            } else {
                binding.beneficiarioEmptyView.visibility = View.GONE
                binding.beneficiarioPagina.visibility = View.VISIBLE
                binding.beneficiarioRecyclerView.adapter =
                    DdrBeneficiarioAdapter(list) { viewModel.onNominativoSelected(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar?.visibility = View.VISIBLE
    }

    /**
     * The flags are tested one after another, not as else-if, so one state can trigger several
     * branches in order. For example, isLoading and isError both true shows the spinner, hides it
     * again and then opens the dialog. The success branch does not hide the spinner.
     */
    private fun renderState(viewState: DdrBeneficiarioViewModel.ViewState) {

        if (viewState.isLoading) {
            binding.progressBar.progress.visibility = View.VISIBLE
        }

        if (viewState.isSuccess) {
            setFunctionName("DDR_SELEZIONE_BENEFICIARIO")
            logViewItem()
            navController.navigate(DdrBeneficiarioFragmentDirections.toDdrElencoFragment())
        }

        if (viewState.isError) {
            binding.progressBar.progress.visibility = View.GONE
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(AppR.string.attenzioneTitle)
                // Reads the error message current at render time; a null value gives a dialog with
                // no message body.
                setMessage(viewModel.errorMessageData.value)
                setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.dismiss() }
                // The dialog cannot be dismissed with back or an outside tap, only with OK.
                setCancelable(false)
            }.create().show()
        }

        // Uses the same dialog as the generic error, reached through its own flag.
        if (viewState.isFamiliareNonValido) {
            binding.progressBar.progress.visibility = View.GONE
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(AppR.string.attenzioneTitle)
                setMessage(viewModel.errorMessageData.value)
                setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(false)
            }.create().show()
        }

        if (viewState.isSalvaBeneficiarioError) {
            binding.progressBar.progress.visibility = View.GONE
            MaterialAlertDialogBuilder(requireContext()).apply {
                val errors = arrayListOf<String>()
                // Each resource id is turned into text. A null list leaves the message empty, and
                // two ids give "A \nB", one error per line.
                viewModel.errorIdsData.value?.forEach { errors.add(getString(it)) }
                setTitle(AppR.string.attenzioneTitle)
                setMessage(errors.joinToString(" \n"))
                setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.dismiss() }
                setCancelable(false)
            }.create().show()
        }

        if (viewState.hasNoRole) {
            binding.progressBar.progress.visibility = View.GONE
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(AppR.string.attenzioneTitle)
                // noRoleMessageData holds a string resource id; a null value here throws.
                setMessage(getString(viewModel.noRoleMessageData.value!!))
                // The listener does nothing, but the button still closes the dialog.
                setPositiveButton(AppR.string.ok) { _, _ -> }
                setCancelable(false)
            }.create().show()
        }
    }

    companion object
}
