/*
 * Drives the prescription-data form once the user is authenticated. `onAuthenticated` loads saved
 * data into the view model, marks required fields, sets up the beneficiary input and the listeners
 * that clear errors, and wires the click handlers. The proceed button first runs the local
 * `isFormValid` check and then either confirms the beneficiary or asks the view model to check
 * errors. `stateObserver` turns each `ViewState` flag into navigation, field errors or dialogs.
 * The date field opens a Material date picker limited to past days, and the chosen value goes back
 * to the view model as UTC milliseconds.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDatiPrescrizioneBinding
import it.melvaro.citrus2.module_feature_beneficiario.R
import it.melvaro.citrus2.R as AppR
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.kodein.di.generic.instance

class DatiPrescrizioneFragment: BaseContainerFragment(), PICDataPositionSetter {
    /**
     * Injected through Kodein, and also handed to the data-binding layout and to the base class,
     * so all three share this one instance.
     */
    private val viewmodel: DatiPrescrizioneViewModel by instance()
    //region Binding and Navigation
    private lateinit var binding: FeatureDatiPrescrizioneBinding
    /**
     * Assigned in onAuthenticated; stateObserver uses it to navigate when the form succeeds.
     */
    private lateinit var navController: NavController

    /* Fields and startup
    -------------------------------------------------------------------------------------------------------------------
    */
    override val layoutResourceId: () -> Int = { R.layout.feature_dati_prescrizione}

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    /**
     * Keeps the binding for later use and sets the view lifecycle owner, so LiveData expressions
     * in the layout stop updating when the view is destroyed.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.feature_dati_prescrizione, container, false)
        return binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewmodel)
        }
    }

    /**
     * Returning true makes the base class call onAuthenticated, where all of this screen's setup
     * happens.
     */
    override fun requiresAuthNavigation(): Boolean = true

    override fun onAuthenticated() {
        // Pan mode moves the window so the focused field stays above the keyboard, instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )

        observe(viewmodel.stateLiveData, stateObserver)

        navController = findNavController()

        // Runs before setupNominativoInput, which reads the beneficiary list only once and skips
        // all wiring when that list is still null.
        viewmodel.loadFromPicData()


        // These three flags decide which optional fields are required; isFormValid and the
        // isFormError branch of stateObserver test the same pairs, so the asterisks, validation
        // and error messages must change together.
        viewmodel.apply {
            if (allowsBack()) {
                binding.dataInputLayout.hint = getString(R.string.data) + "*"
            }

            if (allowsSave()) {
                binding.medicoInputLayout.hint = getString(R.string.medico) + "*"
            }

            if (allowsNext()) {
                binding.diagnosiInputLayout.hint = getString(R.string.diagnosi) + "*"
            }
        }
        setupNominativoInput()
        observeErrors()

        binding.infortunioButton.setOnClickListener {
            // The toggle group reports -1 when no button is checked; only a real selection clears
            // the error text and is passed on.
            if (binding.seguitoToggleGroup.checkedButtonId != -1) {
                binding.prestazioneSeguitoErrorText.visibility = View.GONE
                viewmodel.changePrescrizione(binding.seguitoToggleGroup.checkedButtonId)
            }
        }

        // Same handling as the other button, so either choice sends the toggle group's current
        // checked id.
        binding.patologiaButton.setOnClickListener {
            if (binding.seguitoToggleGroup.checkedButtonId != -1) {
                binding.prestazioneSeguitoErrorText.visibility = View.GONE
                viewmodel.changePrescrizione(binding.seguitoToggleGroup.checkedButtonId)
            }
        }
        binding.dataInputLayout.editText?.setOnClickListener {
            showDatePicker()
        }
        // Validation happens here first; when it fails, the per-field messages are drawn later by
        // stateObserver once the state reports isFormError.
        binding.proseguiButton.setOnClickListener {
            if (isFormValid()) {
                viewmodel.confirmSelectedNominativo()
            } else {
                viewmodel.checkErrors()
            }
        }

        viewmodel.handleOcrResult()

        // Lets links in the subtitle text respond to taps, which a TextView ignores without a
        // movement method.
        if (viewmodel.isDirty()) {
            binding.prescrizioneSubtitle.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    //endregion

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the view model's position is set again when the user comes back
        // to this screen from the back stack.
        setCurrentposition()
    }

    override val title: String
        get() = getString(R.string.prescrizione_titolo)

    override val loadingView: View
        get() = binding.progressBar

    /* Date picker flow
    -------------------------------------------------------------------------------------------------------------------
    */
    private fun showDatePicker() {
        val picker = createDatePickerBuilder()
        picker.setTheme(getCalendarThemeResId())
        picker.setTitleText(R.string.seleziona_data)
        val calendarConstraints = buildCalendarConstraints()

        // Only the constraint and build steps are inside the try; the theme lookup above runs
        // before it and can throw on its own.
        try {
            picker.setCalendarConstraints(calendarConstraints.build())
            val datePicker = picker.build()
            datePicker.addOnPositiveButtonClickListener { selection ->
                onDateSelected(selection)
            }
            // The dialog is attached to the child fragment manager, so it belongs to this
            // fragment.
            datePicker.show(childFragmentManager, datePicker.toString())
        } catch (_: IllegalArgumentException) {
            // Ignored: the picker is simply not shown.
        }
    }

    /**
     * Input mode 0 is the library's calendar mode, so the picker opens on the month grid and not
     * on the text entry.
     */
    private fun createDatePickerBuilder(): MaterialDatePicker.Builder<*> {
        val selectedTimestamp = getSelectedTimestamp()
        return MaterialDatePicker.Builder.datePicker()
            .setSelection(selectedTimestamp)
            .setInputMode(0)
    }

    /**
     * With no stored date the picker starts on today, given as UTC midnight by
     * MaterialDatePicker.todayInUtcMilliseconds().
     */
    private fun getSelectedTimestamp(): Long {
        val selectedDate: Date? = viewmodel.dataPrescrizione.value
        return selectedDate?.time ?: getTodayUtcCalendar().timeInMillis
    }

    /**
     * The backward validator greys out every day after today, and setEnd stops paging at the
     * current month, so future dates cannot be picked.
     */
    private fun buildCalendarConstraints(): CalendarConstraints.Builder {
        return CalendarConstraints.Builder().apply {
            setValidator(DateValidatorPointBackward.now())
            setEnd(Date().time)
        }
    }

    /**
     * Resolves the app's calendar theme attribute following references, so data holds the style
     * resource id; if the theme does not define it, this throws with the attribute's resource
     * name.
     */
    private fun getCalendarThemeResId(): Int {
        val resolvedValue = TypedValue()
        val found = requireContext().theme.resolveAttribute(
            AppR.attr.materialCalendarTheme,
            resolvedValue,
            true
        )
        if (!found) {
            throw IllegalArgumentException(
                requireContext().resources.getResourceName(AppR.attr.materialCalendarTheme)
            )
        }
        return resolvedValue.data
    }

    /**
     * A builder made with datePicker() produces Long selections, UTC milliseconds at midnight, so
     * the cast matches what the listener receives.
     */
    private fun onDateSelected(selection: Any?) {
        viewmodel.onDateSelected(selection as Long)
    }

    /**
     * Returns a UTC calendar set to the millisecond value for today's midnight in UTC.
     */
    private fun getTodayUtcCalendar(): Calendar {
        val calendar = getClearedUtc()
        calendar.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        return calendar
    }

    private fun getClearedUtc(): Calendar {
        val calendarInstance = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendarInstance.clear()
        return calendarInstance
    }

    /* Observers
    -------------------------------------------------------------------------------------------------------------------
    */
    private val stateObserver = Observer<DatiPrescrizioneViewModel.ViewState> { state ->
        if (state.isFormSuccess) {
            // On success it logs the view and an analytics event carrying the current position,
            // then navigates; a null next step leaves the user on this screen.
            setFunctionName("PIC_PRENOT_PRESCR")
            logViewItem()

            val bundle = Bundle()
            bundle.putString("currentPosition", viewmodel.getCurrentPosition().toString())
            mFirebaseAnalytics.logEvent("DatiPrescrizioneFragment", bundle)

            viewmodel.getNextStep()?.let {
                navController.navigate(it)
            }
        }

        // Each check sets an error only on a field that is blank and, for the optional fields,
        // required, matching the conditions in isFormValid.
        if (state.isFormError) {
            if (viewmodel.prestazioneDigitataLive.value.isNullOrBlank()) {
                binding.prestazioneInputLayout.error = getString(R.string.errorMsg)
            }

            if (viewmodel.nomeBeneficiarioLive.value.isNullOrBlank()) {
                binding.beneficiarioInputLayout.error = getString(R.string.errorMsg)
            }

            if (viewmodel.allowsBack() && viewmodel.dataRicettaTextLive.value
                    .isNullOrBlank()
            ) {
                binding.dataInputLayout.error = getString(R.string.errorMsg)
            }

            if (viewmodel.allowsSave() && viewmodel.medicoPrescrizioneLive.value
                    .isNullOrBlank()
            ) {
                binding.medicoInputLayout.error = getString(R.string.errorMsg)
            }

            if (viewmodel.allowsNext() && viewmodel.diagnosiLive.value
                    .isNullOrBlank()
            ) {
                binding.diagnosiInputLayout.error = getString(R.string.errorMsg)
            }

            // The toggle message appears only when the view model asks for it and no button is
            // checked, the same rule as radioButtonError.
            if (viewmodel.isErrorVisible()) {
                if (binding.seguitoToggleGroup.checkedButtonId == -1) {
                    binding.prestazioneSeguitoErrorText.visibility = View.VISIBLE
                }
            }
        }

        // Not cancelable, so the dialog can only be closed with OK; the message text comes from
        // familiareErrorLive.
        if (state.isError) {
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(viewmodel.familiareErrorLive.value)
                .setPositiveButton(AppR.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)
                .create()
                .show()
        }

        // Hides the progress bar first, so the blocking dialog is not shown over a spinner that is
        // still running.
        if (state.isFamiliareNonValido) {
            loadingView.visibility = View.GONE
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(viewmodel.familiareErrorLive.value)
                .setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .create()
                .show()
        }

        if (state.isFeedbackOCR) {
            loadingView.visibility = View.GONE
            // A true result shows the OK message, false shows the KO message, and a null value
            // shows nothing.
            when(viewmodel.feedbackOcrLive.value) {
                true -> {
                    this.showResDialog(
                        AppR.string.attenzioneTitle,
                        AppR.string.okMessage
                    )
                }
                false -> {
                    this.showResDialog(
                        AppR.string.attenzioneTitle,
                        AppR.string.koMessage
                    )
                }
                null -> {}
            }
        }
    }




    /**
     * Checks run in order and the first blank required field returns false. For example, with
     * allowsSave true and an empty doctor field, the result is false whatever the other fields
     * hold.
     */
    private fun isFormValid(): Boolean {
        val radioButtonError =
            viewmodel.isErrorVisible() && binding.seguitoToggleGroup.checkedButtonId == -1

        return when {
            viewmodel.allowsBack() && viewmodel.dataRicettaTextLive.value
                .isNullOrBlank() -> false
            viewmodel.allowsSave() && viewmodel.medicoPrescrizioneLive.value
                .isNullOrBlank() -> false
            viewmodel.allowsNext() && viewmodel.diagnosiLive.value
                .isNullOrBlank() -> false
            viewmodel.nomeBeneficiarioLive.value
                .isNullOrBlank() -> false
            viewmodel.prestazioneDigitataLive.value
                .isNullOrBlank() -> false
            radioButtonError -> false
            else -> true
        }
    }

    /**
     * Implements PICDataPositionSetter by moving the view model's position to this step.
     */
    override fun setCurrentposition() {
        viewmodel.moveToDatiPrescrizione()
    }

    /**
     * Three cases follow: several beneficiaries get a dropdown, one is filled in directly, and
     * none makes a tap show an explanatory dialog.
     */
    private fun setupNominativoInput() {
        val nominativi = viewmodel.elencoNominativiLive.value ?: return

        when {
            // Caso quando ci sono più di un nominativo
            nominativi.size > 1 -> {
                // Each entry reads "surname name", in the same order as the list, so the adapter
                // position matches the index in nominativi.
                val arrayAdapter = ArrayAdapter<String>(
                    requireContext(),
                    R.layout.feature_dati_prescrizione_item,
                    nominativi.map { nominativoDomainModel -> "${nominativoDomainModel.nominativo?.denCognome} ${nominativoDomainModel.nominativo?.denNome}" }
                )
                (binding.beneficiarioInputLayout.editText as AutoCompleteTextView).setAdapter(arrayAdapter)
                (binding.beneficiarioInputLayout.editText as AutoCompleteTextView).setOnItemClickListener { parent, view, position, id ->
                    hideKeyboard()
                }
            }
            // Caso quando c'è solo un nominativo
            nominativi.size == 1 -> {
                val nominativo = "${nominativi[0].nominativo?.denCognome} ${nominativi[0].nominativo?.denNome}"
                binding.prescrizioneDropdown.setText(nominativo)
            }
            // Caso quando non ci sono nominativi
            else -> {
                binding.prescrizioneDropdown.setOnClickListener {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.noBeneficiarioTitolo)
                        .setMessage(R.string.noBeneficiarioMessaggio)
                        .setPositiveButton(AppR.string.ok) { dialog, _ -> dialog.dismiss() }
                        .setCancelable(false)
                        .create()
                        .show()
                }
            }
        }
    }


    private fun hideKeyboard() {
        // Hides the keyboard using this fragment's window token once a beneficiary is picked.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }





    /**
     * Any new value in a field's LiveData turns off that layout's error, so a message goes away as
     * soon as the user edits the field; setting error again turns it back on.
     */
    private fun observeErrors() {
        fun clearLayoutError(layout: TextInputLayout) {
            layout.isErrorEnabled = false
        }

        viewmodel.apply {
            dataRicettaTextLive.observe(viewLifecycleOwner) {
                clearLayoutError(binding.dataInputLayout)
            }
            nomeBeneficiarioLive.observe(viewLifecycleOwner) {
                clearLayoutError(binding.beneficiarioInputLayout)
            }
            medicoPrescrizioneLive.observe(viewLifecycleOwner) {
                clearLayoutError(binding.medicoInputLayout)
            }
            prestazioneDigitataLive.observe(viewLifecycleOwner) {
                clearLayoutError(binding.prestazioneInputLayout)
            }
            diagnosiLive.observe(viewLifecycleOwner){
                clearLayoutError(binding.diagnosiInputLayout)
            }
            numeroPrescrizioneLive.observe(viewLifecycleOwner) {
                clearLayoutError(binding.numeroInputLayout)
            }
        }
    }

    companion object
}
