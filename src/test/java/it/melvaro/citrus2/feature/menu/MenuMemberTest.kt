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

/** M1–M3 for a member: the logged-in menu, the cards and the messages from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class MenuMemberTest {

    @Test
    fun memberMenuCardsAndMessages() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")

        shadowOf(host).clickMenuItem(R.id.app_bar_menu)
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.menuFragment && host.findViewById<View>(MenuR.id.logoutButton)?.isShown == true }
        assertTrue(!host.findViewById<View>(MenuR.id.loginButton)!!.isShown)

        shadowOf(host).clickMenuItem(R.id.app_bar_cards)
        waitUntil { advance(100); host.findViewById<RecyclerView>(MenuR.id.cardsRecyclerView)?.adapter?.itemCount?.let { it > 0 } == true }

        shadowOf(host).clickMenuItem(R.id.app_bar_messaggi)
        waitUntil(15_000) { advance(100); host.navController.currentDestination!!.id == R.id.messaggiFragment &&
            host.findViewById<RecyclerView>(MenuR.id.messaggiRecyclerView)?.adapter?.itemCount == 3 }
    }
}
