package it.melvaro.citrus2.feature.riepilogo

import android.util.Base64
import arrow.core.Either
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/** Q4 (the request part; the summary screen is not in the build yet): a logged-in member's device request becomes a new claim. */
@RunWith(RobolectricTestRunner::class)
class RiepilogoDeviceTest {

    @Test
    fun deviceRequestOfTheLoggedInMemberShowsInTheClaimsList() {
        BackendStub.start()
        launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        val kodein = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct
        val auth = kodein.instance<AuthState>()
        val deviceBin = kodein.instance<DeviceBin>()
        deviceBin.beneficiario.value = auth.contestoUtente.value!!.nominativo
        deviceBin.prestazione.value = PrestazioneDeviceResultDomainModel("D1", "APPARECCHIO ACUSTICO", null, null)

        val sent = runBlocking { kodein.instance<RiepilogoUseCase>().sendRequestDevice(deviceBin) }
        val numPratica = (sent as Either.Right).value.numPratica

        val conn = URL("${auth.baseContextAuthUser.value}/mobile/user/v2/pratiche?offset=0&length=50").openConnection() as HttpURLConnection
        val credentials = "${auth.realUser.value}:${auth.realPassword.value}"
        conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP))
        val pratiche = conn.inputStream.bufferedReader().use { JSONObject(it.readText()) }
            .getJSONObject("payload").getJSONArray("pratiche")
        val claim = (0 until pratiche.length()).map { pratiche.getJSONObject(it) }
            .single { it.getString("codNumPratica") == numPratica }
        assertEquals("DIRETTA", claim.getString("tipoPratica"))
        assertTrue(claim.getJSONArray("danni").getJSONObject(0).getString("prestazione") == "APPARECCHIO ACUSTICO")
    }
}
