package it.melvaro.citrus2

import android.content.Intent
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.app.presentation.SplashScreen
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Sets up the simulated device as a device is: it has its key store (the in-memory stand-in from
 * stubs/, which Robolectric lacks).
 */
fun simulatedDevice() {
    if (java.security.Security.getProvider("AndroidKeyStore") == null) {
        java.security.Security.addProvider(it.melvaro.citrus2.stubs.keystore.AndroidKeyStoreProvider())
    }
}

/**
 * Starts the program as the launcher does (SplashScreen) with no start notice and returns the
 * NavHostActivity that the splash screen opens, once its first screen is up.
 */
fun launchToHost(): NavHostActivity {
    simulatedDevice()
    val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
    var next: Intent? = null
    waitUntil { advance(100); next = shadowOf(splash).nextStartedActivity; next != null }
    val host = Robolectric.buildActivity(NavHostActivity::class.java, next).setup().get()
    waitUntil { advance(100); host.navController.currentDestination != null }
    return host
}
