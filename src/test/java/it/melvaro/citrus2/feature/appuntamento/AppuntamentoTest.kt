/*
 * Walks real bookings through the appointment screen. Shared helpers choose a type, reach the
 * appointment fragment and drive the date and time pickers, with days given as utcDay offsets.
 * What gets confirmed is read back from the PICData behind the flow. The tests cover the notice
 * period for a single date and the interval rules when there is no appointment: at least a week,
 * and no later than the policy's end. They also cover the laboratory exams' refusal, and picking
 * the policy's last day with the default zone set to Europe/Rome.
 */
package it.melvaro.citrus2.feature.appuntamento

import android.view.View
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.feature.prestazione.currentId
import it.melvaro.citrus2.feature.prestazione.dialogMessage
import it.melvaro.citrus2.feature.prestazione.picData
import it.melvaro.citrus2.feature.prestazione.pressDialog
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.scelta_pic.chooseType
import it.melvaro.citrus2.feature.scelta_pic.confirm
import it.melvaro.citrus2.feature.scelta_pic.confirmTimePicker
import it.melvaro.citrus2.feature.scelta_pic.openDatePicker
import it.melvaro.citrus2.feature.scelta_pic.allows
import it.melvaro.citrus2.feature.scelta_pic.utcDay
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_appuntamento.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** The appointment step of a booking. */
@RunWith(RobolectricTestRunner::class)
class AppuntamentoTest {

