/*
 * Runs an appointment step that opens once the user is authenticated. The step computes the
 * earliest selectable day from a notice-hours string resource, asks the view model to load data,
 * and observes its view state. Click listeners open Material date pickers and a TimePickerDialog,
 * and the picked values are written back into the view model. The helper methods then check the
 * dates with isDataValida and turn the confirm button on or off through setAbilitazioneConferma.
 * The state observer switches between the question, yes and no panels, shows error dialogs and
 * navigates to nextStep on success. binding and navController are lateinit, so inflateBinding and
 * onAuthenticated must run before any listener or the observer touches them.
 */
package it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento

import android.app.TimePickerDialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_appuntamento.databinding.FeatureAppuntamentoFragmentBinding
import it.melvaro.citrus2.module_feature_appuntamento.R
import it.melvaro.citrus2.R as AppR

import java.util.Calendar
import java.util.TimeZone

import org.kodein.di.generic.instance

class AppuntamentoFragment : BaseContainerFragment(), PICDataPositionSetter {
    /**
     * The view model comes from Kodein and is also returned as stateViewModel, so the base class
     * and this fragment share one instance.
     */
    private val viewmodel: AppuntamentoViewModel by instance()
    private lateinit var binding: FeatureAppuntamentoFragmentBinding
    private lateinit var navController: NavController
    /**
     * Stays null until computeMinDate runs in onAuthenticated, and serves as the fallback
     * selection in getSelectedDate.
     */
    private var minDateMillis: Long? = null

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override val layoutResourceId: () -> Int = { R.layout.feature_appuntamento_fragment }
    override fun requiresAuthNavigation(): Boolean = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with attachToRoot false; this assignment is the binding every listener and the
        // observer later read.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId.invoke(), container, false)
        // Tying the binding to viewLifecycleOwner lets LiveData expressions in the layout update
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewmodel(viewmodel)
        return binding
    }

    override fun onAuthenticated() {
        // 1. Setup Stringhe e Costanti
        val context = requireContext()
        // resolveCalendarTheme throws when the attribute is missing; nothing here catches it, so
        // onAuthenticated would stop before any listener is set.
        val themeId = resolveCalendarTheme(context)
        // Must run before any picker opens, because getSelectedDate falls back to minDateMillis.
        computeMinDate()

        viewmodel.loadData()

        // 2. Osservatori (LiveData)
        observe(viewmodel.stateLiveData, stateObserver)
        // The observer reads navController only when isSuccess is set, to navigate to nextStep.
        navController = findNavController()

        // 3. Setup Click Listeners

        // Scelte SI / NO
        binding.appuntamentoSi.setOnClickListener { viewmodel.onConferma() }
        // The yes and no buttons only forward to the view model; the panels change when a new
        // state arrives in stateObserver.
        binding.appuntamentoNo.setOnClickListener { viewmodel.gestisciPrestazione() }

        // Campi Data (APRONO I CALENDARI)
        // Qui chiamiamo showDatePicker passando il tipo corretto ("data", "dataInizio", "dataFine")

        binding.appuntamentoDataText.setOnClickListener {
            // The single-date picker is the only one with a callback: confirming a date chains
            // straight into the "appSi" time picker via showNextDialog.
            showDatePicker(R.string.hintData, themeId, "data") {
                showNextDialog()
            }
        }

        binding.appuntamentoDataInizioText.setOnClickListener {
            // The start and end pickers pass no callback, so the user opens the time picker
            // separately.
            showDatePicker(R.string.appuntamentoDataInizio, themeId, "dataInizio", null)
        }

        binding.appuntamentoDataFineText.setOnClickListener {
            showDatePicker(R.string.appuntamentoDataFine, themeId, "dataFine", null)
        }

        // Campi Ora (APRONO I TIMEPICKER)
        binding.appuntamentoSiOraText.setOnClickListener { showTimePicker("appSi") }
        binding.appuntamentoNoOraText.setOnClickListener { showTimePicker("appNo") }

        // Bottone Conferma
        binding.appuntamentoConferma.setOnClickListener { viewmodel.validaAppuntamento() }
    }

    override fun onResume() {
        super.onResume()
        // Calls mostraAppuntamento again on every resume, not only on first display.
        setCurrentposition()
    }

    // --- ESECUZIONE LOGICA (Observer) ---
    private val stateObserver = Observer<AppuntamentoViewModel.ViewState> { state ->

        // Visibilità Container Domanda/Data
        if (state.isPaginaDomanda) {
            // The page flags are checked one after another and are not exclusive; if several are
            // true, the later blocks win, e.g. isPaginaDomanda plus isPaginaAppSi leaves the data
            // container visible.
            binding.appuntamentoDomandaContainer.isVisible = true
            binding.appuntamentoDataContainer.isVisible = false
        }

        // Stato: SI
        if (state.isPaginaAppSi) {
            binding.appuntamentoDomandaContainer.isVisible = false
            binding.appuntamentoDataContainer.isVisible = true
            binding.appuntamentoSiContainer.isVisible = true
            binding.appuntamentoNoContainer.isVisible = false
            binding.appuntamentoConferma.isEnabled = true
        }

        // Stato: NO
        if (state.isPaginaAppNo) {
            binding.appuntamentoDomandaContainer.isVisible = false
            binding.appuntamentoDataContainer.isVisible = true
            binding.appuntamentoSiContainer.isVisible = false
            binding.appuntamentoNoContainer.isVisible = true
            binding.appuntamentoConferma.isEnabled = true
        }

        // Dialoghi Errori
        if (state.isEsamiLab) {
            // Each error flag opens its own dialog, so one state can stack several dialogs.
            showResDialog(AppR.string.attenzioneTitle, R.string.esamiMsg)
        }
        if (state.isError) {
            showResDialog(AppR.string.attenzioneTitle, R.string.hintData)
        }
        if (state.isPolicyError) {
            showPolicyErrorDialog()
        }

        // Successo -> Naviga avanti
        if (state.isSuccess) {
            // The function name is set before logViewItem so the log entry carries it.
            setFunctionName("PIC_PRENOT_APPUNTAMENTO")
            logViewItem()

            val action = viewmodel.nextStep
            // A null nextStep means the success state causes no navigation.
            if (action != null) navController.navigate(action)
        }

        if (state.setConfermaButton) {
            // Runs last, so it overrides the isEnabled = true set by the yes and no page blocks.
            binding.appuntamentoConferma.isEnabled = viewmodel.abilitazioneConferma
        }
    }

    // --- GESTIONE CALENDARI ---

    private fun computeMinDate() {
        val calendar = createUtcCalendar()
        calendar.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()

        // toInt throws NumberFormatException if the resource is not an integer string.
        val hoursOfNotice = getString(R.string.orePreavviso).toInt()
        // Integer division truncates: 48 hours gives 2 days, 36 hours gives 1 day.
        val daysOfNotice = hoursOfNotice / 24
        calendar.add(Calendar.DATE, daysOfNotice)
        minDateMillis = calendar.timeInMillis
    }

    private fun showPolicyErrorDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(AppR.string.attenzioneTitle)
        builder.setMessage(R.string.polizzaScadutaError)
        builder.setPositiveButton(AppR.string.ok) { d, _ ->
            d.dismiss()
            // Both the OK button and the cancel listener disable confirmation; with
            // setCancelable(false), back or outside taps do not normally cancel.
            viewmodel.setAbilitazioneConferma(false)
        }
        builder.setOnCancelListener { dialog ->
            dialog.dismiss()
            viewmodel.setAbilitazioneConferma(false)
        }
        builder.setCancelable(false)
        builder.create().show()
    }

    private fun resolveCalendarTheme(context: Context): Int {
        val materialCalendarTheme = AppR.attr.materialCalendarTheme
        val outValue = TypedValue()
        // resolveRefs is true, and outValue.data is returned as the theme id passed to the date
        // picker.
        val found = context.theme.resolveAttribute(materialCalendarTheme, outValue, true)
        return if (found) {
            outValue.data
        } else {
            throw IllegalArgumentException(
                context.resources.getResourceName(materialCalendarTheme)
            )
        }
    }

    // Helper per ottenere la data selezionata
    private fun getSelectedDate(input: String): Long? {
        // Picks the preselected day. A stored value wins; otherwise the end date defaults to the
        // start plus 7 * 86400000 ms (604,800,000, one week, within Int range), e.g.
        // 1,000,000,000,000 becomes 1,000,604,800,000, and the last fallback is minDateMillis.
        return when (input) {
            "data" -> viewmodel.dataAppuntamentoLive.value ?: minDateMillis
            "dataInizio" -> viewmodel.dataInizioLive.value ?: minDateMillis
            "dataFine" -> viewmodel.dataFineLive.value ?: viewmodel.dataInizioLive.value?.plus(7 * 86400000) ?: minDateMillis
            else -> minDateMillis
        }
    }

    private fun buildDateConstraints(): CalendarConstraints.Builder {
        val constraintsBuilder = CalendarConstraints.Builder()
        val calendar = createUtcCalendar()
        calendar.timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        // Repeats the computeMinDate arithmetic; with 72 hours of notice, today plus 3 days is the
        // first enabled day.
        val hoursOfNotice = getString(R.string.orePreavviso).toInt()
        calendar.add(Calendar.DATE, hoursOfNotice / 24)
        // DateValidatorPointForward disables every day before that UTC midnight.
        constraintsBuilder.setValidator(DateValidatorPointForward.from(calendar.timeInMillis))
        return constraintsBuilder
    }

    // Costruisce il Picker
    private fun buildDatePicker(type: String): MaterialDatePicker.Builder<Long> {
        val selectedDate = getSelectedDate(type)
        // The selection can be null when no date is stored and minDateMillis was never set,
        // leaving the picker without a preselected day.
        val selection: Long? = selectedDate
        return MaterialDatePicker.Builder.datePicker()
            .setSelection(selection)
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
    }

    // --- TIME PICKER (Selettore Orario) ---
    private fun showTimePicker(tipoApp: String) {
        // The default is local time two hours ahead on the whole hour, used only when oraLive or
        // minutiLive is null.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 2)
        calendar.set(Calendar.MINUTE, 0)

        val onTimeSetListener = TimePickerDialog.OnTimeSetListener { dtPicker, hourOfDay, minute ->
            // Aggiorna il ViewModel
            viewmodel.setOrario(String.format("%02d:%02d", hourOfDay, minute))
            viewmodel.setOraMinuti(hourOfDay, minute)

            // Logica di validazione dopo la selezione dell'ora
            if (tipoApp == "appSi") {
                val date = viewmodel.dataAppuntamentoLive.value
                // The yes path needs a stored date; isDateValid shows the policy dialog when the
                // check fails.
                if (date != null && isDateValid(date)) updateAppSiState()
            } else if (tipoApp == "appNo") {
                val dateStart = viewmodel.dataInizioLive.value
                val dateEnd = viewmodel.dataFineLive.value
                // Because of short-circuiting, the end date is checked before the start date, so
                // at most one policy dialog appears.
                if (dateStart != null && dateEnd != null && isDateValid(dateEnd) && isDateValid(dateStart)) {
                    updateAppNoState()
                }
            }
        }

        val timeDialog = TimePickerDialog(
            context,
            onTimeSetListener,
            viewmodel.oraLive.value ?: calendar.get(Calendar.HOUR_OF_DAY),
            viewmodel.minutiLive.value ?: calendar.get(Calendar.MINUTE),
            true
        )
        timeDialog.show()
        // The dismiss listener is set after show() and does nothing.
        timeDialog.setOnDismissListener {
        }
    }

    // --- Metodi di Supporto ---

    // Abilita la conferma solo se entrambi i campi sono valorizzati
    private fun updateAppSiState() {
        // Both the date text and the time text must be non-empty; either empty disables
        // confirmation.
        viewmodel.setAbilitazioneConferma(
            !viewmodel.testoDataAppuntamento.value.isNullOrEmpty() && !viewmodel.orario.value.isNullOrEmpty()
        )
    }

    // Con entrambe le date valorizzate verifica la settimana, poi abilita la conferma se è valorizzato anche l'orario
    private fun updateAppNoState() {
        // If either date text is empty, the button state is left unchanged.
        if (!viewmodel.testoDataInizio.value.isNullOrEmpty() && !viewmodel.testoDataFine.value.isNullOrEmpty()) {
            // When isDataFineOltreSettimana fails, the week error is shown and confirmation is
            // disabled, whatever the time.
            if (!viewmodel.isDataFineOltreSettimana()) {
                showResDialog(AppR.string.attenzioneTitle, R.string.settimanaError)
                viewmodel.setAbilitazioneConferma(false)
            } else {
                viewmodel.setAbilitazioneConferma(!viewmodel.orario.value.isNullOrEmpty())
            }
        }
    }

    // Verifica la data rispetto alla polizza; se non valida mostra l'errore
    private fun isDateValid(date: Long): Boolean {
        // Not a pure check: a false result also opens the policy-error dialog.
        return if (viewmodel.isDataValida(date)) true else {
            showPolicyErrorDialog()
            false
        }
    }

    // Funzione generica per aprire il calendario
    private fun showDatePicker(titleText: Int, themeId: Int, tipoData: String, onDismissCallback: (() -> Unit)?) {
        val builder = buildDatePicker(tipoData)

        builder.setTheme(themeId)
        builder.setTitleText(titleText)

        // The constraints are rebuilt each time, so the earliest day tracks the current date.
        val constraints = buildDateConstraints()
        // An IllegalArgumentException during building is swallowed, and then no picker is shown.
        try {
            builder.setCalendarConstraints(constraints.build())

            val picker = builder.build()

            picker.addOnPositiveButtonClickListener { time ->
                if (time is Long) {
                    when (tipoData) {
                        "data" -> {
                            viewmodel.setDataAppuntamento(time)
                            // Unlike the start and end branches, this uses isDataValida directly,
                            // so no policy dialog appears here, and the callback runs even when
                            // the date is invalid.
                            if (viewmodel.isDataValida(time)) updateAppSiState()
                            onDismissCallback?.invoke()
                        }
                        "dataInizio" -> {
                            viewmodel.setDataInizio(time)
                            if (isDateValid(time)) updateAppNoState()
                        }
                        "dataFine" -> {
                            viewmodel.setDataFine(time)
                            if (isDateValid(time)) updateAppNoState()
                        }
                    }
                }
            }
            // The picker is tagged with its own toString() in the child fragment manager.
            picker.show(childFragmentManager, picker.toString())
        } catch (e: IllegalArgumentException) {
        }
    }

    private fun showNextDialog() {
        showTimePicker("appSi")
    }

    private fun createUtcCalendar(): Calendar {
        val timeZoneUTC = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance(timeZoneUTC)
        // clear() resets every field so only the timeInMillis set by the caller counts.
        calendar.clear()
        return calendar
    }
    override val loadingView: View?
        get() = null

    override val title: String
        get() = getString(R.string.appuntamentoTitolo)

    override fun setCurrentposition() {

        // Implements PICDataPositionSetter by delegating to mostraAppuntamento; onResume also
        // calls this.
        viewmodel.mostraAppuntamento()
    }

    companion object
}
