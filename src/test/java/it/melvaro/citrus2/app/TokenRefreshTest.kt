/*
 * Starts the stub with a JWT lifetime of two, logs in, and waits three real seconds so the token
 * has expired. It then navigates to the messages destination, which makes a backend call. Both
 * realPassword and refreshToken in the container's AuthState must change, showing that the call
 * went out with a refreshed pair.
 */
package it.melvaro.citrus2.app

import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An expired JWT is refreshed by CredentialInterceptor before the next call goes out. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    @Test
    fun expiredJwtIsRefreshedThroughTheAppsContainer() {
        BackendStub.start("--jwt-ttl", "2")
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val authState = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AuthState>()
        val jwt = authState.realPassword.value
        val refreshToken = authState.refreshToken.value
        // This is a wall-clock sleep, since advance only moves the looper's clock and not the time
        // the token's lifetime is measured against.
        Thread.sleep(3_000)
        host.navController.navigate(R.id.messaggiFragment)
        waitUntil(15_000) { advance(100); authState.realPassword.value != jwt }
        assertNotEquals(refreshToken, authState.refreshToken.value)
    }
}
