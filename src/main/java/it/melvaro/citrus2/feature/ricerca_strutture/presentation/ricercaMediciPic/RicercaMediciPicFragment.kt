/*
 * Drives the doctor search screen, where the user picks a specialization, enters a name, or both.
 * onAuthenticated connects the view model's state LiveData to onViewStateChanged, fills the
 * specialization autocomplete from the view model, and sets the input listeners. The FAB starts
 * searchMedici only when a field has text. The resulting state flags then show dialogs, toggle the
 * host's bottom bar, or navigate through navigateToNextStep with the found strutture.
 * stopAppBarNavigation is set false on create and on resume, and true on stop.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.hideKeyboard
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.StringsMessage
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureRicercaMediciPicFragmentBinding
import it.melvaro.citrus2.module_feature_ricerca_strutture.R
import it.melvaro.citrus2.R as AppR

import org.kodein.di.generic.instance

class RicercaMediciPicFragment : BaseContainerFragment(), PICDataPositionSetter {

    override val layoutResourceId: () -> Int = { R.layout.feature_ricerca_medici_pic_fragment }

    override fun requiresAuthNavigation() = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? {
        val androidBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, layoutResourceId(), container, false
        )

        // The cast only succeeds for this screen's layout. binding must be assigned here, because
        // every later member reads it.
        binding = androidBinding as FeatureRicercaMediciPicFragmentBinding

        // Setting the lifecycle owner lets LiveData expressions in the layout refresh while the
        // view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding
    }

    private lateinit var binding: FeatureRicercaMediciPicFragmentBinding

    private val viewModel: RicercaMediciPicViewModel by instance()

    private lateinit var navController: NavController

    override val stateViewModel get() = viewModel

    override val loadingView: View
        get() = binding.progressBar.progress

    override val title: String
        get() = getString(R.string.text_CercaMedico)

    /**
     * Every observer and listener is registered here. The state observer and the clear button both
     * use navController, so they act only after this has run.
     */
    override fun onAuthenticated() {

        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()

        viewModel.specializzazioni.observe(viewLifecycleOwner) { specializzazioni ->
            specializzazioni?.let {
                // The adapter is rebuilt on each emission, and a null list keeps the previous one.
                // Each descSpecializzazione must be non-null, or the mapping throws.
                binding.specializzazioneInput.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        R.layout.feature_ricerca_strutture_autocomplete_item,
                        it.map { specializzazioneDomainModel ->  specializzazioneDomainModel.descSpecializzazione!!}
                    )
                )
            }
        }

        viewModel.updateDiagnosticaFlag()

        // Leaving the field lets the view model discard text that matches no specialization.
        // Gaining focus opens the suggestion list at once.
        binding.specializzazioneInput.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (!hasFocus) viewModel.clearUnmatchedSpecializzazione()
            else binding.specializzazioneInput.showDropDown()
        }

        binding.specializzazioneInput.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
                hideKeyboard()
                // Clearing focus after a pick fires the focus listener with hasFocus false, so
                // clearUnmatchedSpecializzazione also runs after a selection.
                binding.specializzazioneInput.clearFocus()
            }

        binding.clearButton.setOnClickListener {
            // The view model is given no results here, and navigation happens only when it returns
            // a direction.
            val direction = viewModel.navigateToNextStep(null)
            direction?.let { navController.navigate(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.stopAppBarNavigation.value = false
    }

    override fun onFabClicked() {
        // Text in either field is enough. For example, an empty specialization with the name
        // filled still searches, while two blank fields show the ErrorEmpty dialog.
        if (isSearchInputFilled()) {
            (requireActivity() as NavHostActivity).hideBottomBarOnSearch()
            viewModel.searchMedici()
        } else {
            showResDialog(AppR.string.attenzioneTitle, R.string.ErrorEmpty)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume tells the view model again that this screen is current, through
        // navigateToRicercaMedico.
        setCurrentposition()
        viewModel.stopAppBarNavigation.value = false
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopAppBarNavigation.value = true
    }

    private val stateObserver = Observer<RicercaMediciPicViewModel.ViewState> {
        it.onViewStateChanged()
    }

    /**
     * The three flags are checked independently, so one state with several flags set runs every
     * matching branch in this order.
     */
    private fun RicercaMediciPicViewModel.ViewState.onViewStateChanged() {

        if (isError) {
            (requireActivity() as NavHostActivity).showBottomBarOnSearch()
            showErrorDialog()
        }

        if (isSuccess) {
            // The current strutture value is handed over, and a null direction leaves the user on
            // this screen.
            val direction = viewModel.navigateToNextStep(viewModel.strutture.value)
            direction?.let { navController.navigate(it) }
        }

        if (isListaVuota) {
            // Only this branch hides the progress view directly before showing the empty-result
            // dialog.
            binding.progressBar.progress.visibility = View.GONE
            (requireActivity() as NavHostActivity).showBottomBarOnSearch()
            showResDialog(AppR.string.attenzioneTitle, R.string.emptyMedicoMessage)
        }

    }

    private fun showErrorDialog() {
        // The message is the view model's error mapped through StringsMessage. It stays null when
        // no error is set.
        val builder = activity?.let {
            AlertDialog.Builder(it)
                .setMessage(viewModel.error.value?.let { StringsMessage.getMessage(it, context) })
                .setTitle(AppR.string.attenzioneTitle)
                .setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.cancel() }
        }
        val dialog: Dialog = builder!!.create()
        dialog.show()
    }

    // true when at least one of the two search fields has text
    private fun isSearchInputFilled() =
        binding.specializzazioneInput.text.isNotBlank() || binding.nomeInput.text!!.isNotBlank()


    override fun setCurrentposition() {
        viewModel.navigateToRicercaMedico()
    }

}
