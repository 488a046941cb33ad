/*
 * Covers the two session changes a member makes from the menu. The logout test starts BackendStub
 * with --verbose so backendAnswered can read its log file. It waits for the token registration,
 * logs out, and checks AuthState, cookies and preferences. It then waits for the program's revoke
 * and sends its own to show the token is gone. The switch test logs in through SSO with "fondo"
 * and opens the policy dialog from the menu. It checks that only "fondo" is marked in use and
 * picks "demo", after which baseContextAuthUser and codCliente follow that policy.
 */
package it.melvaro.citrus2.feature.menu

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessaging
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.BuildConfig
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.login.launchSsoLoggedIn
import it.melvaro.citrus2.feature.login.pickPolicy
import it.melvaro.citrus2.feature.login.policyRows
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import it.melvaro.citrus2.library.base.R as LibraryR
import it.melvaro.citrus2.module_feature_menu.R as MenuR

/** For a member: log out from the menu, and switch to the other policy after an SSO login. */
@RunWith(RobolectricTestRunner::class)
class MenuSessionTest {

    /**
     * Reads AuthState from the application's Kodein container each time it is called.
     */
    private fun authState(host: NavHostActivity) = (host.application as KodeinAware).kodein.direct.instance<AuthState>()

    private fun openMenu(host: NavHostActivity, button: Int) {
        shadowOf(host).clickMenuItem(R.id.app_bar_menu)
        // Waits for the given button to be shown, because the logout and policy-change entries are
        // checked only once the menu has loaded.
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.menuFragment && host.findViewById<View>(button)?.isShown == true }
    }

    /** The stand-in's request log (it runs with --verbose) names the endpoint once it has answered. */
    private fun backendAnswered(path: String) = File("target/backend-stub.log").readText().contains(path)

    @Test
    fun memberLogsOutAndTheDeviceTokenIsRevoked() {
        BackendStub.start("--verbose")
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024", remember = true)
        // Logout waits until the register call has been answered, so the later revoke has a
        // registered token to act on.
        waitUntil { advance(100); backendAnswered("api/protected/maia/token/register") }
        val auth = authState(host)
        // Built before logout, because the request sent after it needs the member's credentials.
        val credentials = Credentials.basic(auth.realUser.value!!, auth.realPassword.value!!)
        // A cookie is set on the backend root so that the check below can see logout clear it.
        CookieManager.getInstance().setCookie(BuildConfig.BACKEND_ROOT, "sso=1")

        openMenu(host, MenuR.id.logoutButton)
        host.findViewById<View>(MenuR.id.logoutButton)!!.performClick()
        waitUntil { advance(100); host.findViewById<View>(MenuR.id.loginButton)!!.isShown }
        assertEquals(0, auth.authState.value)
        assertNull(auth.contestoUtente.value)
        assertNull(CookieManager.getInstance().getCookie(BuildConfig.BACKEND_ROOT))
        // The saved credentials and "remember me" are gone; the first-run flags stay.
        val prefs = host.getSharedPreferences(host.getString(R.string.PREFS_NAME), Context.MODE_PRIVATE)
        // The key set is compared as a whole, so any other key left behind fails the test.
        assertEquals(setOf(host.getString(R.string.isFirstTime), host.getString(R.string.isFirstTimeInformativa),
            host.getString(R.string.logoutManuale)), prefs.all.keys)
        assertEquals(true, prefs.getBoolean(host.getString(R.string.logoutManuale), false))

        // Once the program's revoke has been answered, the stand-in no longer knows the token.
        waitUntil { advance(100); backendAnswered("api/protected/maia/token/revoke") }
        val revoke = Request.Builder()
            .url("${BuildConfig.BACKEND_ROOT}/mose/claim-demo-iscritto-restful/api/protected/maia/token/revoke")
            .header("Authorization", credentials)
            .post("{\"idDevice\":\"${FirebaseMessaging.getInstance().token.result}\"}".toRequestBody("application/json".toMediaType())).build()
        // A second revoke of the same token, sent to the demo policy's path, must answer
        // resultStatus false.
        assertEquals(false, OkHttpClient().newCall(revoke).execute().use { JSONObject(it.body!!.string()).getBoolean("resultStatus") })
    }

    @Test
    fun memberWithTwoPoliciesSwitchesToTheOther() {
        BackendStub.start()
        val host = launchSsoLoggedIn("giulia.ferrante", "Ferrante.2024", "fondo")
        val auth = authState(host)
        openMenu(host, MenuR.id.cambioPolizzaButton)
        host.findViewById<View>(MenuR.id.cambioPolizzaButton)!!.performClick()
        // The dialog lists both stored policies and marks the one in use.
        val inUse = policyRows().filter { it.findViewById<View>(LibraryR.id.dialogClaimUso)!!.visibility == View.VISIBLE }
        assertEquals(listOf("fondo"), inUse.map { it.findViewById<TextView>(LibraryR.id.dialogClaimNome)!!.text.toString() })

        pickPolicy("demo")
        // Both a loaded contestoUtente and authState 1 are waited for, with the larger first
        // argument.
        waitUntil(20_000) { advance(100); auth.contestoUtente.value != null && auth.authState.value == 1 }
        assertEquals("${BuildConfig.BACKEND_ROOT}/mose/claim-demo-iscritto-restful", auth.baseContextAuthUser.value)
        assertEquals("EASYUNICA_DEMO", auth.codCliente.value)
        // The menu shows logout again, so the member is still logged in after the switch.
        waitUntil { advance(100); host.findViewById<View>(MenuR.id.logoutButton)!!.isShown }
    }
}
