package it.melvaro.citrus2.feature.login

import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.AuthState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** L1 and L4: another member logs in, consents to privacy on the first run and is back home. */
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
    }
}
