/*
 * Opens the profile of a logged-in member and checks the name, IBAN and e-mail shown. It then
 * clicks the first coverage document and follows it to a PDF written to the app's documents folder
 * and handed to a viewer. The started intent is taken from Robolectric's record of started
 * activities, and chosenView turns it into the view intent the assertions check.
 */
package it.melvaro.citrus2.feature.profilo_utente

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import it.melvaro.citrus2.feature.menu.chosenView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile from the user context, its coverage documents and one opened as a PDF. */
@RunWith(RobolectricTestRunner::class)
class ProfiloUtenteTest {

    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun profileShowsTheMemberAndOpensACoverageDocument() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openProfile(host)
        assertEquals("GIULIA", text(host, R.id.firstTitle))
        assertEquals("IT27O0306901000000012345678", text(host, R.id.ninthTitle))
        assertEquals("giulia.ferrante@example.it", text(host, R.id.fifthTitle))
        // The coverage list fills after the profile, so the test waits for at least one item
        // before asking for row 0.
        waitUntil { (host.findViewById<RecyclerView>(R.id.profiloRecyclerViewCoperture)!!.adapter?.itemCount ?: 0) > 0 }

        row(host, R.id.profiloRecyclerViewCoperture, 0).findViewById<View>(R.id.coperturaContainer)!!.performClick()
        var opened: Intent? = null
        // A 20 second limit, longer than the default, since the document must be fetched and
        // written before any activity starts.
        waitUntil(20_000) { opened = shadowOf(host).peekNextStartedActivity(); opened != null }
        val view = chosenView(opened!!)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // single fails on zero or several copertura_ files, so exactly one document was written.
        val pdf = host.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.listFiles()!!.single { it.name.startsWith("copertura_") }
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors.
        val content = String(pdf.readBytes(), Charsets.ISO_8859_1)
        // %PDF is the header every PDF file starts with.
        assertTrue(content.startsWith("%PDF"))
        assertTrue(content.contains("FRRGLI82C54L219E"))
    }
}
