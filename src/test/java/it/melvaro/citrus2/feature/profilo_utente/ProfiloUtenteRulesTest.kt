/*
 * Tests the checks that guard the profile edits: the IBAN (refused first for its length, then by
 * the backend), the province and the e-mail. It also checks what a member without edit rights
 * sees. Each refusal appears as a dialog or a field error and keeps the edit screen open. The
 * backend record stays as it was, which storedMember confirms by reading it afresh.
 */
package it.melvaro.citrus2.feature.profilo_utente

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks the profile's edits rest on: IBAN (app and stand-in), province, e-mail; a member without rights. */
@RunWith(RobolectricTestRunner::class)
class ProfiloUtenteRulesTest {

    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun wrongIbanIsRejectedWithItsMessage() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openProfile(host)
        host.findViewById<View>(R.id.secondIcon)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.modificaAnagraficaFragment && host.findViewById<View>(R.id.primaryInput) != null }

        // 26 characters, one fewer than the IBAN saved in ModificaProfiloTest; the dialog must
        // name the wrong length.
        host.findViewById<EditText>(R.id.primaryInput)!!.setText("IT60X054281110100000012345")
        host.findViewById<View>(R.id.saveButton)!!.performClick()
        waitUntil { dialogMessage() != null }
        assertTrue(dialogMessage()!!.contains("lunghezza IBAN errata"))

        // Well formed but with wrong check digits: the stand-in refuses it and its message is shown.
        host.findViewById<EditText>(R.id.primaryInput)!!.setText("IT61X0542811101000000123456")
        host.findViewById<View>(R.id.saveButton)!!.performClick()
        // The wait looks for this exact text because the length dialog from the first attempt may
        // still be the one showing, which would satisfy a plain non-null check at once.
        waitUntil { dialogMessage()?.contains("cifre di controllo") == true }
        // A refusal keeps the edit screen open instead of returning to the profile.
        assertEquals(R.id.modificaAnagraficaFragment, host.navController.currentDestination!!.id)
        // The record still holds the IBAN it had before both attempts.
        assertEquals("IT27O0306901000000012345678", storedMember().getString("iban"))
    }

    @Test
    fun provinceMustBeTwoLetters() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openProfile(host)
        // Row 0 of the address list is the residence.
        row(host, R.id.profiloRecyclerViewRecapiti, 0).findViewById<View>(R.id.recapitoModifica)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.modificaRecapitoFragment && host.findViewById<View>(R.id.modificaRecapitoProvincia) != null }

        val provincia = host.findViewById<TextInputLayout>(R.id.modificaRecapitoProvincia)!!
        provincia.editText!!.setText("Torino")
        host.findViewById<View>(R.id.modificaRecapitoSalva)!!.performClick()
        // The province error appears on the field itself, not in a dialog, so the wait watches
        // TextInputLayout.error.
        waitUntil { provincia.error != null }
        assertEquals("Il codice provincia è errato", provincia.error.toString())
        assertEquals(R.id.modificaRecapitoFragment, host.navController.currentDestination!!.id)
        // The stored province keeps its two-letter value.
        assertEquals("TO", storedMember().getJSONArray("recapiti").getJSONObject(0).getString("provincia"))
    }

    @Test
    fun malformedEmailIsRefused() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openProfile(host)
        host.findViewById<View>(R.id.firstIcon)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.modificaContattiFragment && host.findViewById<View>(R.id.thirdInput) != null }

        // An address with nothing after the at sign.
        host.findViewById<EditText>(R.id.thirdInput)!!.setText("giulia.ferrante@")
        host.findViewById<View>(R.id.modificaContattiSalva)!!.performClick()
        waitUntil { dialogMessage() != null }
        // The whole dialog text is compared with the app's own string resource, so a change of
        // wording there does not break the test.
        assertEquals(host.getString(R.string.modifica_contatti_email_ko), dialogMessage())
        // The record still holds the e-mail it had before the edit.
        assertEquals("giulia.ferrante@example.it", storedMember().getString("denEmail"))
    }

    @Test
    fun memberWithoutRightsSeesNoEditEntries() {
        BackendStub.start()
        // A second member, the one whose profile offers no edit entries.
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        openProfile(host)
        assertEquals("PAOLO", text(host, R.id.firstTitle))
        // Neither the personal data edit nor the contacts edit can be reached: both icons are
        // GONE, not merely disabled.
        assertEquals(View.GONE, host.findViewById<View>(R.id.secondIcon)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.firstIcon)!!.visibility)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.seventhTitle)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.profiloCopertureContainer)!!.visibility)
    }
}
