/*
 * Screen that lets the user pick a beneficiary from a list, driven by DeviceBeneficiarioViewModel.
 * Once the user is authenticated, it asks the view model to load the nominativi and observes
 * stateLiveData. Each new state can navigate on success, show the list or an empty view when
 * loading is done, or open an error dialog. A tap on a list row reaches onBeneficiarioSelected and
 * is passed to viewModel.selectNominativo. The binding set in inflateBinding is also used by
 * onViewStateChanged and loadingView, so it must exist before either one runs.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario

import android.app.Dialog
import android.content.DialogInterface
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
import it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario.adapter.DeviceBeneficiarioAdapter
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDeviceBeneficiarioBinding
import it.melvaro.citrus2.module_feature_beneficiario.R

import org.kodein.di.generic.instance

class DeviceBeneficiarioFragment : BaseContainerFragment(),
    DeviceBeneficiarioAdapter.OnBeneficiarioSelectedListener {

    override val layoutResourceId: () -> Int = { R.layout.feature_device_beneficiario }
    private val viewModel: DeviceBeneficiarioViewModel by instance()
    private lateinit var navController: NavController

    private lateinit var binding: FeatureDeviceBeneficiarioBinding

    /**
     * Kept in a field so the same observer instance is the one registered in onAuthenticated.
     */
    private val stateObserver = Observer<DeviceBeneficiarioViewModel.ViewState> { onViewStateChanged(it) }

    /**
     * Data binding with viewLifecycleOwner lets LiveData expressions in the layout update while
     * the view exists, and setViewModel exposes the view model to the layout.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId.invoke(),
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * Loading starts before the observer is registered, and the state is handled only after
     * authentication, not when the view is created.
     */
    override fun onAuthenticated() {
        viewModel.loadNominativi()
        observe(viewModel.stateLiveData, stateObserver)
        navController = findNavController()
    }

    /**
     * Execution logic based on ViewState.
     *
     * @param viewState The current ViewState.
     *
     */
    private fun onViewStateChanged(viewState: DeviceBeneficiarioViewModel.ViewState?) {
        // The three flags are checked separately, so one state can trigger navigation, list
        // display and the error dialog together; a null state throws here.
        if (viewState!!.isSuccess) {
            val action =
                DeviceBeneficiarioDirections.toPrestazioneDeviceAction()
            navController.navigate(action)
        }

        if (viewState.isNominativiCaricati) {
            binding.progressBar.progress.visibility = View.GONE
            // The list is read from the separate nominativi LiveData, not from the state, and must
            // be non-null when isNominativiCaricati is true.
            val data = viewModel.nominativi.value

            // An empty list hides the page and shows the empty view; a non-empty list does the
            // opposite.
            if (data!!.isEmpty()) {
                binding.deviceBeneficiarioEmptyView.visibility = View.VISIBLE
                binding.deviceBeneficiarioPagina.visibility = View.GONE
            } else {
                binding.deviceBeneficiarioEmptyView.visibility = View.GONE
                binding.deviceBeneficiarioPagina.visibility = View.VISIBLE

                with(binding.deviceBeneficiarioRecyclerView) {
                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(context)

                    // A new adapter is built each time a loaded state arrives, and this fragment
                    // acts as its selection listener.
                    val helper =
                        DeviceBeneficiarioAdapter(
                            data, this@DeviceBeneficiarioFragment
                        )
                    adapter = helper
                }
            }
        }

        // The message comes from viewModel.errorMessage.
        if (viewState.isError) {
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setMessage(viewModel.errorMessage.value)
            builder.setPositiveButton(
                it.melvaro.citrus2.R.string.ok
            ) { dialog, _ -> onErrorDismissed(dialog) }
            // The dialog can't be cancelled, so it closes only through the OK button, which only
            // dismisses it.
            builder.setCancelable(false)
            val dialog: Dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Execution logic after error was dismissed.
     *
     * @param dialog The Dialog to be dismissed.
     *
     */
    private fun onErrorDismissed(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Exposes the view model, the progress view and the title to BaseContainerFragment;
     * loadingView reads binding, so it needs inflateBinding to have run first.
     */
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val loadingView: View?
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.beneficiario_titolo)

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * A null selection is ignored; otherwise the choice goes to the view model.
     */
    override fun onBeneficiarioSelected(beneficiario: NominativoDomainModel?) {
        beneficiario?.let { viewModel.selectNominativo(it) }
    }
}
