/*
 * Follows each home service from a logged-in start against the default seed. Each test taps one
 * tile or row and checks where it leads. It may check the tile's icon, the Ebby web view and the
 * chat page it loads, or the intent sent to the browser. It may also check the notification list
 * reloading after a read. Chat pages are fetched with openChatPage using the model the Ebby screen
 * was opened with. So the test sees what the web view would post, not just that the screen opened.
 * The key store is emptied after each test.
 */
package it.melvaro.citrus2.feature.home

import it.melvaro.citrus2.launchLoggedIn
import android.content.Intent
import android.view.View
import android.widget.ImageView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.feature.home.presentation.ebby.EbbyWebViewClient
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Home's services for a logged-in member, from the program's start. */
@RunWith(RobolectricTestRunner::class)
class HomeServicesTest {

    @After
    fun leaveNoKeys() {
        emptyKeyStore()
    }

    @Test
    fun unreadCountShowsTheNotificationsTileWithTheUnreadIcon() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val tile = host.findViewById<View>(R.id.notificheContainer)!!
        waitUntil { advance(100); tile.visibility == View.VISIBLE }
        val icon = host.findViewById<ImageView>(R.id.notificheIcon)!!
        // The unread state is told by which drawable resource the icon was created from.
        assertEquals(R.drawable.ico_notifiche_unread, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun ebbyTileOpensTheChatWithTheMembersToken() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val tile = host.findViewById<View>(R.id.ebbyButton)!!
        assertEquals(View.VISIBLE, tile.visibility)
        tile.performClick()
        waitUntil(15_000) { advance(100); host.destination() == R.id.ebbyFragment }

        val webView = host.findViewById<android.webkit.WebView>(R.id.webView)!!
        assertNotNull(shadowOf(webView).getJavascriptInterface("INTERFACE"))
        // The web view must carry the Ebby bridge and the Ebby web client, both set up by the
        // screen.
        assertTrue(shadowOf(webView).webViewClient is EbbyWebViewClient)
        val (status, page) = openChatPage(host.ebbyModel())
        assertEquals(200, status)
        // The chat page answers with a conversation tied to the member's tax code, so the model's
        // xsso identifies this member.
        assertEquals("Ebby: conversazione EBBY-FRRGLI82C54L219E", page)
    }

    @Test
    fun welfareTermsAcceptedOpenTheWelfarePlatform() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val tile = host.findViewById<View>(R.id.welfareContainer)!!
        assertEquals(View.VISIBLE, tile.visibility)
        tile.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.dialogSwitchTermini)!!.performClick()
        dialog.findViewById<View>(R.id.dialogSwitchPrivacy)!!.performClick()
        dialog.findViewById<View>(R.id.dialogAccedi)!!.performClick()

        // Both switches are on, so Accedi opens the platform in a browser, with a token in its
        // query.
        val opened = waitStarted(host)
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("welfare.example", opened.data!!.host)
        assertNotNull(opened.data!!.getQueryParameter("token"))
    }

    @Test
    fun digitalPlatformOpensTheMembersLink() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(R.id.scheda_button)!!.performClick()
        val opened = waitStarted(host)
        assertEquals("piattaforma.example", opened.data!!.host)
        // The link carries the member's tax code as the cf parameter.
        assertEquals("FRRGLI82C54L219E", opened.data!!.getQueryParameter("cf"))
    }

    @Test
    fun readingANoticeReloadsTheListAndAChatbotRowOpensEbby() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val tile = host.findViewById<View>(R.id.notificheContainer)!!
        waitUntil { advance(100); tile.visibility == View.VISIBLE }
        tile.performClick()
        waitUntil { advance(100); host.destination() == R.id.notificheFragment }

        // Newest first: the chatbot reply (unread), the claim notice (unread), the closed chat (read).
        val list = waitNotificheRows(host, 3)
        // Reads a row's read-state icon by resource id; re-read after each reload because the rows
        // are rebuilt.
        val stato = { row: Int -> shadowOf(list.row(row).findViewById<ImageView>(R.id.notificaStato)!!.drawable).createdFromResId }
        assertEquals(R.drawable.outline_check_24, stato(1))
        // The adapter instance is kept: after the tap the list is reloaded with a new adapter, and
        // the wait checks identity.
        val before = list.adapter
        list.row(1).findViewById<View>(R.id.notificaCard)!!.performClick()
        waitUntil(15_000) { advance(100); list.adapter !== before && list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 turns from outline_check to outline_done_all once read.
        assertEquals(R.drawable.outline_done_all_24, stato(1))

        list.row(0).findViewById<View>(R.id.notificaCard)!!.performClick()
        waitUntil(15_000) { advance(100); host.destination() == R.id.ebbyFragment }
        // The Ebby model opened from the row carries the reply's context, which the chat page
        // echoes back.
        assertTrue(openChatPage(host.ebbyModel()).second.contains("CTX-5521"))
    }
}