    @Test
    fun aVisitWithAnAppointmentTakesADateAfterTheNoticeAndATime() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, host.getString(SceltaR.string.visitaTitle))
        reach(host, AppR.id.appuntamentoFragment, R.id.appuntamentoSi)
        host.findViewById<View>(R.id.appuntamentoSi)!!.performClick()
        // Lets the click's posted work run before the date field is used.
        advance(100)

        // 48 hours of notice: tomorrow can't be chosen, the day after can.
        val picker = openDatePicker(host, host.findViewById(R.id.appuntamentoDataText)!!)
        // The picker itself refuses day one, so the notice rule holds before anything is
        // confirmed.
        assertFalse(picker.allows(utcDay(1)))
        picker.confirm(utcDay(2))
        confirmTimePicker()
        assertTrue(host.findViewById<View>(R.id.appuntamentoConferma)!!.isEnabled)
        host.findViewById<View>(R.id.appuntamentoConferma)!!.performClick()

        // Once confirmed, a visit with an appointment moves to image input, with the day and an
        // HH:mm time stored in PICData.
        waitUntil { advance(100); currentId(host) == AppR.id.sceltaImageInputFragment }
        val pic = picData(host)
        assertEquals(true, pic.isAppuntamento.value)
        // The stored date is compared in milliseconds with the value given to the picker.
        assertEquals(utcDay(2), pic.appuntamentoData.value!!.time)
        assertTrue(pic.appuntamentoOrario.value!!.matches(Regex("\\d\\d:\\d\\d")))
    }

    @Test
    fun withoutAnAppointmentTheIntervalMustLastAWeekInsideAPolicyOrTheExamsAskForADate() {
        // The member's policy ends ten days from now.
        val fine = LocalDate.now().plusDays(10).toString()
        startBackendWithSeed("appuntamento") { seed ->
            val polizze = seed.getJSONArray("users").getJSONObject(0).getJSONObject("nominativo").getJSONArray("polizze")
            // Every policy of the first seeded user gets the same end date, so none of them
            // extends cover past day ten.
            for (i in 0 until polizze.length()) polizze.getJSONObject(i).put("dataScadenza", fine)
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, host.getString(SceltaR.string.odontoiatricaTitle))
        reach(host, AppR.id.appuntamentoFragment, R.id.appuntamentoNo)
        host.findViewById<View>(R.id.appuntamentoNo)!!.performClick()
        advance(100)

        openDatePicker(host, host.findViewById(R.id.appuntamentoDataInizioText)!!).confirm(utcDay(2))
        // Day two to day six spans four days, under a week, which raises settimanaError.
        openDatePicker(host, host.findViewById(R.id.appuntamentoDataFineText)!!).confirm(utcDay(6))
        assertEquals(host.getString(R.string.settimanaError), dialogMessage())
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        // Day twelve falls after the policies' end on day ten, which raises polizzaScadutaError.
        openDatePicker(host, host.findViewById(R.id.appuntamentoDataFineText)!!).confirm(utcDay(12))
        assertEquals(host.getString(R.string.polizzaScadutaError), dialogMessage())
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        // Conferma stays disabled while the last end date chosen was refused.
        assertFalse(host.findViewById<View>(R.id.appuntamentoConferma)!!.isEnabled)

        // Day two to day nine is seven days and ends before day ten, so this interval is accepted.
        openDatePicker(host, host.findViewById(R.id.appuntamentoDataFineText)!!).confirm(utcDay(9))
        // Without an appointment a time is still asked for, through its own field.
        host.findViewById<View>(R.id.appuntamentoNoOraText)!!.performClick()
        confirmTimePicker()
        assertTrue(host.findViewById<View>(R.id.appuntamentoConferma)!!.isEnabled)
        host.findViewById<View>(R.id.appuntamentoConferma)!!.performClick()
        // A dental booking without an appointment goes on to the beneficiary, as the navigation
        // manager routes it.
        waitUntil { advance(100); currentId(host) == AppR.id.picBeneficiarioFragment }
        val intervallo = picData(host).appuntamentoDateIntervallo.value!!
        // The stored interval is exactly the pair of days picked.
        assertEquals(utcDay(2) to utcDay(9), intervallo.first.time to intervallo.second.time)
        assertEquals(false, picData(host).isAppuntamento.value)

        // Laboratory exams answer "no" with their own message and stay on the question.
        host.navController.popBackStack(AppR.id.homeFragment, false)
        chooseType(host, host.getString(SceltaR.string.esamiLaboratorioTitle))
        reach(host, AppR.id.appuntamentoFragment, R.id.appuntamentoNo)
        host.findViewById<View>(R.id.appuntamentoNo)!!.performClick()
        // The message appears asynchronously, so the test waits for its text instead of reading it
        // at once.
        waitUntil { advance(100); dialogMessage() == host.getString(R.string.esamiMsg) }
        assertEquals(AppR.id.appuntamentoFragment, currentId(host))
    }

    @Test
    fun onADeviceInItalyThePolicysLastDayCanBeChosen() {
        // The default zone is kept for the finally block, since TimeZone.setDefault changes it for
        // the whole JVM and later tests would otherwise run on Rome time.
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Rome"))
        try {
            startBackendWithSeed("appuntamento-ultimo") { seed ->
                val polizze = seed.getJSONArray("users").getJSONObject(0).getJSONObject("nominativo").getJSONArray("polizze")
                // The policies end four days after today's date in the zone just set, and day four
                // is the day then picked.
                for (i in 0 until polizze.length()) polizze.getJSONObject(i).put("dataScadenza", LocalDate.now().plusDays(4).toString())
            }
            val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
            chooseType(host, host.getString(SceltaR.string.visitaTitle))
            reach(host, AppR.id.appuntamentoFragment, R.id.appuntamentoSi)
            host.findViewById<View>(R.id.appuntamentoSi)!!.performClick()
            advance(100)
            openDatePicker(host, host.findViewById(R.id.appuntamentoDataText)!!).confirm(utcDay(4))
            confirmTimePicker()
            // No dialog means the policy's last day is accepted rather than refused as past its
            // end.
            assertEquals(null, dialogMessage())
            host.findViewById<View>(R.id.appuntamentoConferma)!!.performClick()
            waitUntil { advance(100); currentId(host) == AppR.id.sceltaImageInputFragment }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }
}
