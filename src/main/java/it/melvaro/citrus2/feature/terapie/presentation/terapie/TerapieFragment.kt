/*
 * Shows the active therapies held for the current flow and hands control to the next navigation
 * step. Once authenticated, it subscribes to the view model's state and, unless the flow is
 * returning from image input, starts the load. The observer then switches the loading indicators
 * and fills the list when therapies exist, or navigates straight on when there are none. Tapping a
 * therapy stores it in the view model before navigating. Each resume resets the selection, and
 * when returning from image input it also pops back to the beneficiary screen.
 */
package it.melvaro.citrus2.feature.terapie.presentation.terapie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.delegate.FragmentViewBindingDelegate
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.view.setVisible
import it.melvaro.citrus2.module_feature_terapie.databinding.FeatureTerapieFragmentBinding
import it.melvaro.citrus2.module_feature_terapie.R
import org.kodein.di.generic.instance
import it.melvaro.citrus2.R as AppR

class TerapieFragment : BaseContainerFragment(), PICDataPositionSetter {

    override val layoutResourceId: () -> Int = { R.layout.feature_terapie_fragment }

    private val viewModel: TerapieViewModel by instance()

    /**
     * The binding comes from the delegate over the layout named by layoutResourceId, which is why
     * inflateBinding returns null.
     */
    private val binding: FeatureTerapieFragmentBinding by FragmentViewBindingDelegate(
        FeatureTerapieFragmentBinding::class.java,
        this
    )

    /**
     * A Loading state shows only the image indicator. Every other state hides both the image and
     * the base progress view before the remaining flags are checked.
     */
    private val stateObserver = Observer<TerapieViewModel.ViewState> { state ->
        if (state.isLoading) {
            binding.loadingImageView.visibility = View.VISIBLE
        } else {
            loadingView?.setVisible(false)
            binding.loadingImageView.visibility = View.GONE
        }
        state.isError
        if (state.isSuccess) {
            // The list is read from the therapies LiveData, not from the state, because the view
            // model fills that LiveData before it emits Success.
            if (!viewModel.therapies.value.isNullOrEmpty()) {
                binding.UIcontainer.visibility = View.VISIBLE
                setupRecyclerView()
            } else {
                // An empty or missing list leaves nothing to choose, so the screen is skipped.
                viewModel.nextStep?.let { findNavController().navigate(it) }
            }
        }
        if (state.verifyIsSuccess) {
            viewModel.nextStep?.let { findNavController().navigate(it) }
        }
        if (state.verifyFailed) {
            binding.loadingImageView.visibility = View.GONE
            loadingView?.setVisible(false)
            showResDialog(AppR.string.attenzioneTitle, R.string.verifyFailedMsg)
        }
    }

    /**
     * A new adapter is built on every successful state, so a repeated Success replaces the list
     * with the current one.
     */
    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val therapiesAdapter = TherapyAdapter(viewModel.therapies.value!!) { therapy ->
            viewModel.selectTherapy(therapy)
            // The therapy is stored before navigating, so the selection is already in the shared
            // data when the next step is taken.
            viewModel.nextStep?.let { findNavController().navigate(it) }
        }
        binding.therapiesRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = manager
            adapter = therapiesAdapter
        }
    }

    // Se si arriva dall'inserimento immagini si torna al beneficiario
    private fun checkImageInputStep() {
        if (viewModel.isImageInputStep()) {
            // With inclusive false, the beneficiario destination is kept, so it is the screen
            // left on top.
            findNavController().popBackStack(viewModel.beneficiarioFragmentId, false)
        }
    }

    override fun onAuthenticated() {
        observe(viewModel.stateLiveData, stateObserver)
        // The observer is registered before the load starts. Back from the image step the screen
        // only hands over to the beneficiary (checkImageInputStep), so no load starts whose result
        // would navigate on from a screen already left.
        if (!viewModel.isImageInputStep()) viewModel.loadActiveTherapies()
        binding.altrePrestazioniButton.setOnClickListener {
            viewModel.nextStep?.let { findNavController().navigate(it) }
        }
    }

    /**
     * checkImageInputStep must run before setCurrentposition, because the reset overwrites the
     * current position and isImageInputStep would then always be false.
     */
    override fun onResume() {
        super.onResume()
        checkImageInputStep()
        setCurrentposition()
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val loadingView: View?
        get() = binding.progressBarLoading

    override val title: String
        get() = getString(R.string.terapie_titolo)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * As the PICDataPositionSetter, the screen marks itself as the active-therapies position and
     * clears any earlier selection.
     */
    override fun setCurrentposition() {
        viewModel.resetSelection()
    }
}
