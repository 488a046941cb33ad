/*
 * Checks the first run of the home screen: the notifications notice, then the informativa, then
 * home again. Both first-run flags must be stored as false in the app's preferences.
 */
package it.melvaro.citrus2.feature.home

import android.view.View
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.module_feature_home.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR

/** The home dashboard and its first-run notices. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun firstRunShowsTheNotificationsNoticeThenTheInformativaOnce() {
        BackendStub.start()
        val host = launchToHost()
        val notice = host.findViewById<View>(R.id.avvisoNotificheContainer)!!
        assertEquals(View.VISIBLE, notice.visibility)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.ricerca_strutture_button)!!.visibility)

        host.findViewById<View>(R.id.avvisoNotificheButton)!!.performClick()
        assertEquals(View.GONE, notice.visibility)
        // Hiding the notice leads on to the informativa screen.
        waitUntil { host.navController.currentDestination!!.id == AppR.id.informativaFragment }

        host.findViewById<View>(R.id.accettoButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.homeFragment }
        val prefs = host.getSharedPreferences(host.getString(AppR.string.PREFS_NAME), 0)
        // getBoolean defaults to true, so these pass only if the flags were actually written as
        // false.
        assertTrue(!prefs.getBoolean(host.getString(AppR.string.isFirstTimeInformativa), true))
        assertTrue(!prefs.getBoolean(host.getString(AppR.string.isFirstTime), true))
    }
}
