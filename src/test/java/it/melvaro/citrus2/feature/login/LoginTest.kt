/*
 * Exercises the login form reached from home, with each test starting its own BackendStub and
 * host. With valid credentials, submitLogin leads to a loaded contestoUtente, authState 1 and, for
 * this member, the privacy consent screen. With a known username and the other member's password,
 * the latest dialog must show userMessageErrorAuth. In that case the host stays on the login
 * screen and contestoUtente stays null.
 */
package it.melvaro.citrus2.feature.login

import android.widget.TextView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.submitLogin
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.library.base.R as LibraryR

/** Log in from home's access button; wrong credentials (errorCode 99) show the auth error. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun logsInAndLoadsTheUserContext() {
        BackendStub.start()
        val host = launchToHost()
        submitLogin(host, "giulia.ferrante", "Ferrante.2024")
        val authState = (RuntimeEnvironment.getApplication() as org.kodein.di.KodeinAware).kodein.direct.instance<AuthState>()
        // contestoUtente turning non-null is the signal that the login finished; authState is
        // checked only after it.
        waitUntil(20_000) { advance(100); authState.contestoUtente.value != null }
        assertEquals(1, authState.authState.value)
        assertEquals("GIULIA", authState.contestoUtente.value!!.nominativo.denNome)
        // This member lands on consensoPrivacyFragment rather than home, so the first-run consent
        // step is part of the flow after login.
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.consensoPrivacyFragment }
    }

    @Test
    fun wrongPasswordShowsTheAuthErrorAndStaysLoggedOut() {
        BackendStub.start()
        val host = launchToHost()
        // The username exists but the password belongs to the other seeded member, so it is the
        // pair that is rejected.
        submitLogin(host, "paolo.esposito", "Ferrante.2024")
        val authState = (RuntimeEnvironment.getApplication() as org.kodein.di.KodeinAware).kodein.direct.instance<AuthState>()
        waitUntil {
            advance(100)
            // The safe calls keep the poll going while no dialog or no message view exists yet;
            // the wait ends only when the text equals userMessageErrorAuth.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text ==
                host.getString(LibraryR.string.userMessageErrorAuth)
        }
        assertEquals(R.id.loginFragment, host.navController.currentDestination!!.id)
        // Read right after the error dialog shows: a rejected login must not have loaded
        // contestoUtente.
        assertEquals(null, authState.contestoUtente.value)
    }
}
