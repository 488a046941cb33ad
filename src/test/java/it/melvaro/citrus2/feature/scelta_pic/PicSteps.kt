/*
 * Steps for the start of a PIC booking and its appointment screen, driven through the app's own
 * views and pickers. chooseType finds a booking type card by its title. currentScreen gives the
 * fragment on show, whose child fragment manager holds the date pickers that openDatePicker
 * detects. utcDay yields the UTC-midnight millisecond values the MaterialDatePicker works in,
 * which confirm and allows take. fixAppointment chains these with the time picker to fix and
 * confirm an appointment a number of days from today.
 */
package it.melvaro.citrus2.feature.scelta_pic

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
import it.melvaro.citrus2.feature.prestazione.shownDialog
import it.melvaro.citrus2.waitUntil
import java.util.Calendar
import java.util.TimeZone
import it.melvaro.citrus2.module_feature_appuntamento.R as AppuntamentoR

/** Steps of the PIC booking start, taken through the program's own views. */

/** From home's booking tile, the service type whose card shows title. */
fun chooseType(host: NavHostActivity, title: String) {
    // Waits for home first, so the step works right after login.
    reach(host, R.id.homeFragment, it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)
    host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
    reach(host, R.id.sceltaPicFragment, it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView)
    val list = host.findViewById<androidx.recyclerview.widget.RecyclerView>(it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView)!!
    // Polls, advancing the looper, until more than two types have loaded.
    waitUntil { advance(100); (list.adapter?.itemCount ?: 0) > 2 }
    // Each row is scrolled into view and bound before its title is compared. first throws if no
    // card shows title.
    val position = (0 until list.adapter!!.itemCount).first { i ->
        list.scrollToPosition(i); advance(50)
        rowOf(host, it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView, i)
            .findViewById<TextView>(it.melvaro.citrus2.module_feature_scelta_pic.R.id.titleTextView)!!.text.toString() == title
    }
    rowOf(host, it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView, position)
        .findViewById<View>(it.melvaro.citrus2.module_feature_scelta_pic.R.id.itemCardView)!!.performClick()
}

/** The screen on show in the navigation host. */
fun currentScreen(host: NavHostActivity): Fragment =
    host.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Midnight UTC of today plus days, as the date pickers count. */
fun utcDay(days: Int): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
    // todayInUtcMilliseconds is midnight UTC of today. Adding days on a UTC calendar keeps it at
    // midnight, so days = 1 gives that value plus 86,400,000 ms.
    timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
    add(Calendar.DATE, days)
}.timeInMillis

/** Clicks field and returns the date picker it opens. */
fun openDatePicker(host: NavHostActivity, field: View): MaterialDatePicker<*> {
    val screen = currentScreen(host)
    // Fragments present before the click, so that a picker left over from earlier is not mistaken
    // for the new one.
    val before = screen.childFragmentManager.fragments.toSet()
    field.performClick()
    var picker: MaterialDatePicker<*>? = null
    waitUntil {
        advance(100)
        // A new picker counts only once it is resumed, when its view exists for confirm to click.
        picker = screen.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull { it !in before && it.isResumed }
        picker != null
    }
    return picker!!
}

/** The dates the picker lets the member choose. */
fun MaterialDatePicker<*>.allows(day: Long): Boolean =
    requireArguments().getParcelable<CalendarConstraints>("CALENDAR_CONSTRAINTS_KEY")!!.dateValidator.isValid(day)

/** Taps day (null: the picker's own choice) on the picker and confirms it. */
fun MaterialDatePicker<*>.confirm(day: Long? = null) {
    if (day != null) {
        // check throws IllegalStateException with this message when the constraints refuse the
        // day, rather than selecting a date the calendar would not offer.
        check(allows(day)) { "the picker refuses that day" }
        // dateSelector is a private field of MaterialDatePicker reached by reflection. The cast
        // assumes a single-date picker whose selection is a Long.
        @Suppress("UNCHECKED_CAST")
        (MaterialDatePicker::class.java.getDeclaredField("dateSelector").apply { isAccessible = true }.get(this) as DateSelector<Long>).select(day)
    }
    // The confirm button is found by its tag, not by an id.
    requireView().findViewWithTag<View>("CONFIRM_BUTTON_TAG")!!.performClick()
    advance(100)
}

/** Confirms the time picker on show with the time it offers. */
fun confirmTimePicker() {
    // Polls until the dialog on show is a TimePickerDialog. Its positive button then keeps the
    // time it offers.
    waitUntil { advance(100); shownDialog() is TimePickerDialog }
    (shownDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    advance(100)
}

/** On the appointment screen: an appointment fixed days from today at the time offered, confirmed. */
fun fixAppointment(host: NavHostActivity, days: Int) {
    // Answers yes to the appointment question before the date field is used.
    reach(host, R.id.appuntamentoFragment, AppuntamentoR.id.appuntamentoSi)
    host.findViewById<View>(AppuntamentoR.id.appuntamentoSi)!!.performClick()
    advance(100)
    // The chosen day is checked against the picker's constraints and then confirmed. The time
    // picker that follows is accepted as offered.
    openDatePicker(host, host.findViewById(AppuntamentoR.id.appuntamentoDataText)!!).confirm(utcDay(days))
    confirmTimePicker()
    host.findViewById<View>(AppuntamentoR.id.appuntamentoConferma)!!.performClick()
}

/** The first text field under view. */
fun firstEditText(view: View): EditText? = when (view) {
    is EditText -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
    else -> null
}
