/*
 * Shared steps that move the launched activity through the booking screens by clicking its own
 * views, plus helpers that wait for lists, dialogs and destinations. Most steps end with reach, so
 * the next step starts only once the navigation controller is on the expected destination and a
 * view of its layout exists. Rows are fetched with rowOf, which scrolls and waits until the row's
 * view holder is laid out, and dialogs are found through ShadowDialog. The openers chain these
 * from home: a visit without appointment, a facility's services, the voucher dental clusters, a
 * danno on given teeth, and a PDF returned to a document picker.
 */
package it.melvaro.citrus2.feature.prestazione

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.waitUntil
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.shadows.ShadowDialog

/** Steps shared by the prestazione tests, taken through the program's own views. */

fun currentId(host: NavHostActivity): Int? = host.navController.currentDestination?.id

/** Waits for the destination and for a view of its layout to be on screen. */
fun reach(host: NavHostActivity, destination: Int, viewId: Int) {
    try {
        // Allows up to 15 seconds; both conditions are needed because the destination can change
        // before its layout is on screen.
        waitUntil(15_000) { currentId(host) == destination && host.findViewById<View>(viewId) != null }
    } catch (e: IllegalStateException) {
        // Rethrows with the label of the destination actually reached and the original as cause,
        // so a timeout shows where the flow stopped.
        throw IllegalStateException("${e.message}; on ${host.navController.currentDestination?.label}", e)
    }
}

/** The row view at position of the list with the given id, scrolled into view and laid out. */
fun rowOf(host: NavHostActivity, listId: Int, position: Int): View {
    // Set inside the wait loop, which keeps the last holder it found.
    var view: View? = null
    waitUntil {
        val list = host.findViewById<RecyclerView>(listId)
        // Scrolls only once the adapter holds more than position items; until then the loop keeps
        // polling.
        if (list != null && (list.adapter?.itemCount ?: 0) > position) list.scrollToPosition(position)
        // Stays null until the scrolled row has been laid out, so the loop polls until it is not.
        view = list?.findViewHolderForAdapterPosition(position)?.itemView
        view != null
    }
    // Non-null here because waitUntil returned only after view was set.
    return view!!
}

/** The dialog on screen, or null. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Message of the dialog on screen, or null. */
fun dialogMessage(): String? = shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Clicks view and returns the message of the new dialog it brings up. */
fun clickForDialog(view: View): String? {
    // Remembers the latest dialog so one already showing is not taken for the new one.
    val before = ShadowDialog.getLatestDialog()
    view.performClick()
    // Compares by identity with !== and requires it to be showing before the message is read.
    waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
    return dialogMessage()
}

/** Presses a button of the alert dialog on screen (AlertDialog.BUTTON_POSITIVE, ...). */
fun pressDialog(which: Int) {
    // The cast fails if there is no dialog on screen or it is not an appcompat AlertDialog.
    val dialog = shownDialog() as androidx.appcompat.app.AlertDialog
    dialog.getButton(which).performClick()
    // Waits for the dismissal so the next step does not act while the dialog is still up.
    waitUntil { !dialog.isShowing }
}

/**
 * PICData from the application's Kodein container; the assertions read the instance it gives out.
 */
fun picData(host: NavHostActivity): it.melvaro.citrus2.library.base.domain.model.pic.PICData =
    (host.application as org.kodein.di.KodeinAware).kodein.direct.instance()

/**
 * From home, a specialist visit with no appointment yet, up to the screen that types the
 * prescription (the last screen of the flow in the build before the facility search).
 */
fun openVisitaSenzaAppuntamento(host: NavHostActivity) {
    host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
    // Row 0 of the service types is the specialist visit.
    rowOf(host, it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView, 0)
        .findViewById<View>(it.melvaro.citrus2.module_feature_scelta_pic.R.id.itemCardView)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.appuntamentoFragment, it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoNo)
    host.findViewById<View>(it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoNo)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.prescrizionePatologiaFragment, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneTextView)
    // Ends only once both autocomplete lists are loaded, so callers can type at once.
    waitListePrescrizione(host)
}


/** In a PIC flow's facility search: the facilities of the province, up to the result list. */
fun searchFacilities(host: NavHostActivity, provincia: String) {
    reach(host, it.melvaro.citrus2.R.id.ricercaStruttureFragment, it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.autoCompleteProvincia)
    // The province field gets an adapter only once its list is loaded, and the text is set after
    // that.
    waitUntil { host.findViewById<android.widget.AutoCompleteTextView>(it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.autoCompleteProvincia)!!.adapter != null }
    host.findViewById<TextView>(it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.autoCompleteProvincia)!!.text = provincia
    // The floating action button starts the search.
    host.findViewById<View>(it.melvaro.citrus2.R.id.fab)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.listaStruttureFragment, it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.listaStruttureRecyclerView)
}

