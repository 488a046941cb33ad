/*
 * Covers the assistance web forms. With fgSmartForms switched on for the second member's config,
 * the contacts screen hides the email row and shows an assistance row that opens
 * assistenzaFragment. The URL its web view loads carries cryptedData, and fetching it returns 200
 * and a page naming the member. The facility search's SOS note opens assistenzaSOSFragment, which
 * is checked the same way. loadedUrl reads the web view's last loaded URL through its Robolectric
 * shadow, and fetchPage fetches that address.
 */
package it.melvaro.citrus2.feature.menu

import android.view.View
import android.webkit.WebView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.feature.ricerca_strutture.openSearch
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import it.melvaro.citrus2.module_feature_menu.R as MenuR
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR

/** The contacts' smart-assistance link, and the assistance and SOS web forms that load the member's form. */
@RunWith(RobolectricTestRunner::class)
class AssistenzaTest {

    /**
     * Stops the backend after each test, whether it was started plainly or through
     * startBackendWithSeed.
     */
    @After
    fun stopBackend() = BackendStub.stop()

    /** The address the screen's web view loaded, once it has loaded one. */
    private fun loadedUrl(host: it.melvaro.citrus2.app.presentation.NavHostActivity): String {
        // Written inside the polling lambda, so the value that ended the wait is the one returned.
        var url: String? = null
        // The web view may not be inflated yet, or may not have loaded anything; either case
        // yields null and the poll goes on.
        waitUntil { advance(100); url = host.findViewById<WebView>(MenuR.id.assistenzaWebView)?.let { shadowOf(it).lastLoadedUrl }; url != null }
        return url!!
    }

    @Test
    fun smartFormsMemberOpensTheAssistanceFormFromContacts() {
        // The lambda edits the seed JSON: users[1], the second member, gets fgSmartForms = true in
        // its config.
        startBackendWithSeed("smart-forms") { seed ->
            seed.getJSONArray("users").getJSONObject(1).getJSONObject("config").put("fgSmartForms", true)
        }
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        openFromMenu(host, MenuR.id.contattiButton, R.id.contattiFragment)
        // The phone number appearing shows that the policy's contacts have arrived, so the
        // visibility checks below see the loaded state.
        waitUntil { advance(100); shown(host, MenuR.id.numeroVerde) == "800 654 321" }
        assertEquals(View.GONE, host.findViewById<View>(MenuR.id.emailContainer)!!.visibility)
        val assistance = host.findViewById<View>(MenuR.id.assistenzaContainer)!!
        assertEquals(View.VISIBLE, assistance.visibility)

        assistance.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.assistenzaFragment }
        val url = loadedUrl(host)
        // The URL is passed as the failure text, so a wrong address is shown in the report.
        assertTrue(url, url.contains("/mobile/web/assistenza?cryptedData="))
        val (status, page) = fetchPage(url)
        assertEquals(200, status)
        assertTrue(page, "PAOLO ESPOSITO" in page)
    }

    @Test
    fun theFacilitySearchSosNoteOpensTheSosForm() {
        BackendStub.start()
        val host = openSearch()
        host.findViewById<View>(RsR.id.notaSOS)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.assistenzaSOSFragment }
        val (status, page) = fetchPage(loadedUrl(host))
        assertEquals(200, status)
        // The page must name the first member, whose data the default backend serves to this flow.
        assertTrue(page, "GIULIA FERRANTE" in page)
    }
}
