/*
 * Lists device services for the user to pick one, then moves on to a summary screen. Once
 * authentication is done, it asks the view model to load the services and starts observing its
 * view state. A success state builds the list from the view model's prestazioni value, with this
 * fragment as the selection listener, and each selection is passed back to the view model. Later
 * states either navigate to the summary when the choice is accepted or show a dialog when there
 * are no services.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDeviceResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice.adapter.PrestazioneDeviceAdapter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneDeviceFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import org.kodein.di.generic.instance

class PrestazioneDeviceFragment :
    BaseContainerFragment(),PrestazioneDeviceAdapter.OnOpzioneSelectedListener {


    /**
     * The view model is supplied by Kodein dependency injection rather than created here.
     */
    private val viewModel: PrestazioneDeviceViewModel by instance()
    private lateinit var binding: FeaturePrestazioneDeviceFragmentBinding
    private lateinit var navController: NavController
    /**
     * Because this is always false, requiresAuthNavigation always returns false for this screen.
     */
    private val toolbarEnabled = false

    override val layoutResourceId: () -> Int = { R.layout.feature_prestazione_device_fragment }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun requiresAuthNavigation() = toolbarEnabled

    override val loadingView: View
        get() = binding.progressBar

    override val title: String
        get() = getString(R.string.prestazione_device_titolo)

    /**
     * binding must be assigned here before loadingView is read. Setting the lifecycle owner lets
     * LiveData used in the layout expressions refresh the views.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val mBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResourceId.invoke(), container, false)
        binding = mBinding as FeaturePrestazioneDeviceFragmentBinding
        mBinding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return mBinding
    }

    /**
     * navController is lateinit, and it is set here. The observer reads it only on isSceltaOK,
     * which can come only after a selection.
     */
    override fun onAuthenticated() {
        viewModel.loadPrestazioni()
        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()
    }

    override fun onSelected(prestazione: PrestazioneDeviceResultTickDomainModel) {
        viewModel.selectPrestazione(prestazione)
    }

    /**
     * The three flags are checked one by one, so a single state can trigger more than one branch.
     */
    private val stateObserver = Observer<PrestazioneDeviceViewModel.ViewState> { state ->
        if (state.isSuccess) {
                // This throws if prestazioni holds null when a success state arrives.
                val foods = viewModel.prestazioni.value!!
                binding.prestazioneDeviceRecyclerView.apply {
                    // Each success state runs this block again. It creates a new layout manager
                    // and adapter and adds one more divider decoration.
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
                    adapter = PrestazioneDeviceAdapter(foods, this@PrestazioneDeviceFragment)
                }
        }

        if (state.isSceltaOK) {
            loadingView.visibility = View.GONE
            navController.navigate(PrestazioneDeviceFragmentDirections.actionToRiepilogoDeviceFragment())
        }

        if (state.hasNoPrestazioni){
            loadingView.visibility = View.GONE
            // The dialog title comes from the app-level resources, and the message comes from this
            // module's resources.
            showResDialog(
                it.melvaro.citrus2.R.string.attenzioneTitle,
                R.string.prestazione_device_no_prestazioni)
        }
    }
}