/** On the typed prescription, waits for the services and the diagnoses the typed entries must match. */
fun waitListePrescrizione(host: NavHostActivity) = waitUntil {
    // Polls until both autocomplete fields have an adapter; the !! fails if either field is not on
    // screen.
    listOf(it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneTextView, it.melvaro.citrus2.module_feature_prestazione.R.id.patologiaTextView)
        .all { host.findViewById<android.widget.AutoCompleteTextView>(it)!!.adapter != null }
}

/**
 * From home, a specialist visit with no appointment for the typed service: the facility search in
 * the province, then the facility of the result list at row, up to its service choice.
 */
fun openServiziStruttura(host: NavHostActivity, servizio: String, provincia: String, row: Int) {
    openVisitaSenzaAppuntamento(host)
    host.findViewById<android.widget.EditText>(it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneTextView)!!.setText(servizio)
    // The diagnosis is always Cefalea; only the service comes from the caller.
    host.findViewById<android.widget.EditText>(it.melvaro.citrus2.module_feature_prestazione.R.id.patologiaTextView)!!.setText("Cefalea")
    // Lets 500 ms pass so both texts are taken in before confirming.
    it.melvaro.citrus2.advance(500)
    host.findViewById<View>(it.melvaro.citrus2.module_feature_prestazione.R.id.confermaButton)!!.performClick()
    searchFacilities(host, provincia)
    rowOf(host, it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.listaStruttureRecyclerView, row)
        .findViewById<View>(it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.elementoContainer)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.sceltaPrestazioneFragment, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneRecyclerView)
}

/**
 * On the appointment screen of a flow that asks for an interval: the first start and end days the
 * pickers offer, a time, then confirm.
 */
fun fixInterval(host: NavHostActivity) {
    // Waits for the start-date field before any picker is opened.
    reach(host, it.melvaro.citrus2.R.id.appuntamentoFragment, it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoDataInizioText)
    // Start first, then end, each confirmed with the date its picker offers.
    pickDate(host, it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoDataInizioText)
    pickDate(host, it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoDataFineText)
    // The time field opens a TimePickerDialog, confirmed on the next line with its preset time.
    host.findViewById<View>(it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoNoOraText)!!.performClick()
    (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    // Lets 100 ms pass so the chosen time is set before the confirm click.
    it.melvaro.citrus2.advance(100)
    host.findViewById<View>(it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoConferma)!!.performClick()
}

/** Opens the date picker of the field and confirms the date it offers. */
fun pickDate(host: NavHostActivity, field: Int) {
    host.findViewById<View>(field)!!.performClick()
    // The date picker is a child of the current screen fragment, reached through the
    // NavHostFragment's primary navigation fragment, not of the activity.
    val screen = (host.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!
    var picker: com.google.android.material.datepicker.MaterialDatePicker<*>? = null
    // Takes the last resumed MaterialDatePicker, so one still closing from an earlier pick is not
    // used.
    waitUntil {
        picker = screen.childFragmentManager.fragments
            .filterIsInstance<com.google.android.material.datepicker.MaterialDatePicker<*>>().lastOrNull { it.isResumed }
        picker != null
    }
    // Confirms whatever date is preselected.
    picker!!.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
    // Waits until no picker fragment is left, so the next pickDate does not find this one.
    waitUntil { screen.childFragmentManager.fragments.none { it is com.google.android.material.datepicker.MaterialDatePicker<*> } }
}

/**
 * Starts the stand-in with giulia.ferrante as a voucher member (plus [change] to the seed), logs her
 * in through the program's screens and, past the consent, closes the OCR tutorial a voucher member
 * sees first; returns the host back on home.
 */
fun launchVoucherMember(name: String, change: (org.json.JSONObject) -> Unit = {}): NavHostActivity {
    // Sets fgVoucher true in users[0].config.pic of the seed.
    it.melvaro.citrus2.feature.home.startBackendWithSeed(name) { seed ->
        seed.getJSONArray("users").getJSONObject(0).getJSONObject("config").getJSONObject("pic").put("fgVoucher", true)
        // Runs after fgVoucher is set, so change can alter or override it.
        change(seed)
    }
    return it.melvaro.citrus2.launchLoggedIn("giulia.ferrante", "Ferrante.2024")
}

/** The texts of labelId in every row of the list, each row scrolled into view. */
fun labelsOf(host: NavHostActivity, listId: Int, labelId: Int): List<String> {
    val list = host.findViewById<RecyclerView>(listId)!!
    // Waits for the first item so the count below reflects the loaded list, not an empty adapter.
    waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    // Each label goes through rowOf, so rows off screen are scrolled in before they are read.
    return (0 until list.adapter!!.itemCount).map { rowOf(host, listId, it).findViewById<TextView>(labelId)!!.text.toString() }
}

/** From home, a voucher member's dental care for herself, up to the base clusters (emissione-base/list). */
fun openClusterBase(host: NavHostActivity) {
    host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
    // The fourth service type is dental care; a voucher goes straight to the beneficiary.
    rowOf(host, it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView, 3)
        .findViewById<View>(it.melvaro.citrus2.module_feature_scelta_pic.R.id.itemCardView)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.picBeneficiarioFragment, it.melvaro.citrus2.module_feature_beneficiario.R.id.picBeneficiarioRecyclerView)
    // Row 0 is the first beneficiary, the member herself.
    rowOf(host, it.melvaro.citrus2.module_feature_beneficiario.R.id.picBeneficiarioRecyclerView, 0)
        .findViewById<View>(it.melvaro.citrus2.module_feature_beneficiario.R.id.picBeneficiarioRow)!!.performClick()
    // A voucher skips the interval and lands on the base clusters.
    reach(host, it.melvaro.citrus2.R.id.sceltaPrestazioneFragment, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneRecyclerView)
}

/** On the base clusters, the one at row, then the facility search in Turin and its first facility, up to the facility's clusters. */
fun openClusterStruttura(host: NavHostActivity, row: Int) {
    // The cluster row itself takes the click.
    rowOf(host, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneRecyclerView, row).performClick()
    searchFacilities(host, "torino")
    // Always the first facility of the Turin results.
    rowOf(host, it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.listaStruttureRecyclerView, 0)
        .findViewById<View>(it.melvaro.citrus2.module_feature_ricerca_strutture.R.id.elementoContainer)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.prestazioneClusterFragment, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneClusterRecyclerView)
}

