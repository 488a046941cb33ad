/*
 * Opens the menu from the bottom bar as a guest and checks what it shows: the login entry is
 * shown, the logout entry is hidden and the logged-out contacts entry is shown.
 */
package it.melvaro.citrus2.feature.menu

import android.view.View
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom bar's menu item opens the menu, which shows a guest the logged-out block. */
@RunWith(RobolectricTestRunner::class)
class MenuGuestTest {

    @After
    fun stopBackend() = BackendStub.stop()

    @Test
    fun bottomBarMenuOpensTheGuestMenu() {
        BackendStub.start()
        val host = launchToHost()
        // The click goes through the activity's Robolectric shadow, the way the member tests open
        // the menu, cards and messages.
        shadowOf(host).clickMenuItem(R.id.app_bar_menu)
        // Two waits are used: the first until the menu is current and the login button exists, the
        // second until that button is shown; neither poll calls advance.
        waitUntil { host.navController.currentDestination?.id == R.id.menuFragment && host.findViewById<View>(R.id.loginButton) != null }
        waitUntil { host.findViewById<View>(R.id.loginButton)!!.isShown }
        assertEquals(false, host.findViewById<View>(R.id.logoutButton)!!.isShown)
        assertEquals(true, host.findViewById<View>(R.id.contattiButtonLogout)!!.isShown)
    }
}
