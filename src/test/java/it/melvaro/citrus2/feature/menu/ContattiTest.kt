/*
 * Checks the contacts screen for a member and for a guest, and the intents its rows start. A
 * member sees the policy's phone, email and refund address, with the guest notice hidden. Tapping
 * them starts a dial, a mail and a map intent, each read back with nextStarted. A guest reaches
 * contacts from the logged-out menu entry and sees the notice, with the contacts and refund blocks
 * hidden. The guest also sees the legal office address, a dial intent for its phone and a view
 * intent for the portal link.
 */
package it.melvaro.citrus2.feature.menu

import android.content.Intent
import android.view.View
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.module_feature_menu.R as MenuR

/** The contacts of a member's policy and the general ones for a guest; rows open outside apps. */
@RunWith(RobolectricTestRunner::class)
class ContattiTest {

    /**
     * Stops the backend after each test so the next one starts its own.
     */
    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun memberContactsDialMailAndMap() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openFromMenu(host, MenuR.id.contattiButton, R.id.contattiFragment)
        // Waiting on the phone text ensures the contacts have arrived before the other fields are
        // read.
        waitUntil { advance(100); shown(host, MenuR.id.numeroVerde) == "800 123 456" }
        assertEquals("assistenza@example.it", shown(host, MenuR.id.email))
        assertEquals("10121 Torino TO", shown(host, MenuR.id.rimborsoIndirizzo3))
        assertEquals(View.GONE, host.findViewById<View>(MenuR.id.nonLoggatoAvvisoContainer)!!.visibility)

        host.findViewById<View>(MenuR.id.numeroVerde)!!.performClick()
        // The number goes into the tel: URI exactly as shown, spaces included.
        nextStarted(host).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:800 123 456", it.data.toString()) }
        host.findViewById<View>(MenuR.id.email)!!.performClick()
        // For a SENDTO intent the scheme-specific part is the address alone, without its scheme.
        nextStarted(host).let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("assistenza@example.it", it.data!!.schemeSpecificPart) }
        host.findViewById<View>(MenuR.id.rimborsoIndirizzo2)!!.performClick()
        // Tapping the second refund address line starts an intent pinned to a maps package. Its
        // data's scheme-specific part is 0,0?q= followed by the street and the postal line joined
        // with a space.
        nextStarted(host).let {
            assertEquals("com.google.android.apps.maps", it.`package`)
            assertEquals("0,0?q=Via Roma 10 10121 Torino TO", it.data!!.schemeSpecificPart)
        }
    }

    @Test
    fun aGuestSeesTheGeneralContactsWithoutPhonesOrRefundAddress() {
        BackendStub.start()
        val host = launchToHost()
        openFromMenu(host, MenuR.id.contattiButtonLogout, R.id.contattiFragment)
        // For a guest the email is the field waited on, because the phone rows are hidden.
        waitUntil { advance(100); shown(host, MenuR.id.email) == "assistenza@example.it" }
        assertEquals(View.VISIBLE, host.findViewById<View>(MenuR.id.nonLoggatoAvvisoContainer)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(MenuR.id.contattiContainer)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(MenuR.id.rimborsoContainer)!!.visibility)
        assertEquals("Corso Vittorio Emanuele 5 10123 Torino TO", shown(host, MenuR.id.sedeLegaleIndirizzo))

        host.findViewById<View>(MenuR.id.sedeLegaleTelefono)!!.performClick()
        // The legal office phone dials as shown, spaces included.
        assertEquals("tel:011 555 0101", nextStarted(host).data.toString())
        host.findViewById<View>(MenuR.id.portaleContainer)!!.performClick()
        // The portal row opens the menu module's webLinkRbm string with ACTION_VIEW.
        nextStarted(host).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(host.getString(MenuR.string.webLinkRbm), it.data.toString()) }
    }
}
