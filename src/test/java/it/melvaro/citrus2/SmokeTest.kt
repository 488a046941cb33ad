package it.melvaro.citrus2

import android.content.Intent
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.app.presentation.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        BackendStub.start()
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        var next: Intent? = null
        waitUntil { advance(200); next = shadowOf(splash).nextStartedActivity; next != null }
        assertEquals(NavHostActivity::class.java.name, next!!.component!!.className)
        val host = Robolectric.buildActivity(NavHostActivity::class.java, next).setup().get()
        waitUntil { host.navController.currentDestination != null }
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }
}
