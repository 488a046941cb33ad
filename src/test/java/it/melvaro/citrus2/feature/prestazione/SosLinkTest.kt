/*
 * Checks that the SOS help action of the service screen leads to the SOS web form, filled in for
 * the logged-in member. The view model call only works once the service screen is the primary
 * navigation fragment. After the call the test waits for navigation, then reads the page the
 * WebView was asked to load.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.feature.prestazione.presentation.prestazione.SceltaPrestazioneViewModel
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import it.melvaro.citrus2.R as AppR

/**
 * R4: the SOS help link of the service screens (POST assistenza/SOSsmart) and the SOS web form.
 * The default presentation module keeps the link hidden on every one of these screens, so no user
 * path shows it: the test asks the screen's own view model, as the link's click does.
 */
@RunWith(RobolectricTestRunner::class)
class SosLinkTest {

    @Test
    fun theHelpLinkOfTheServiceScreenOpensTheSosFormOfTheMember() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openServiziStruttura(host, "Visita cardiologica", "torino", 0)
        // Guards the premise: the link view is GONE, so no click on it is possible.
        assertEquals(View.GONE, host.findViewById<View>(R.id.secondaryTextView)!!.visibility)

        // The activity's primary navigation fragment is the NavHostFragment; its child manager's
        // primary navigation fragment is the screen now shown, the service list.
        val screen = (host.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // With the fragment as owner, ViewModelProvider reaches that fragment's own
        // ViewModelStore, the same store the screen's click acts through.
        ViewModelProvider(screen)[SceltaPrestazioneViewModel::class.java].loadUrlLink()
        waitUntil { currentId(host) == AppR.id.assistenzaSOSFragment }

        val web = host.findViewById<WebView>(it.melvaro.citrus2.module_feature_menu.R.id.assistenzaWebView)!!
        // The URL is set after the SOS screen opens, so the test waits until the shadow has
        // recorded one.
        waitUntil { shadowOf(web).lastLoadedUrl != null }
        // Robolectric's WebView renders nothing, so the page is fetched straight from the recorded
        // URL and its text shows what the backend put in the form.
        val form = URL(shadowOf(web).lastLoadedUrl).readText()
        // The whole form is passed as the failure message, so a failed run shows what came back.
        assertTrue(form, form.contains("Richiesta di assistenza ricerca-strutture-sanitarie"))
        assertTrue(form, form.contains("GIULIA FERRANTE"))
    }
}
