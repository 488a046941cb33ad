/*
 * Walks from the bottom bar menu through settings to the confirmation-channel screen, picks
 * e-mail, and saves a new address. It then checks where the choice lands: in the app's shared
 * preferences and in the member record the backend holds. Each click waits until waitUntil has
 * seen both the destination and the view to be clicked, because a screen's views exist only after
 * navigation has created its fragment.
 */
package it.melvaro.citrus2.feature.profilo_utente

import android.content.Context
import android.view.View
import android.widget.EditText
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From settings the member picks e-mail as the confirmation channel with a new address. */
@RunWith(RobolectricTestRunner::class)
class ConfermaPraticaTest {

    /**
     * Runs even when the test fails, so the backend never outlives its test.
     */
    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun settingsChooseEmailConfirmationWithANewAddress() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        shadowOf(host).clickMenuItem(R.id.app_bar_menu)
        waitUntil { host.navController.currentDestination?.id == R.id.menuFragment && host.findViewById<View>(R.id.impostazioniButton) != null }
        host.findViewById<View>(R.id.impostazioniButton)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.impostazioniFragment && host.findViewById<View>(R.id.confermaPraticaButton) != null }
        host.findViewById<View>(R.id.confermaPraticaButton)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.confermaPraticaFragment && host.findViewById<View>(R.id.confermaMAIL) != null }

        host.findViewById<View>(R.id.confermaMAIL)!!.performClick()
        // Waits for the tick, the visible sign that e-mail is now the selected channel, before
        // typing the address.
        waitUntil { host.findViewById<View>(R.id.confermaMAILTick)!!.visibility == View.VISIBLE }
        host.findViewById<EditText>(R.id.confermaSalvaTextEdit)!!.setText("conferme@example.it")
        host.findViewById<View>(R.id.confermaSalvaButton)!!.performClick()
        // Returning to settings marks the save as finished.
        waitUntil { host.navController.currentDestination?.id == R.id.impostazioniFragment }

        val prefs = host.getSharedPreferences(host.getString(R.string.PREFS_NAME), Context.MODE_PRIVATE)
        // The key is itself a string resource, and it is read from the preferences file the app
        // names in PREFS_NAME.
        assertEquals("mail", prefs.getString(host.getString(R.string.TIPO_CONFERMA_PRATICA), null))
        assertEquals("conferme@example.it", storedMember().getString("denEmail"))
        // The mobile number is unchanged, so saving the e-mail leaves the member's other contact
        // data as it was.
        assertEquals("3471234567", storedMember().getString("denCellulare"))
    }
}
