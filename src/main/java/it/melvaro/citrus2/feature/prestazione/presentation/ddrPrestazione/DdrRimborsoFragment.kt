/*
 * Collects reimbursement details for a service chosen earlier, using data binding between the
 * layout and the view model. Once authenticated, it passes the navigation arguments to the view
 * model, observes its state and wires a date picker and decimal watchers to the inputs. Each state
 * update can disable the button, pop back two destinations on success, or show a dialog listing
 * error strings.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.util.DecimalTextWatcher
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrRimborsoBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import androidx.viewbinding.ViewBinding
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DdrRimborsoFragment : BaseContainerFragment() {


    /**
     * Assigned in inflateBinding; reading it before then throws, as it is lateinit.
     */
    private lateinit var binding: FeatureDdrRimborsoBinding
    override val layoutResourceId: () -> Int = { R.layout.feature_ddr_rimborso }
    override fun requiresAuthNavigation(): Boolean = true

    private val viewModel: DdrRimborsoViewModel by instance()

    private val args: DdrRimborsoFragmentArgs by navArgs()


    /**
     * Assigned in onAuthenticated and used by handleViewState to leave the screen on success.
     */
    private lateinit var navController: NavController

    @SuppressLint("InflateParams")
    private val stateObserver = Observer<DdrRimborsoViewModel.ViewState> { state -> handleViewState(state) }

    override fun onAuthenticated() {
        // Imposta l'impostazione delle softinput modes della finestra
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Passes the service data and position from the navigation arguments to the view model.
        viewModel.onPrestazioneSelected(args.datiPrestazione, args.posizione)

        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()

        // Gestione del click sul campo "Data Fattura"
        binding.secondInput.setOnClickListener {
            // "dataFattura" is the only tag the date listener acts on; any other tag picks a date
            // but stores nothing.
            showDatePicker("dataFattura")
        }

        // Only the first and third inputs get decimal watchers; the second is filled by the date
        // picker.
        binding.thirdInput.addTextChangedListener(DecimalTextWatcher(binding.thirdInput))
        // Ripeti lo stesso per i campi "firstInput"
        binding.firstInput.addTextChangedListener(DecimalTextWatcher(binding.firstInput))
    }
    private fun showDatePicker(tipoData: String) {
        // Nasconde la tastiera
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)

        // The calendar starts at the current moment and seeds both the dialog's initial date and
        // its maximum. The listener changes it only after the dialog is shown.
        val calendar = Calendar.getInstance()
        val dateSetListener =
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                // Si ottiene la data dal datepicker e la assegno al campo appropriato
                calendar[Calendar.YEAR] = year
                // The picker's month and Calendar.MONTH are both zero-based, so index 2 means
                // March and "dd/MM/yyyy" prints it as "03".
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = day
                val formattedDate =
                    SimpleDateFormat("dd/MM/yyyy", Locale.ITALY).format(calendar.time)
                if (tipoData == "dataFattura") {
                    viewModel.dataFattura.value = formattedDate
                }
            }
        // Creo un'istanza del DatePickerDialog e la mostro
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // Imposta la data massima selezionabile come la data odierna
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val loadingView: View
        get() = binding.progressBar

    override val title: String
        get() = getString(R.string.ddr_rimborso_titolo)

    private fun handleViewState(state: DdrRimborsoViewModel.ViewState) {
        // Loading only disables the button; nothing in this method enables it again.
        if (state.isLoading) {
            binding.button.isEnabled = false
        }
        // The function name is set before logViewItem, so the log uses it. The two pops then
        // return two destinations back.
        if (state.isSuccess) {
            setFunctionName("DDR_SELEZIONE_PRESTAZIONE_2")
            logViewItem()
            navController.popBackStack()
            navController.popBackStack()
        }
        // Mostrare i messaggi di errore
        if (state.isError) {
            // The errors hold string resource ids, each resolved with getString and joined by
            // newlines, so two ids give a two-line message. If errors is null, no dialog is shown.
            viewModel.errors.value?.let { errorMessages ->
                val builder =
                    MaterialAlertDialogBuilder(requireContext())
                builder.setTitle(it.melvaro.citrus2.R.string.attenzioneTitle)
                val messageText =
                    errorMessages.joinToString(separator = "\n") { getString(it) }
                builder.setMessage(messageText)
                builder.setPositiveButton(
                    it.melvaro.citrus2.R.string.ok
                ) { dialog, _ -> dialog.dismiss() }
                // Not cancelable, so only the OK button closes the dialog.
                builder.setCancelable(false)
                val dialog = builder.create()
                dialog.show()
            }
        }
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Gestisce l'inflazione del binding e il ciclo di vita della vista
        binding = DataBindingUtil.inflate<FeatureDdrRimborsoBinding>(
            inflater,
            layoutResourceId(),
            container,
            false
        ).apply {
            // The view lifecycle owner lets LiveData expressions in the layout update while the
            // view exists.
            lifecycleOwner = this@DdrRimborsoFragment.viewLifecycleOwner
            // Exposes the view model to the layout's binding expressions.
            setViewModel(this@DdrRimborsoFragment.viewModel)
        }
        // The same instance is kept in binding for the fragment's own view access.
        return binding
    }

    companion object
}