/** On the treatment plan, adds the cluster at row on the given teeth (FDI numbers), back on the plan. */
fun addDanno(host: NavHostActivity, row: Int, vararg denti: Int) {
    rowOf(host, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioniDanniPrestazioniRecyclerView, row).findViewById<View>(it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioniDanniClusterContainer)!!.performClick()
    // Clicking a cluster opens the tooth grid.
    reach(host, it.melvaro.citrus2.R.id.selezioneDentiFragment, it.melvaro.citrus2.module_feature_prestazione.R.id.selezioneDentiGriglia)
    // Every grid child is cast to CheckBox and its text parsed as a tooth number, so a box with
    // non-numeric text throws.
    val griglia = host.findViewById<android.widget.GridLayout>(it.melvaro.citrus2.module_feature_prestazione.R.id.selezioneDentiGriglia)!!
    (0 until griglia.childCount).map { griglia.getChildAt(it) as android.widget.CheckBox }
        .filter { it.text.toString().toInt() in denti }.forEach { it.isChecked = true }
    // Confirming returns to the plan, which reach waits for.
    host.findViewById<View>(it.melvaro.citrus2.module_feature_prestazione.R.id.selezioneDentiConferma)!!.performClick()
    reach(host, it.melvaro.citrus2.R.id.prestazioniDanniFragment, it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioniDanniPrestazioniRecyclerView)
}

/** Answers the document picker the screen has just opened with a PDF named name. */
fun pickPdf(host: NavHostActivity, name: String) {
    // Takes the next activity started for result, which must be a GET_CONTENT request or check
    // throws IllegalStateException.
    val picker = org.robolectric.Shadows.shadowOf(host).nextStartedActivityForResult
    check(picker.intent.action == android.content.Intent.ACTION_GET_CONTENT)
    // Writes a small file in the cache directory whose text is a PDF header followed by the name.
    val file = java.io.File(host.cacheDir, name).apply { writeText("%PDF-1.4 $name") }
    // Returns RESULT_OK with a file Uri for the same intent, as if the user had picked that file.
    org.robolectric.Shadows.shadowOf(host).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
        android.content.Intent().setData(android.net.Uri.fromFile(file)))
    // Lets 100 ms pass so the screen handles the result before the next row is clicked.
    it.melvaro.citrus2.advance(100)
}
