/*
 * Screen for choosing a prestazione. After authentication it calls updateTipoCode on
 * SceltaPrestazioneViewModel, observes the view model's state and turns each state flag into UI
 * work. A success state fills the RecyclerView with a cluster or a plain adapter, or shows a
 * dialog when there is nothing to choose. Other flags hide the progress view and either show a
 * dialog or navigate. Row taps and the confirm text go to the view model, and its later states
 * drive navigation.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazione

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureSceltaPrestazioneFragmentBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_prestazione.R as FeatureR

import java.util.Locale

import org.kodein.di.generic.instance

class SceltaPrestazioneFragment : BaseContainerFragment(), PrestazioneAdapter.PrestazioneSelectionListener,
    PICDataPositionSetter, PrestazioneClusterAdapter.PrestazioneClusterSelectionListener {

    /**
     * Resolved through Kodein's instance() delegate on first access.
     */
    private val viewModel: SceltaPrestazioneViewModel by instance()

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * A lambda rather than an Int; inflateBinding calls it to choose the layout.
     */
    override val layoutResourceId: () -> Int = { FeatureR.layout.feature_scelta_prestazione_fragment }

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * This comes from binding, which is lateinit, so it must not be read before inflateBinding has
     * run.
     */
    override val loadingView: View
        get() = binding.progressBar.progress

    /**
     * Kept in a field so that every observe call in onAuthenticated registers the same Observer
     * object.
     */
    private val stateObserver = Observer<SceltaPrestazioneViewModel.ViewState> { renderState(it) }

    private lateinit var binding: FeatureSceltaPrestazioneFragmentBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate<FeatureSceltaPrestazioneFragmentBinding>(
            inflater,
            layoutResourceId(),
            container,
            false
        ).also {
            // Tying data binding to the view lifecycle stops the layout's LiveData expressions
            // from updating once the view is destroyed, even while the fragment lives on.
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }
        return binding
    }

    override fun onAuthenticated() {
        // updateTipoCode runs before observe; any state already set by then is still delivered,
        // because LiveData hands its latest value to a newly active observer.
        viewModel.updateTipoCode()

        observe(viewModel.stateLiveData, stateObserver)
        binding.secondaryTextView.setOnClickListener { onConfirmClicked(it) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen calls
        // setSceltaPrestazioneDestination again.
        setCurrentposition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.visibility = View.VISIBLE
    }

    private fun renderState(state: SceltaPrestazioneViewModel.ViewState) {
        // Each flag is tested separately, so a state with several flags set runs every matching
        // branch in this order.
        if (state.isSuccess) {
            // When the view model reports an odontoiatrica case without prestazioni, only the
            // dialog is shown and the list is not set up.
            if (viewModel.isOdontoiatricaWithoutPrestazioni())
                showResDialog(
                    R.string.attenzioneTitle,
                    R.string.userMessageErrorEmptyPrestazione
                )
            else with(binding.recyclerView) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The voucher branch requires clustersLiveData to hold a list, since !! throws on
                // null. An empty cluster list gets an empty adapter, not the dialog.
                if (viewModel.isOdontoiatricaVoucher()) adapter = PrestazioneClusterAdapter(
                    loadDrawable(R.drawable.ico_dentist_normal),
                    viewModel.clustersLiveData.value!!,
                    this@SceltaPrestazioneFragment,
                    requireContext()
                ) else {
                    // An empty list shows the same empty-prestazione dialog and does not replace
                    // any adapter already set.
                    if (viewModel.getPrestazioniOrEmpty().isEmpty()) showResDialog(
                        R.string.attenzioneTitle,
                        R.string.userMessageErrorEmptyPrestazione
                    )
                    else adapter = PrestazioneAdapter(
                        viewModel.getTipoSedeImageId(),
                        viewModel.getPrestazioniOrEmpty(),
                        this@SceltaPrestazioneFragment,
                        requireContext()
                    )
                }
            }
        }
        if (state.isError) {
            showResDialog(R.string.attenzioneTitle, R.string.userMessageErrorGeneric)
        }
        if (state.isTerapiaKO) {
            // The error and navigation branches hide the progress view themselves before acting.
            binding.progressBar.progress.visibility = View.GONE
            showResDialog(
                FeatureR.string.attenzione,
                FeatureR.string.verifyFailedError
            )
        }
        if (state.isSceltaOpzione) {
            binding.progressBar.progress.visibility = View.GONE
            // A null next step means no navigation happens, but progress is still hidden.
            viewModel.getNextStep()?.let { findNavController().navigate(it) }
        }
        if (state.isVerifyFailed) {
            binding.progressBar.progress.visibility = View.GONE
            // When errorLiveData is null or has no message, the generic error string is shown
            // instead.
            val errorMessage = viewModel.errorLiveData.value
            showTextDialog(
                R.string.attenzioneTitle,
                errorMessage?.message ?: getString(
                    R.string.userMessageErrorGeneric
                )
            )
        }
        if (state.isUrlLink) {
            binding.progressBar.progress.visibility = View.GONE
            // Navigation happens only if urlLiveData holds a value, which is passed on as the
            // urlObject argument.
            viewModel.urlLiveData.value?.let {
                PrestazioneFragmentDirections.toAssistenzaSos(it).also { a ->
                    findNavController().navigate(a)
                }
            }
        }
        if (state.isCapitoloKO) {
            binding.progressBar.progress.visibility = View.GONE
            showResDialog(
                FeatureR.string.attenzione,
                FeatureR.string.capitoloPacchettoVDCError
            )
        }
    }

    private fun onConfirmClicked(view: View) {
        // A tap only calls loadUrlLink; navigation happens in renderState when a state with
        // isUrlLink arrives.
        viewModel.loadUrlLink()
    }

    override val title: String
        get() = getString(FeatureR.string.sceltaPrestazine).uppercase(Locale.ITALIAN)

    override fun onPrestazioneSelected(prestazione: PrestazioneDomainModel) {
        viewModel.onPrestazioneSelected(prestazione)
    }

    override fun onPrestazioneClusterSelected(prestazione: PrestazioneClusterResultDomainModel) {
        viewModel.onClusterSelected(prestazione)
    }

    override fun setCurrentposition() {
        viewModel.setSceltaPrestazioneDestination()
    }
}
