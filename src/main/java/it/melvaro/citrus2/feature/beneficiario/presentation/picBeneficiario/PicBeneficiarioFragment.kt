/*
 * Screen that lets the user pick a beneficiario from the nominativi the view model loads. After
 * authentication it starts the load, observes the view model's state and takes the navigation
 * controller. The state flags drive the screen: success logs the step and navigates to the view
 * model's next destination; loaded data shows either the empty view or a list backed by
 * BeneficiarioAdapter; errors open dialogs that cannot be dismissed by cancelling. Row clicks come
 * back through the adapter listener and go to the view model's selectNominativo.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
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
import it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.adapter.BeneficiarioAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeaturePicBeneficiarioBinding
import it.melvaro.citrus2.module_feature_beneficiario.R

import org.kodein.di.generic.instance

internal class PicBeneficiarioFragment : BaseContainerFragment(),
    PICDataPositionSetter, BeneficiarioAdapter.OnBeneficiarioClickListener {
    private val viewModel: PicBeneficiarioViewModel by instance()
    private lateinit var navController: NavController
    private lateinit var binding: FeaturePicBeneficiarioBinding
    private val stateObserver = Observer<PicBeneficiarioViewModel.ViewState> { state -> onViewStateChanged(state) }

    /**
     * The layout id is read by inflateBinding when it inflates the data-binding layout.
     */
    override val layoutResourceId: () -> Int = { R.layout.feature_pic_beneficiario }

    override fun requiresAuthNavigation(): Boolean = true

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        // Setting the view lifecycle owner lets LiveData expressions in the layout refresh, and
        // the view model is handed to the layout's binding variable.
        binding = DataBindingUtil.inflate<FeaturePicBeneficiarioBinding>(
            inflater,
            layoutResourceId.invoke(),
            container,
            false
        )
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(viewModel)
            }

        return binding
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel


    override fun onAuthenticated()
    {
        viewModel.loadNominativi()
        observe(viewModel.stateLiveData, stateObserver)
        navController = findNavController()

       // Links in the empty-state body are made clickable only when the view model allows going
       // back.
       if (viewModel.isBackAllowed())
             binding.emptyBody.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Every resume reports the current position again, which asks the view model to navigate to
     * the beneficiario choice.
     */
    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    override val loadingView: View?
        get() = binding.progressBar.progress

    /**
     * The flags are checked one after another, not as alternatives, so a single state can trigger
     * more than one of these branches.
     */
    private fun onViewStateChanged(state: PicBeneficiarioViewModel.ViewState) {
        if (state.isSuccess) {
            setFunctionName("PIC_PRENOT_SELECT_BENEFICIARIO");
            logViewItem();
            viewModel.getNextStep()?.let {
                navController.navigate(it)
            }
        }
        if (state.isNominativiCaricati) {
            binding.progressBar.progress.visibility = View.GONE
            val value : List<NominativoDomainModel>? = viewModel.nominativi.value
            // A loaded state requires nominativi to hold a value; if it is null, the double-bang
            // throws.
            if (value!!.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                binding.page.visibility = View.GONE
            } else {
                binding.emptyView.visibility = View.GONE
                binding.page.visibility = View.VISIBLE
                // Each loaded state builds a new adapter over the current list, replacing any
                // adapter set before.
                with(binding.recyclerView) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = BeneficiarioAdapter(
                        value,
                        this@PicBeneficiarioFragment
                    )
                }
            }
        }
        if (state.isError) {
            // A null error value also falls back to the generic message, through the elvis
            // operator after the when.
            val alertDialog = MaterialAlertDialogBuilder(requireContext())
            // The generic error key is translated, any other message is shown as it is
            val errorMessage = when (val error = viewModel.error.value) {
                "userMessageErrorGeneric" -> getString(it.melvaro.citrus2.R.string.userMessageErrorGeneric)
                else -> error
            } ?: getString(it.melvaro.citrus2.R.string.userMessageErrorGeneric)
            alertDialog.setMessage(errorMessage)
            // Since the dialog cannot be cancelled, the OK button is the only way to close it, and
            // it also leaves this screen.
            alertDialog.setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, which -> onErrorDialogConfirmed(dialog, which) }
            alertDialog.setCancelable(false);
            val dialog = alertDialog.create()
            dialog.show()
        }
        if (state.isFamiliareNonValido) {
            binding.progressBar.progress.visibility = View.GONE
            val alertDialog = MaterialAlertDialogBuilder(requireContext())
            // This message is shown as given, without the generic-key translation used for errors;
            // confirming it only dismisses it, so the user stays on the list.
            alertDialog.setMessage(viewModel.error.value)
            alertDialog.setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, which -> onFamiliareDialogConfirmed(dialog, which) }
            alertDialog.setCancelable(false);
            val dialog = alertDialog.create()
            dialog.show()
        }
    }

    private fun onErrorDialogConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        navController.navigateUp()
    }

    private fun onFamiliareDialogConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }


    override val title: String
        get() = getString(R.string.beneficiario_titolo)


    /**
     * A null beneficiario from the adapter is ignored and nothing is selected.
     */
    override fun onBeneficiarioClick(beneficiario: NominativoDomainModel?) {
        beneficiario?.let { viewModel.selectNominativo(it) }
    }
    override fun setCurrentposition() {
        viewModel.navigateToSceltaBeneficiario()
    }

    companion object
}
