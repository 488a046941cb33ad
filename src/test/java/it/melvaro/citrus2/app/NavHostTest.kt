/*
 * Checks NavHostActivity under Robolectric. A normal launch against the backend stub lands on the
 * home destination, with the three bottom bar items and matching graph nodes. A build tagged
 * test-keys instead shows the environment error dialog, and the activity finishes once that dialog
 * is confirmed.
 */
package it.melvaro.citrus2.app

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.launchToHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog

/** The host activity, its graph and bars, and the device checks it keeps in force. */
@RunWith(RobolectricTestRunner::class)
class NavHostTest {

    @Test
    fun hostsTheGraphFromHomeWithTheBottomBarMenu() {
        BackendStub.start()
        val host = launchToHost()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        // Both the current and the start destination are checked, so a launch that moved past home
        // on its own would fail here.
        assertEquals(R.id.homeFragment, host.navController.graph.startDestinationId)
        val menu = host.findViewById<com.google.android.material.bottomappbar.BottomAppBar>(R.id.bottomAppbar)!!.menu
        assertNotNull(menu.findItem(R.id.app_bar_cards))
        assertNotNull(menu.findItem(R.id.app_bar_messaggi))
        assertNotNull(menu.findItem(R.id.app_bar_menu))
        assertNotNull(host.navController.graph.findNode(R.id.cardsFragment))
        assertNotNull(host.navController.graph.findNode(R.id.messaggiFragment))
        assertNotNull(host.navController.graph.findNode(R.id.menuFragment))
    }

    @Test
    fun rootedDeviceIsStopped() {
        ShadowBuild.setTags("test-keys")
        // The activity is built directly rather than through launchToHost, and no backend is
        // started, because the environment check alone raises the dialog during setup.
        val host = Robolectric.buildActivity(NavHostActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.getString(R.string.error_environment), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the looper run after the click, so the finish request is processed before
        // isFinishing is read.
        advance(100)
        assertTrue(host.isFinishing)
    }
}
