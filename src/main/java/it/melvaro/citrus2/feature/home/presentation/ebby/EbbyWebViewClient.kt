/*
 * Keeps the first page load inside the WebView, then sends each later navigation request to an
 * external app. onPageFinished sets pageFinished, which is never reset, and injects a script that
 * reports the body text to the fragment's JavaScript interface. shouldOverrideUrlLoading reads
 * that flag to choose the path.
 */
package it.melvaro.citrus2.feature.home.presentation.ebby

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import timber.log.Timber

class EbbyWebViewClient(private val context: Context?) : WebViewClient() {
    private var pageFinished = false
    override fun onPageFinished(view: WebView?, url: String?) {
        pageFinished = true
        Timber.d("WEBLOG_FINISHED: $url")
        // Hands the page text over to the fragment's JavaScript interface
        view?.loadUrl("javascript:window.INTERFACE.processContent(document.getElementsByTagName('body')[0].innerText);")
        super.onPageFinished(view, url)
    }
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Timber.d("WEBLOG-SHOULD: ${request!!.url}")
        // Once the first page has loaded, further links open in an external app
        return if (pageFinished) {
            try {
                // A null context opens nothing, yet the request is still consumed below; if no app
                // can handle it, the failure is only logged.
                context?.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            } catch (e: ActivityNotFoundException) {
                Timber.w(e, "No app can open: ${request.url}")
            }
            // Returning true stops the WebView from loading the URL itself.
            true
        } else {
            // Before the first page finishes, the default result lets the WebView follow the
            // request.
            super.shouldOverrideUrlLoading(view, request)
        }
    }


    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
    }
}
