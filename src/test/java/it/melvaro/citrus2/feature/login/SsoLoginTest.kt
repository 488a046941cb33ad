/*
 * Logs in through the SSO page as a member with two policies, picks the one labelled "fondo" and
 * checks what AuthState holds afterwards. launchSsoLoggedIn returns only once contestoUtente is
 * set, so the asserts read settled values. realUser holds a fiscal code rather than the typed
 * username, and baseContextAuthUser ends with the "fondo" policy's path.
 */
package it.melvaro.citrus2.feature.login

import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.library.base.domain.model.AuthState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * L5: the SSO page's redirect carries the encrypted payload; the native library splits it, the
 * member picks one of the policies it names, and the user context of that policy is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {
    @Test
    fun memberWithTwoPoliciesPicksOneAfterTheSsoPage() {
        BackendStub.start()
        launchSsoLoggedIn("giulia.ferrante", "Ferrante.2024", "fondo")
        val authState = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AuthState>()
        assertEquals(1, authState.authState.value)
        assertEquals("FRRGLI82C54L219E", authState.realUser.value)
        // endsWith only checks the path suffix, so the assertion holds whatever BACKEND_ROOT the
        // build uses.
        assertEquals(true, authState.baseContextAuthUser.value!!.endsWith("/mose/claim-fondo-iscritto-restful"))
        assertEquals("GIULIA", authState.contestoUtente.value!!.nominativo.denNome)
    }
}
