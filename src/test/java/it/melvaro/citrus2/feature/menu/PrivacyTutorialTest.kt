/*
 * Robolectric tests of two menu flows against BackendStub: the privacy screen, whose buttons hand
 * off to a web view intent and to the system settings, and the OCR tutorial that follows the
 * consent step of a login. Each test starts the stub itself, and stopBackend stops it after every
 * test, so no server state carries over. The tutorial test seeds a voucher user and reaches the
 * tutorial through loginToTutorial. It then checks the pager's timed advance, the one-shot
 * preference, and where the close button leads the first time and when reopened from the menu.
 */
package it.melvaro.citrus2.feature.menu

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.feature.profilo_utente.authState
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.submitLogin
import it.melvaro.citrus2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.module_feature_login.R as LoginR
import it.melvaro.citrus2.module_feature_menu.R as MenuR

/** The privacy menu with the notice and the notification consent, and the OCR tutorial. */
@RunWith(RobolectricTestRunner::class)
class PrivacyTutorialTest {

    /**
     * Runs even when an assertion fails, so a failed test does not leave the stub running into the
     * next one.
     */
    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun privacyMenuOpensTheNoticeAndTheNotificationConsent() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openFromMenu(host, MenuR.id.privacyButton, R.id.privacyFragment)
        // The privacy screen's buttons appear only after navigation settles, and clicking before
        // the first exists would hit the !! on null.
        waitUntil { advance(100); host.findViewById<View>(MenuR.id.informativaPrivacyButton) != null }
        host.findViewById<View>(MenuR.id.informativaPrivacyButton)!!.performClick()
        nextStarted(host).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.insurer-portal.example/privacy.html", it.data.toString()) }

        // The notifications screen is reached from the same privacy screen, whose buttons are
        // still on display after the browser intent was captured.
        host.findViewById<View>(MenuR.id.notificheButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.notificheImpostazioniFragment && host.findViewById<View>(MenuR.id.notifiche_corpo1) != null }
        // The body text is compared against R.string.app_name, so the assertion follows the
        // resource rather than a fixed name.
        assertTrue(shown(host, MenuR.id.notifiche_corpo1).contains(host.getString(R.string.app_name)))
        host.findViewById<View>(MenuR.id.notifiche_settings)!!.performClick()
        // The settings button hands off to the system settings screen, seen here only as the
        // action of the intent it starts.
        assertEquals(Settings.ACTION_SETTINGS, nextStarted(host).action)
    }

    /** Logs in as a voucher member up to the consent, which then leads to the tutorial. */
    private fun loginToTutorial(): NavHostActivity {
        val host = launchToHost()
        submitLogin(host, "giulia.ferrante", "Ferrante.2024")
        // Login goes through submitLogin instead of launchLoggedIn, so the flow stops at the
        // consent screen. The 20_000 limit allows for the login round trip.
        waitUntil(20_000) { advance(100); host.navController.currentDestination!!.id == R.id.consensoPrivacyFragment }
        // Setting isChecked on the CompoundButton ticks the consent without a click. salvaButton
        // then submits it, and navigation moves on to the tutorial.
        host.findViewById<android.widget.CompoundButton>(LoginR.id.privacy_switch)!!.isChecked = true
        host.findViewById<View>(LoginR.id.salvaButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.ocrTutorialFragment && host.findViewById<View>(MenuR.id.main_pager) != null }
        return host
    }

    @Test
    fun tutorialPagesScrollAndTheFirstCloseReturnsHome() {
        // The lambda edits the seed JSON, turning on fgVoucher in the pic config of the first
        // user, who is the one that logs in below.
        startBackendWithSeed("voucher") { seed ->
            seed.getJSONArray("users").getJSONObject(0).getJSONObject("config").getJSONObject("pic").put("fgVoucher", true)
        }
        val host = loginToTutorial()
        val pager = host.findViewById<ViewPager>(MenuR.id.main_pager)!!
        assertEquals(3, host.findViewById<TabLayout>(MenuR.id.tab_pager)!!.tabCount)
        assertEquals(0, pager.currentItem)
        // Each 3000 ms of clock moves the pager one page, first from 0 to 1 and then from 1 to 2.
        // A further 6000 ms leaves it on the last of the three pages, so the advance stops there
        // instead of wrapping to 0.
        advance(3000)
        assertEquals(1, pager.currentItem)
        advance(3000)
        assertEquals(2, pager.currentItem)
        advance(6000)
        assertEquals(2, pager.currentItem)

        host.findViewById<View>(MenuR.id.chiudiButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.homeFragment }
        val prefs = host.getSharedPreferences(host.getString(R.string.PREFS_NAME), Context.MODE_PRIVATE)
        // getBoolean defaults to true, so reading false means the program wrote the one-shot flag
        // when the tutorial was closed.
        assertEquals(false, prefs.getBoolean(host.getString(MenuR.string.oneShotOcrTutorial), true))

        // Opened again from the menu, the same close button leads back to the menu instead of
        // home.
        openFromMenu(host, MenuR.id.tutorialButton, R.id.ocrTutorialFragment)
        host.findViewById<View>(MenuR.id.chiudiButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.menuFragment }
    }
}
