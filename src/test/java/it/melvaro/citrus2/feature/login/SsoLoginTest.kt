package it.melvaro.citrus2.feature.login

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.library.base.R as LibraryR
import it.melvaro.citrus2.module_feature_home.R as HomeR
import it.melvaro.citrus2.module_feature_login.R as LoginR

/**
 * L5: the SSO page's redirect carries the encrypted payload; the native library splits it, the
 * member picks one of the policies it names, and the user context of that policy is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class SsoLoginTest {
    @Test
    fun memberWithTwoPoliciesPicksOneAfterTheSsoPage() {
        BackendStub.start()
        val host = launchToHost()
        host.findViewById<View>(HomeR.id.lockButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.loginFragment }
        host.findViewById<View>(LoginR.id.loginRedirectButton)!!.performClick()
        val webView = host.findViewById<WebView>(LoginR.id.loginWebView)!!
        // The member fills in the SSO page's form; the page answers with a redirect.
        val form = FormBody.Builder().add("username", "giulia.ferrante").add("password", "Ferrante.2024")
            .add("RelayState", Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("RelayState")!!).build()
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).post(form).build()).execute()
            .use { it.header("Location")!! }
        webView.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(redirect)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        val policies = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(LibraryR.id.dialogRecyclerView)!!
        waitUntil { advance(100); policies.layout(0, 0, 800, 1600); policies.childCount == 2 }
        val fondo = (0 until 2).map { policies.getChildAt(it) }
            .first { it.findViewById<TextView>(LibraryR.id.dialogClaimNome)!!.text == "fondo" }
        fondo.performClick()
        val authState = (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance<AuthState>()
        waitUntil(20_000) { advance(100); authState.contestoUtente.value != null }
        assertEquals(1, authState.authState.value)
        assertEquals("FRRGLI82C54L219E", authState.realUser.value)
        assertEquals(true, authState.baseContextAuthUser.value!!.endsWith("/mose/claim-fondo-iscritto-restful"))
        assertEquals("GIULIA", authState.contestoUtente.value!!.nominativo.denNome)
    }
}
