/*
 * Checks that a member who logged in with remember = true is logged in again at a later launch
 * without typing anything. The test logs in once and finishes that activity. It then puts the
 * Kodein-provided AuthState back to logged-out values (authState 0, contestoUtente null) and
 * launches the host again. It polls until contestoUtente is loaded and home is the current
 * destination, then checks that authState is 1 and checks the loaded denNome.
 */
package it.melvaro.citrus2.feature.login

import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "Remember me" keeps the credentials encrypted; the next start logs in with them by itself. */
@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {
    @Test
    fun rememberedMemberIsLoggedInAtTheNextStart() {
        BackendStub.start()
        launchLoggedIn("giulia.ferrante", "Ferrante.2024", remember = true).finish()
        // The reset below only reaches the relaunched host if Kodein hands back the instance the
        // app itself reads, and the test depends on that.
        val authState = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AuthState>()
        // The next start begins logged out, as a new process does.
        authState.authState.value = 0
        authState.contestoUtente.value = null
        val host = launchToHost()
        // contestoUtente is waited for first, with a larger first argument than the navigation
        // wait; the asserts read the state only after both waits end.
        waitUntil(20_000) { advance(100); authState.contestoUtente.value != null }
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.homeFragment }
        assertEquals(1, authState.authState.value)
        assertEquals("GIULIA", authState.contestoUtente.value!!.nominativo.denNome)
    }
}
