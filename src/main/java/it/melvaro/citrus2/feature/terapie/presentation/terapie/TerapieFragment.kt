package it.melvaro.citrus2.feature.terapie.presentation.terapie

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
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

    override val showToolbar: Boolean = true

    private val viewModel: TerapieViewModel by instance()

    private val binding: FeatureTerapieFragmentBinding by FragmentViewBindingDelegate(
        FeatureTerapieFragmentBinding::class.java,
        this
    )

    private val stateObserver = Observer<TerapieViewModel.ViewState> { state ->
        if (state.isLoading) {
            binding.loader.visibility = View.VISIBLE
        } else {
            // Both loaders are hidden whenever a state is not loading, including error states.
            getProgressView()?.setVisible(false)
            binding.loader.visibility = View.GONE
        }
        state.isError
        if (state.isSuccess) {
            // A null or empty list never shows an empty screen: the flow moves straight on to the
            // next step.
            if (!viewModel.therapies.e().isNullOrEmpty()) {
                binding.contentLayout.visibility = View.VISIBLE
                setupRecyclerView()
            } else {
                // nextStep must be non-null whenever navigation happens here, here below and on
                // the button.
                findNavController().navigate(viewModel.nextStep!!)
            }
        }
        if (state.verifyIsSuccess) {
            findNavController().navigate(viewModel.nextStep!!)
        }
        if (state.verifyFailed) {
            binding.loader.visibility = View.GONE
            getProgressView()?.setVisible(false)
            showAlertDialog(AppR.string.attenzioneTitle, R.string.verifyFailedMsg)
        }
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Only reached after the non-empty check above, which the non-null assertion relies on.
        val therapiesAdapter = TerapieAdapter(viewModel.therapies.e()!!)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = manager
            adapter = therapiesAdapter
        }
    }

    // Se si arriva dall'inserimento immagini si torna al beneficiario
    private fun checkImageInputStep() {
        if (viewModel.isImageInputStep()) {
            // With inclusive true, the beneficiario destination is popped as well, so the screen
            // left on top is the one before it.
            findNavController().popBackStack(viewModel.beneficiarioFragmentId, true)
        }
    }

    override fun initView() {
        observe(viewModel.stateLiveData, stateObserver)
        // The observer is registered before the load starts, and every initView call starts a new
        // load.
        viewModel.loadActiveTherapies()
        binding.btnContinue.setOnClickListener {
            findNavController().navigate(viewModel.nextStep!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // checkImageInputStep must run before setCurrentposition, which overwrites currentPosition
        // with ACTIVE_THERAPIES; in the other order isImageInputStep would always be false.
        checkImageInputStep()
        setCurrentposition()
    }

    override fun getBaseViewModel(): BaseStateViewModel<out BaseViewState> = viewModel

    override fun getProgressView(): View? = binding.header.progress

    override fun getScreenTitle(): String = getString(R.string.terapie_titolo)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Nothing? = null

    override fun setCurrentposition() {
        viewModel.resetSelection()
    }
}
