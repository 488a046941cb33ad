/*
 * Shared SSO steps used by the login and menu tests. launchSsoLoggedIn walks from home to the
 * login screen's SSO button. It then posts the SSO form itself with OkHttp instead of letting the
 * web view submit it, and hands the resulting redirect to the login web view's client. policyRows
 * and pickPolicy work on whatever dialog ShadowDialog reports as latest. They must therefore run
 * after the policy dialog has opened and before any other dialog appears.
 */
package it.melvaro.citrus2.feature.login

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.library.base.R as LibraryR
import it.melvaro.citrus2.module_feature_home.R as HomeR
import it.melvaro.citrus2.module_feature_login.R as LoginR

/**
 * Starts the program and logs in through the SSO page: home's access button, the login screen's
 * SSO button, the page's form (posted as the web view would), its redirect handed to the login
 * web view; a member with several policies then picks [policy] (the label the dialog shows) and
 * the user context of that policy is loaded. Returns the host with the member logged in.
 */
fun launchSsoLoggedIn(username: String, password: String, policy: String): NavHostActivity {
    val host = launchToHost()
    host.findViewById<View>(HomeR.id.lockButton)!!.performClick()
    waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.loginFragment }
    host.findViewById<View>(LoginR.id.loginRedirectButton)!!.performClick()
    // The web view is read after the SSO button tap; its last loaded URL is both the form's target
    // and the source of the RelayState below, and the RelayState !! fails the test if that URL
    // carries none.
    val webView = host.findViewById<WebView>(LoginR.id.loginWebView)!!
    // The member fills in the SSO page's form; the page answers with a redirect.
    val form = FormBody.Builder().add("username", username).add("password", password)
        .add("RelayState", Uri.parse(shadowOf(webView).lastLoadedUrl).getQueryParameter("RelayState")!!).build()
    // Redirects are not followed, so the Location header of the form's answer can be read; the !!
    // fails the test if the page answers without one.
    val redirect = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(shadowOf(webView).lastLoadedUrl).post(form).build()).execute()
        .use { it.header("Location")!! }
    // The redirect is given straight to the login client's shouldOverrideUrlLoading as a
    // main-frame GET redirect without a gesture; its return value is not used.
    webView.webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(redirect)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
    // Picks the policy in the dialog that opened; contestoUtente is then awaited with the same
    // larger first argument as the other login waits.
    pickPolicy(policy)
    val authState = (host.application as KodeinAware).kodein.direct.instance<AuthState>()
    waitUntil(20_000) { advance(100); authState.contestoUtente.value != null }
    return host
}

/** The rows of the policy dialog on show, once all are laid out. */
fun policyRows(): List<View> {
    // The dialog's RecyclerView is taken once; the !! fails the test if the latest dialog has no
    // such list.
    val policies = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(LibraryR.id.dialogRecyclerView)!!
    // layout(0, 0, 800, 1600) is forced on every poll so the RecyclerView lays out its children.
    // The wait ends only when at least one row exists and every adapter item has a child, so the
    // rows must fit in that 1600-pixel box for it to end.
    waitUntil { advance(100); policies.layout(0, 0, 800, 1600); policies.childCount > 0 && policies.childCount == policies.adapter!!.itemCount }
    return (0 until policies.childCount).map { policies.getChildAt(it) }
}

/** In the policy dialog on show, taps the row whose label is [policy]. */
fun pickPolicy(policy: String) =
    policyRows().first { it.findViewById<TextView>(LibraryR.id.dialogClaimNome)!!.text == policy }.performClick()
