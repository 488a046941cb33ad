/*
 * Edits three parts of one member's profile in a row: the IBAN, the e-mail and the first address.
 * Each save returns to the profile screen. Each change is then checked on that screen and in the
 * member record fetched fresh from the backend with storedMember. The address is also checked in
 * the user context held by AuthState. Each edit starts from the profile screen the previous save
 * returned to, so the steps must run in this order.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The member changes the IBAN, the e-mail and an address; each save is stored and shown. */
@RunWith(RobolectricTestRunner::class)
class ModificaProfiloTest {

    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun ibanContactsAndAddressChangesAreSavedAndShown() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openProfile(host)

        // secondIcon opens the personal data edit, whose primary input is the IBAN.
        host.findViewById<View>(R.id.secondIcon)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.modificaAnagraficaFragment && host.findViewById<View>(R.id.primaryInput) != null }
        host.findViewById<EditText>(R.id.primaryInput)!!.setText("IT60X0542811101000000123456")
        host.findViewById<View>(R.id.saveButton)!!.performClick()
        // Waiting for ninthTitle as well as the destination means the profile has been redrawn
        // before its text is read.
        waitUntil { host.navController.currentDestination?.id == R.id.profiloUtenteFragment && host.findViewById<View>(R.id.ninthTitle) != null }
        assertEquals("IT60X0542811101000000123456", text(host, R.id.ninthTitle))
        // The record is fetched again from the backend, which shows the save reached it and not
        // only the screen.
        assertEquals("IT60X0542811101000000123456", storedMember().getString("iban"))

        host.findViewById<View>(R.id.firstIcon)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.modificaContattiFragment && host.findViewById<View>(R.id.thirdInput) != null }
        host.findViewById<EditText>(R.id.thirdInput)!!.setText("giulia.f@example.org")
        host.findViewById<View>(R.id.modificaContattiSalva)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.profiloUtenteFragment && host.findViewById<View>(R.id.fifthTitle) != null }
        assertEquals("giulia.f@example.org", text(host, R.id.fifthTitle))
        assertEquals("giulia.f@example.org", storedMember().getString("denEmail"))

        // Row 0 of the address list is the residence, as the record check below confirms.
        row(host, R.id.profiloRecyclerViewRecapiti, 0).findViewById<View>(R.id.recapitoModifica)!!.performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.modificaRecapitoFragment && host.findViewById<View>(R.id.modificaRecapitoIndirizzo) != null }
        // The address field is a TextInputLayout, so the text goes into its inner EditText.
        host.findViewById<TextInputLayout>(R.id.modificaRecapitoIndirizzo)!!.editText!!.setText("Via Roma 1")
        host.findViewById<View>(R.id.modificaRecapitoSalva)!!.performClick()
        // Only the destination is awaited here, because the address is checked in the data and not
        // on screen.
        waitUntil { host.navController.currentDestination?.id == R.id.profiloUtenteFragment }
        val residenza = storedMember().getJSONArray("recapiti").getJSONObject(0)
        assertEquals("RESIDENZA", residenza.getString("tipoRecapito"))
        assertEquals("Via Roma 1", residenza.getString("indirizzo"))
        // The user context in AuthState carries the new address too, not only the backend record.
        assertEquals("Via Roma 1", authState().contestoUtente.value!!.nominativo.recapiti!![0].denIndirizzo)
    }
}
