/*
 * Checks the coverage declaration screen: a list of years, a list of two languages, and a download
 * button that is enabled only once both are chosen. Tapping the button starts an intent that
 * openedPdf turns into document text. The wording follows the language row and the year follows
 * the year row. The first test seeds the second member with a single policy starting on
 * 2025-01-01, so only one year is listed and it comes ticked. The second test uses the first
 * member's default data, which lists eight years from 2026 down to 2019.
 */
package it.melvaro.citrus2.feature.menu

import android.view.View
import android.widget.TextView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.launchLoggedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.module_feature_menu.R as MenuR

/** The coverage declaration, a year and a language picked, opened as a PDF. */
@RunWith(RobolectricTestRunner::class)
class DichiarazioniTest {

    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun aSingleCoveredYearIsTickedAndTheButtonWaitsForTheLanguage() {
        // The lambda moves the start date of the second member's first policy, which leaves 2025
        // as the only covered year.
        startBackendWithSeed("one-year") { seed ->
            val paolo = seed.getJSONArray("users").getJSONObject(1).getJSONObject("nominativo")
            paolo.getJSONArray("polizze").getJSONObject(0).put("dataDecorrenza", "2025-01-01")
        }
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        openFromMenu(host, MenuR.id.dichiarazioneButton, R.id.dichiarazioniFragment)
        // rows is asked for one row, the single covered year.
        val year = rows(host, MenuR.id.dichiarazioniAnnoRecyclerView, 1)[0]
        assertEquals(View.VISIBLE, year.findViewById<View>(MenuR.id.dichiarazioneAnnoTick)!!.visibility)
        val button = host.findViewById<View>(MenuR.id.dichiarazioniDocScarica)!!
        // A ticked year alone keeps the button disabled; a language must still be chosen.
        assertFalse(button.isEnabled)
        // The first language row gives the Italian text checked below.
        rows(host, MenuR.id.dichiarazioniLinguaRecyclerView, 2)[0].findViewById<View>(MenuR.id.dichiarazioneLinguaContainer)!!.performClick()
        assertTrue(button.isEnabled)
        button.performClick()
        val pdf = openedPdf(host, nextStarted(host))
        assertTrue("Dichiarazione di copertura" in pdf && "anno 2025" in pdf)
    }

    @Test
    fun yearAndLanguagePickedOpenTheDeclarationPdf() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openFromMenu(host, MenuR.id.dichiarazioneButton, R.id.dichiarazioniFragment)
        val years = rows(host, MenuR.id.dichiarazioniAnnoRecyclerView, 8)
        // Years are listed newest first: index 0 is 2026, so years[1] is 2025, the year the PDF
        // names.
        assertEquals((2026 downTo 2019).map { "$it" }, years.map { it.findViewById<TextView>(MenuR.id.dichiarazioneAnno)!!.text.toString() })
        val button = host.findViewById<View>(MenuR.id.dichiarazioniDocScarica)!!
        assertFalse(button.isEnabled)

        years[1].findViewById<View>(MenuR.id.dichiarazioneAnnoContainer)!!.performClick()
        // Picking the year alone still leaves the button disabled.
        assertFalse(button.isEnabled)
        // The second language row gives the English text.
        rows(host, MenuR.id.dichiarazioniLinguaRecyclerView, 2)[1].findViewById<View>(MenuR.id.dichiarazioneLinguaContainer)!!.performClick()
        assertTrue(button.isEnabled)
        button.performClick()

        val pdf = openedPdf(host, nextStarted(host))
        // The content must start with the PDF header, not merely contain the expected words.
        assertTrue(pdf.startsWith("%PDF"))
        assertTrue("Declaration of coverage" in pdf && "covered in 2025" in pdf)
    }
}
