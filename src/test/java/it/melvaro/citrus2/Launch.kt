/*
 * Helpers that drive the app in Robolectric the way a user would, for tests that need a started or
 * logged-in app. simulatedDevice must run before any activity is built, and launchToHost calls it
 * before stepping the splash screen until it starts the host activity. submitLogin and
 * launchLoggedIn then act on the host's views and wait on its nav controller. Every wait polls its
 * condition through waitUntil after an advance(100).
 */
package it.melvaro.citrus2

import android.content.Intent
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.app.presentation.SplashScreen
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Sets up the simulated device as a device is: it has its key store (the in-memory stand-in from
 * stubs/, which Robolectric lacks), and it starts the content providers of the app's manifest
 * (Robolectric starts none), here Firebase's init provider.
 */
fun simulatedDevice() {
    // Firebase is set up once per application: when FirebaseApp already has an app for it, the
    // provider is not set up again.
    if (com.google.firebase.FirebaseApp.getApps(org.robolectric.RuntimeEnvironment.getApplication()).isEmpty())
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java, "it.melvaro.citrus2.firebaseinitprovider")
    // FileProvider keeps the file roots of the first app it served; each test has its own app.
    androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        .let { (it.get(null) as MutableMap<*, *>).clear() }
    // Each Robolectric sandbox loads the app's classes anew: the provider must be this sandbox's.
    val current = java.security.Security.getProvider("AndroidKeyStore")
    // The provider is replaced only when the registered one is not this sandbox's class, so a
    // repeat call within the same test changes nothing.
    if (current !is it.melvaro.citrus2.stubs.keystore.AndroidKeyStoreProvider) {
        java.security.Security.removeProvider("AndroidKeyStore")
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
    // The splash screen's started intent is captured and passed to the host, so the host receives
    // the same intent and extras the splash sent.
    waitUntil { advance(100); next = shadowOf(splash).nextStartedActivity; next != null }
    val host = Robolectric.buildActivity(NavHostActivity::class.java, next).setup().get()
    // A non-null current destination means the navigation graph is set and its start screen has
    // been chosen.
    waitUntil { advance(100); host.navController.currentDestination != null }
    return host
}

/**
 * From home: the access button, the login form filled in ([remember] ticks "remember me"), and
 * the login button once the credential keys it needs, which the program prepares in the
 * background, are there.
 */
fun submitLogin(host: NavHostActivity, username: String, password: String, remember: Boolean = false) {
    host.findViewById<android.view.View>(it.melvaro.citrus2.module_feature_home.R.id.lockButton)!!.performClick()
    // The !! lookups below would throw if they ran before the login screen is current.
    waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.loginFragment }
    host.findViewById<android.widget.EditText>(it.melvaro.citrus2.module_feature_login.R.id.UserName)!!.setText(username)
    host.findViewById<android.widget.EditText>(it.melvaro.citrus2.module_feature_login.R.id.UserPassword)!!.setText(password)
    host.findViewById<android.widget.CheckBox>(it.melvaro.citrus2.module_feature_login.R.id.rememberCheckBox)!!.isChecked = remember
    advance(100)
    // AuthState is taken from the app's Kodein container by type.
    val authState = (host.application as org.kodein.di.KodeinAware).kodein.direct.instance<it.melvaro.citrus2.library.base.domain.model.AuthState>()
    waitUntil { advance(100); authState.keysCreatedTrigger.value == true }
    host.findViewById<android.view.View>(it.melvaro.citrus2.module_feature_login.R.id.loginButton)!!.performClick()
}

/**
 * Starts the program and logs in through its own screens: home's access button, the login form,
 * and on a first login the privacy consent (then a voucher member's OCR tutorial, closed). Returns
 * the host back on home, logged in. [remember] ticks the form's "remember me".
 */
fun launchLoggedIn(username: String, password: String, remember: Boolean = false): NavHostActivity {
    val host = launchToHost()
    submitLogin(host, username, password, remember)
    // This wait allows 20 000 ms, longer than the others, and ends on whichever comes first: the
    // consent screen or home.
    waitUntil(20_000) {
        advance(100)
        host.navController.currentDestination!!.id.let { it == R.id.consensoPrivacyFragment || it == R.id.homeFragment }
    }
    if (host.navController.currentDestination!!.id == R.id.consensoPrivacyFragment) {
        // The switch must be on before salvaButton is clicked.
        host.findViewById<android.widget.CompoundButton>(it.melvaro.citrus2.module_feature_login.R.id.privacy_switch)!!.isChecked = true
        host.findViewById<android.view.View>(it.melvaro.citrus2.module_feature_login.R.id.salvaButton)!!.performClick()
        // A voucher member is shown the OCR tutorial next; its close returns home.
        waitUntil { advance(100); host.navController.currentDestination!!.id.let { it == R.id.ocrTutorialFragment || it == R.id.homeFragment } }
        if (host.navController.currentDestination!!.id == R.id.ocrTutorialFragment) {
            // The close button is awaited on its own because the destination can already be
            // current before the tutorial's views exist.
            waitUntil { advance(100); host.findViewById<android.view.View>(it.melvaro.citrus2.module_feature_menu.R.id.chiudiButton) != null }
            host.findViewById<android.view.View>(it.melvaro.citrus2.module_feature_menu.R.id.chiudiButton)!!.performClick()
            waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.homeFragment }
        }
    }
    return host
}
