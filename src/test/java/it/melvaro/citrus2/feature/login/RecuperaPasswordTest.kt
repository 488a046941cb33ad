/*
 * Opens the password recovery screen before each test and submits fiscal codes to it. openRecovery
 * walks from home's lock button to the login screen and then to recovery, waiting for each
 * destination. submit fills in the code, optionally taps the SMS choice, confirms and returns the
 * text of the next dialog. The tests check the six-digit PIN message for a known code and the
 * screen's own messages for an empty field, a missing channel and a malformed code. They also
 * check errorRecupera for a code the backend does not know.
 */
package it.melvaro.citrus2.feature.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.module_feature_home.R as HomeR
import it.melvaro.citrus2.module_feature_login.R as LoginR

/** Recover the password by fiscal code, and the screen's own checks. */
@RunWith(RobolectricTestRunner::class)
class RecuperaPasswordTest {

    /**
     * Set by openRecovery before every test, so each test begins on recuperaPasswordFragment with
     * a fresh BackendStub.
     */
    private lateinit var host: NavHostActivity

    @Before
    fun openRecovery() {
        BackendStub.start()
        host = launchToHost()
        host.findViewById<View>(HomeR.id.lockButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.loginFragment }
        host.findViewById<View>(LoginR.id.recuperaPSWbutton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.recuperaPasswordFragment }
    }

    private fun submit(fiscalCode: String, sms: Boolean): String {
        // The dialog showing before the tap is kept so that the wait ends only on a different,
        // showing dialog object; comparing by reference keeps an older dialog with the same text
        // from counting.
        val before = ShadowDialog.getLatestDialog()
        host.findViewById<EditText>(LoginR.id.inputForm)!!.setText(fiscalCode)
        // Without the SMS tap no channel is chosen, and with a valid code that gives
        // errorMsgConferma, as the second test shows.
        if (sms) host.findViewById<View>(LoginR.id.smsButton)!!.performClick()
        host.findViewById<View>(LoginR.id.proseguiButton)!!.performClick()
        waitUntil { advance(100); ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        // The cast fails the test if the new dialog is not an AlertDialog.
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun sendsThePinBySms() {
        val message = submit("FRRGLI82C54L219E", sms = true)
        // The message is passed as the assertion text so that it appears in a failure; any run of
        // six digits passes, e.g. a message ending in 123456.
        assertTrue(message, Regex("\\d{6}").containsMatchIn(message))
    }

    @Test
    fun checksTheFieldsBeforeSending() {
        // Three cases in order: an empty field gives errorMsgMissingFields, a valid code without
        // SMS gives errorMsgConferma, and a malformed code with SMS gives errorWrongCF.
        assertEquals(host.getString(LoginR.string.errorMsgMissingFields), submit("", sms = false))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(host.getString(LoginR.string.errorMsgConferma), submit("FRRGLI82C54L219E", sms = false))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(host.getString(LoginR.string.errorWrongCF), submit("NOTAFISCALCODE", sms = true))
    }

    @Test
    fun unknownFiscalCodeShowsTheError() {
        assertEquals(host.getString(LoginR.string.errorRecupera), submit("RSSMRA80A01H501U", sms = true))
    }
}
