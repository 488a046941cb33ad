/*
 * Tests settings and the change of password. openChangePassword goes from the menu to settings,
 * checks that the mobile-number entry is hidden and opens the change screen. submit types the
 * given fields, confirms, and returns the dialog's message, or null when the screen was left
 * without one, which means success. logsIn posts straight to the backend's guest login and reports
 * whether it returned a realPassword. Together they check that a good change returns to settings
 * and switches which password works. They also check that each bad input keeps the screen open and
 * the old password valid.
 */
package it.melvaro.citrus2.feature.menu

import android.view.View
import android.widget.EditText
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.BuildConfig
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.profilo_utente.dialogMessage
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import it.melvaro.citrus2.module_feature_menu.R as MenuR

/** Settings, and the change of password with its local checks and the server's answers. */
@RunWith(RobolectricTestRunner::class)
class ImpostazioniTest {

    @After
    fun stopBackend() = BackendStub.stop()

    private fun openChangePassword(host: NavHostActivity) {
        openFromMenu(host, MenuR.id.impostazioniButton, R.id.impostazioniFragment)
        // The wait needs the button to be shown, not just inflated, before it is clicked.
        waitUntil { advance(100); host.findViewById<View>(MenuR.id.modificaPasswordButton)?.isShown == true }
        // Asserted on every call, so neither member sees the mobile-number entry.
        assertEquals(View.GONE, host.findViewById<View>(MenuR.id.modificaCellulareButton)!!.visibility)
        host.findViewById<View>(MenuR.id.modificaPasswordButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.modificaPasswordFragment }
    }

    /** Types the three fields (null leaves one untouched), confirms, and returns the dialog's message if one opens. */
    private fun submit(host: NavHostActivity, old: String?, new: String?, confirm: String?): String? {
        // Dismissing any earlier dialog keeps its message from ending the wait below at once.
        ShadowDialog.getLatestDialog()?.dismiss()
        // Null fields keep what an earlier submit typed: in the second test, the no-match call
        // reuses the old and new passwords from the call before it and types only the
        // confirmation.
        listOf(MenuR.id.modificaPasswordOldInput to old, MenuR.id.modificaPasswordNewInput to new, MenuR.id.modificaPasswordConfirmInput to confirm)
            .forEach { (id, text) -> if (text != null) host.findViewById<EditText>(id)!!.setText(text) }
        host.findViewById<View>(MenuR.id.buttonConferma)!!.performClick()
        // The wait ends on a dialog message or on leaving the change screen, and the success path
        // takes the second way out.
        waitUntil(15_000) { advance(100); dialogMessage() != null || host.navController.currentDestination!!.id != R.id.modificaPasswordFragment }
        return dialogMessage()
    }

    /** Whether the stand-in's login takes these credentials. */
    private fun logsIn(username: String, password: String): Boolean {
        val conn = URL("${BuildConfig.BACKEND_ROOT}/claim-iscritto-restful/mobile/guest/login").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // The password is URL-encoded and the username is not; category is always EASYUNICA.
        val form = "username=$username&password=${URLEncoder.encode(password, "UTF-8")}&category=EASYUNICA"
        conn.outputStream.use { it.write(form.toByteArray()) }
        // A missing or null realPassword in the JSON answer counts as a refused login.
        return !JSONObject(conn.inputStream.bufferedReader().readText()).isNull("realPassword")
    }

    @Test
    fun memberChangesPasswordFromSettings() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openChangePassword(host)
        // null means no dialog opened and the screen was left, which the next line confirms as
        // settings.
        assertEquals(null, submit(host, "Ferrante.2024", "Nuova.Pass2025", "Nuova.Pass2025"))
        assertEquals(R.id.impostazioniFragment, host.navController.currentDestination!!.id)
        assertEquals(true, logsIn("giulia.ferrante", "Nuova.Pass2025"))
        // After the change, the old password must no longer log in.
        assertEquals(false, logsIn("giulia.ferrante", "Ferrante.2024"))
    }

    @Test
    fun localChecksAndServerErrorKeysShowTheirMessages() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        openChangePassword(host)
        // The confirmation is left empty on a fresh screen, which gives campo_vuoto.
        assertEquals(host.getString(MenuR.string.campo_vuoto), submit(host, "Esposito.2024", "Nuova.Pass2025", null))
        // The new field still holds Nuova.Pass2025 from the line above, so Altra.Pass2025 does not
        // match it.
        assertEquals(host.getString(MenuR.string.new_password_no_match), submit(host, null, null, "Altra.Pass2025"))
        // Matching passwords made only of lowercase letters fail the format check.
        assertEquals(host.getString(MenuR.string.change_password_error_format), submit(host, null, "nuovapass", "nuovapass"))
        // A well-formed new password with a wrong old one gets the server's refusal, shown as
        // change_password_standard_error.
        assertEquals(host.getString(MenuR.string.change_password_standard_error), submit(host, "Sbagliata.2024", "Nuova.Pass2025", "Nuova.Pass2025"))
        assertEquals(R.id.modificaPasswordFragment, host.navController.currentDestination!!.id)
        // After all four failures, the original password still logs in.
        assertEquals(true, logsIn("paolo.esposito", "Esposito.2024"))
    }
}
