/*
 * Shows a searchable list of service clusters and a horizontal strip of the damages already added,
 * once the user is authenticated. The view model drives the screen through three LiveData streams.
 * Clusters rebuild the upper list's adapter, damages rebuild or hide the lower strip, and a view
 * state raises alert dialogs, hides the progress view or navigates onward. Picking a cluster adds
 * a damage and opens tooth selection, tapping an added damage offers its removal, and the confirm
 * button asks for validation. The adapters and observers that call these handlers are created in
 * onAuthenticated, which also sets navController before they can fire.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.adapter.PrestazioneClusterAdapter
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.adapter.PrestazioneDannoAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDannoDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniDanniFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance
import java.util.Locale

class PrestazioniDanniFragment : BaseContainerFragment(),
    PrestazioneClusterAdapter.OnClusterClickListener, PrestazioneDannoAdapter.OnDannoClickListener,
    PICDataPositionSetter {

    private val viewModel by instance<PrestazioniDanniViewModel>()
    override val layoutResourceId = { R.layout.feature_prestazioni_danni_fragment }

    private lateinit var binding: FeaturePrestazioniDanniFragmentBinding
    private lateinit var navController: NavController

    /**
     * Kept as a field so the same observer instance is handed to observe for the state stream.
     */
    private val stateObserver = Observer<PrestazioniDanniViewModel.ViewState> { renderState(it) }


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with attachToRoot false; the lifecycle owner is set so LiveData bound in the
        // layout's expressions updates with the view's lifecycle.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId.invoke(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }


    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel
    private val backEnabled = false

    override fun requiresAuthNavigation(): Boolean = true
    override val loadingView: View
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.prestazioni_danni_titolo).uppercase(Locale.ITALIAN)


    override fun onAuthenticated() {
        // The window pans instead of resizing when the keyboard opens over the search field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Loading starts before the state observer is attached; LiveData still delivers its latest
        // value once observing begins.
        viewModel.recuperaPrestazioni()
        observe(viewModel.stateLiveData, stateObserver)
        navController = findNavController()

        binding.prestazioniRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(DividerItemDecoration(this.context, LinearLayoutManager.VERTICAL))
        }

        binding.aggiuntiRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Null emissions are ignored; each non-null list gets a fresh adapter rather than an
        // update of the old one.
        viewModel.clustersLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.prestazioniRecyclerView.adapter =
                    PrestazioneClusterAdapter(it, this)
            }
        }

        // On an empty list only the visibility changes, so the previous adapter stays attached but
        // hidden behind the empty view.
        viewModel.danniLiveData.observe(viewLifecycleOwner) {
            val hasDanni = it.isNotEmpty()
            if (hasDanni) {
                binding.aggiuntiRecyclerView.visibility = View.VISIBLE
                binding.aggiuntiEmptyView.visibility = View.GONE
                binding.aggiuntiRecyclerView.adapter = PrestazioneDannoAdapter(it, this)
            } else {
                binding.aggiuntiRecyclerView.visibility = View.GONE
                binding.aggiuntiEmptyView.visibility = View.VISIBLE
            }
        }

        binding.ricercaTextInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filtering starts at three characters: "ca" clears the filter with null, while
                // "car" filters on "car". Deleting back below three characters restores the full
                // list request.
                if (s.length >= 3) {
                    viewModel.filterClusters(s.toString())
                } else {
                    viewModel.filterClusters(null)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.invioButton.setOnClickListener { onConfirmClick() }
    }

    /**
     * The flags are checked one by one, so a single state with several flags set can show more
     * than one dialog and also navigate.
     */
    private fun renderState(state: PrestazioniDanniViewModel.ViewState) {
        if (state.isError) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(it.melvaro.citrus2.R.string.attenzioneTitle)
                .setMessage(R.string.prestazioni_danni_prestazioni_non_trovate)
                .setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }

        if (state.isSuccess) {
            // When getNextStep returns null, success leaves the screen in place.
            viewModel.getNextStep()?.let {
                navController.navigate(it)
            }
        }

        if (state.isContinua) {
            // This is the same view returned by loadingView.
            binding.progressBar.progress.visibility = View.GONE
        }

        if (state.hasNotDanni) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(it.melvaro.citrus2.R.string.attenzioneTitle)
                .setMessage(R.string.prestazioni_danni_aggiunti_vuoto_alert)
                .setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        }
    }

    override fun onClusterClick(prestazione: PrestazioneClusterResultDomainModel) {
        // The damage is added before navigating, so tooth selection opens with it already
        // recorded.
        viewModel.addDanno(prestazione)
        val action = PrestazioniDanniActions.ActionFactory.toSelezioneDenti()
        navController.navigate(action)
    }

    override fun onDannoClick(danno: PrestazioneDannoDomainModel) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(danno.prestazione!!.uppercase(Locale.ITALIAN))
            .setMessage("${danno.listaCuraDentaria!!.size} dent" + (if (danno.listaCuraDentaria!!.size == 1) "e" else "i"))
            .setNegativeButton(R.string.prestazioni_danni_aggiunti_alert_annulla) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.prestazioni_danni_aggiunti_alert_elimina) { dialog, _ ->
                viewModel.removeDanno(danno)
                // Removal happens only on the positive button; the negative button just cancels
                // the dialog.
                dialog.cancel()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from tooth selection, so the current position
        // is set again before the damages are rechecked.
        setCurrentposition()
        viewModel.verifyDanni()
    }

    /**
     * Validation runs in the view model; this fragment passes no data with the request.
     */
    private fun onConfirmClick() = viewModel.validateDanni()

    /**
     * Fulfils PICDataPositionSetter by delegating to the view model's navigateToPrestazioniDanni.
     */
    override fun setCurrentposition() = viewModel.navigateToPrestazioniDanni()
}
