/*
 * Drives a full password login for the second seeded member and checks both the end state and the
 * push registration. After launchLoggedIn the host must already be on home, with authState 1 and
 * the member's denNome loaded. The test then calls the backend's revoke endpoint itself, using the
 * device's FirebaseMessaging token and the member's Basic credentials. It repeats the call until
 * the answer contains "true", which shows the token had been registered.
 */
package it.melvaro.citrus2.feature.login

import com.google.firebase.messaging.FirebaseMessaging
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.BuildConfig
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * L1, L4 and L6: another member logs in, consents to privacy on the first run and is back home;
 * the device's push token is registered for the member.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowTest {
    @Test
    fun secondMemberLogsInConsentsAndReturnsHome() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
        val authState = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AuthState>()
        assertEquals(1, authState.authState.value)
        assertEquals("PAOLO", authState.contestoUtente.value!!.nominativo.denNome)
        // The stand-in revokes only a device token it has registered for the member.
        val token = FirebaseMessaging.getInstance().token.result
        val revoke = Request.Builder()
            .url("${BuildConfig.BACKEND_ROOT}/claim-fondo-iscritto-restful/api/protected/maia/token/revoke")
            .header("Authorization", Credentials.basic(authState.realUser.value!!, authState.realPassword.value!!))
            .post("{\"idDevice\":\"$token\"}".toRequestBody("application/json".toMediaType())).build()
        // The revoke is sent again on every poll, so the registration may land some time after
        // login returns; the wait ends on the first answer whose body holds "true".
        waitUntil { advance(100); OkHttpClient().newCall(revoke).execute().use { "true" in it.body!!.string() } }
    }
}
