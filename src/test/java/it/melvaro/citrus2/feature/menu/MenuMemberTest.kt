/*
 * Walks a member through the bottom bar's menu, cards and messages. The first member's menu shows
 * logout and hides login. Its cards list has three rows, with the second dimmed to 0.5 alpha, and
 * tapping the first opens a PDF carrying its code. Messages show three rows with the newest first,
 * and its text toggles between 3 lines labelled "leggi" and 100 lines labelled "riduci". The
 * second member has no recent messages, so only the empty view shows.
 */
package it.melvaro.citrus2.feature.menu

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import it.melvaro.citrus2.module_feature_menu.R as MenuR

/** For a member: the logged-in menu, the cards and the messages from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class MenuMemberTest {

    @Test
    fun memberMenuCardsAndMessages() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")

        shadowOf(host).clickMenuItem(R.id.app_bar_menu)
        // Waits for the logout button to be shown, not just for the destination, so the login
        // check below sees the loaded menu.
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.menuFragment && host.findViewById<View>(MenuR.id.logoutButton)?.isShown == true }
        assertTrue(!host.findViewById<View>(MenuR.id.loginButton)!!.isShown)

        // Holder and family; the read-only card is dimmed, the holder's enabled card opens its PDF.
        shadowOf(host).clickMenuItem(R.id.app_bar_cards)
        val cards = rows(host, MenuR.id.cardsRecyclerView, 3)
        // Card labels put the surname first.
        assertEquals("FERRANTE GIULIA", cards[0].findViewById<TextView>(MenuR.id.cardsBeneficiario)!!.text)
        assertEquals(0.5f, cards[1].findViewById<View>(MenuR.id.cardsImage)!!.alpha)
        // Only the holder's enabled card is tapped; the started intent is read back and turned
        // into PDF text.
        cards[0].findViewById<View>(MenuR.id.cardsContainer)!!.performClick()
        val pdf = openedPdf(host, nextStarted(host))
        assertTrue("FERRANTE GIULIA" in pdf && "Codice: PMC-0004182" in pdf)

        // The messages of the last 180 days (the older one is left out); a text opens and closes.
        shadowOf(host).clickMenuItem(R.id.app_bar_messaggi)
        // Written by the polling lambda and read after it.
        var list: RecyclerView? = null
        // The wait ends only at exactly three items, so a list that still holds the older message
        // never ends it.
        waitUntil(15_000) { advance(100); list = host.findViewById(MenuR.id.messaggiRecyclerView); list?.adapter?.itemCount == 3 }
        // Position 0 is the newest message; the !! fails the test if that row has not been laid
        // out.
        val newest = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pratica approvata", newest.findViewById<TextView>(MenuR.id.messaggioOggetto)!!.text)
        val text = newest.findViewById<TextView>(MenuR.id.messaggioTesto)!!
        val toggle = newest.findViewById<TextView>(MenuR.id.messaggioLeggi)!!
        assertEquals(3, text.maxLines)
        toggle.performClick()
        // The pair compares maxLines and the label at once: expanded is 100 lines with "riduci".
        assertEquals(100 to "riduci", text.maxLines to toggle.text.toString())
        toggle.performClick()
        // A second tap restores 3 lines and "leggi".
        assertEquals(3 to "leggi", text.maxLines to toggle.text.toString())
        assertEquals(View.GONE, host.findViewById<View>(MenuR.id.messaggi_listaVuota)!!.visibility)
    }

    @Test
    fun memberWithoutRecentMessagesSeesTheEmptyView() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        shadowOf(host).clickMenuItem(R.id.app_bar_messaggi)
        waitUntil { advance(100); host.findViewById<View>(MenuR.id.messaggi_listaVuota)?.isShown == true }
        // childCount 0 shows that no message row is laid out next to the empty view.
        assertEquals(0, host.findViewById<RecyclerView>(MenuR.id.messaggiRecyclerView)!!.childCount)
    }
}
