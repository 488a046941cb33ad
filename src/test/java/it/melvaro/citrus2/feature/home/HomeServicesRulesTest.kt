package it.melvaro.citrus2.feature.home

import it.melvaro.citrus2.launchLoggedIn
import android.view.View
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.feature.home.presentation.ebby.EbbyFragment
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules home's services rest on: the welfare dialog's switches and the error answers. */
@RunWith(RobolectricTestRunner::class)
class HomeServicesRulesTest {

    /**
     * Runs after every test, including failed ones, so the next login does not find this test's
     * keys.
     */
    @After
    fun leaveNoKeys() {
        emptyKeyStore()
    }

    @Test
    fun welfareAccediIsEnabledOnlyWithBothSwitchesOn() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(R.id.welfareContainer)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val accedi = dialog.findViewById<View>(R.id.dialogAccedi)!!
        // The switches are toggled by clicking: off, Termini on, Privacy on, Termini off. Accedi
        // is enabled only at the third step.
        assertFalse(accedi.isEnabled)
        dialog.findViewById<View>(R.id.dialogSwitchTermini)!!.performClick()
        assertFalse(accedi.isEnabled)
        dialog.findViewById<View>(R.id.dialogSwitchPrivacy)!!.performClick()
        assertTrue(accedi.isEnabled)
        dialog.findViewById<View>(R.id.dialogSwitchTermini)!!.performClick()
        assertFalse(accedi.isEnabled)
    }

    @Test
    fun memberWithoutNotificationsOrServicesGetsNoTilesAndTheDigitalPlatformError() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        // A fixed advance lets the home screen load this member's data before the tiles are
        // checked.
        advance(1000)
        // This member has no notifications, welfare or Ebby, so all three tiles must be hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.notificheContainer)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.welfareContainer)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.ebbyButton)!!.visibility)

        val before = ShadowDialog.getLatestDialog()
        host.findViewById<View>(R.id.scheda_button)!!.performClick()
        // The digital platform button gives the generic error for this member instead of opening a
        // link.
        assertEquals(host.getString(R.string.userMessageErrorGeneric), waitDialogMessage(before))
    }

    @Test
    fun ebbyAndWelfareErrorAnswersShowTheGenericDialog() {
        startBackendWithSeed("services-off") { seed ->
            val home = seed.getJSONObject("home")
            // Ebby is marked inactive and the welfare url is removed, so both services should
            // answer with an error.
            home.getJSONObject("ebby").put("attivo", false)
            home.getJSONObject("welfare").remove("url")
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val before = ShadowDialog.getLatestDialog()
        host.findViewById<View>(R.id.ebbyButton)!!.performClick()
        assertEquals(host.getString(R.string.userMessageErrorGeneric), waitDialogMessage(before))
        // The Ebby error keeps the member on home; the dialog is dismissed before the welfare
        // check.
        assertEquals(R.id.homeFragment, host.destination())
        ShadowDialog.getLatestDialog().dismiss()

        host.findViewById<View>(R.id.welfareContainer)!!.performClick()
        val terms = ShadowDialog.getLatestDialog()
        terms.findViewById<View>(R.id.dialogSwitchTermini)!!.performClick()
        terms.findViewById<View>(R.id.dialogSwitchPrivacy)!!.performClick()
        terms.findViewById<View>(R.id.dialogAccedi)!!.performClick()
        // The terms dialog is passed as `before`, so the wait needs a dialog opened after Accedi,
        // not the terms dialog itself.
        assertEquals(host.getString(R.string.userMessageErrorGeneric), waitDialogMessage(terms))
    }

    @Test
    fun closedChatbotThreadShowsChatbotUnreachable() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val tile = host.findViewById<View>(R.id.notificheContainer)!!
        waitUntil { advance(100); tile.visibility == View.VISIBLE }
        tile.performClick()
        waitUntil { advance(100); host.destination() == R.id.notificheFragment }
        val list = waitNotificheRows(host, 3)
        val before = ShadowDialog.getLatestDialog()
        // Position 2 is the last of the three rows, the closed chat.
        list.row(2).findViewById<View>(R.id.notificaCard)!!.performClick()
        assertEquals("chatbot non raggiungibile", waitDialogMessage(before))
        // The refusal leaves the member on the notifications screen.
        assertEquals(R.id.notificheFragment, host.destination())
    }

    @Test
    fun chatPageRefusingTheMemberShowsItsDialogAndLeavesEbby() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(R.id.ebbyButton)!!.performClick()
        waitUntil(15_000) { advance(100); host.destination() == R.id.ebbyFragment }
        val webView = host.findViewById<android.webkit.WebView>(R.id.webView)!!
        // The page's JavaScript bridge, taken under the same name the Ebby screen registers, so
        // the test can hand it page text.
        val page = shadowOf(webView).getJavascriptInterface("INTERFACE") as EbbyFragment.DottorPJavaScriptInterface

        // The chat page's answer to an altered xsso, as the page's text reaches the app.
        val (status, refused) = openChatPage(host.ebbyModel().copy(xsso = host.ebbyModel().xsso + "x"))
        assertEquals(401, status)
        val before = ShadowDialog.getLatestDialog()
        // Feeding the refusal page through the bridge stands for the web view delivering it.
        page.processContent(refused)
        assertEquals(host.getString(R.string.ebbyWebErrorNoAuthorization), waitDialogMessage(before))
        // button1 is the dialog's positive button; pressing it must take the member back to home.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1)!!.performClick()
        waitUntil { advance(100); host.destination() == R.id.homeFragment }
    }
}
