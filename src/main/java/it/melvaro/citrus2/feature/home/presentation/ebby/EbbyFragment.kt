/*
 * Shows a remote web page in a WebView after authentication and reacts to the text the page
 * displays. onAuthenticated checks the navigation argument model, derives a base URL and an xsso
 * value, and POSTs the xsso value to that URL. If the input is invalid, it shows a toast, logs an
 * analytics event and navigates up. When a page finishes loading, EbbyWebViewClient runs a script
 * that passes the body text to DottorPJavaScriptInterface, which hides the loading view and lets
 * showWebError look for known error texts. The binding is lateinit, so inflateBinding must run
 * before onAuthenticated or onDestroy.
 */
package it.melvaro.citrus2.feature.home.presentation.ebby

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.analytics.FirebaseAnalytics

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_home.databinding.FeatureEbbyFragmentBinding
import it.melvaro.citrus2.module_feature_home.R

import org.kodein.di.generic.instance

import timber.log.Timber

class EbbyFragment : BaseContainerFragment() {

    // region Data Binding

    private lateinit var binding: FeatureEbbyFragmentBinding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Ties data-binding observation to the view's lifecycle rather than the fragment's, so
        // bindings stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setEbbyViewModel(ebbyViewModel)

        return binding
    }

    override fun onDestroy() {
        // Replaces the loaded page with a blank one, so the remote page is unloaded before the
        // fragment goes away.
        binding.webView.loadUrl("about:blank")
        super.onDestroy()
    }


    // endregion

    // region Arguments Delegate

    private val args: EbbyFragmentArgs by navArgs()

    // endregion

    // region ViewModel Delegate

    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = ebbyViewModel
    private val ebbyViewModel: EbbyViewModel by instance()

    // endregion

    // region Overrides

    override fun requiresAuthNavigation(): Boolean = true
    override val title get() = getString(R.string.ebby_titolo)
    override val layoutResourceId: () -> Int = { R.layout.feature_ebby_fragment }
    override val loadingView: ProgressBar get() = binding.progressBar.progress

    // endregion

    // region Data State handling

    private fun showEmptyUrlError() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "Ebby",
            Bundle().apply {
                "ebby_dottorp".apply {
                    putString(this, "error >> empty url [WTF: null DottorpActivity extra]")
                }
            }
        )
        Toast.makeText(requireContext(), getString(R.string.ebbyEmptyError), Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onAuthenticated() {
        loadingView.visibility = View.VISIBLE
        binding.navUpButton.setOnClickListener { activity?.onBackPressed() }
        (activity as NavHostActivity).registerEbbyWebView(binding.webView)
        val model = args.ebbyModel
        // Three checks lead to the same error path: a non-null error on the model, no urlBase and
        // no url, or a url that cannot yield a base URL.
        if (model.error != null)
        {
            showEmptyUrlError()
            findNavController().navigateUp()
        }
        else
        {
            if (model.urlBase.isNullOrEmpty() && model.url.isNullOrEmpty())
            {
                showEmptyUrlError()
                findNavController().navigateUp()
            }
            else
            {
                binding.webView.settings.javaScriptEnabled = true
                // The name INTERFACE must match window.INTERFACE in the script that
                // EbbyWebViewClient injects after each page load.
                binding.webView.addJavascriptInterface(DottorPJavaScriptInterface(binding.textView), "INTERFACE")

                val view = binding.webView
                val client = EbbyWebViewClient(requireContext())
                // A new client is made on each authentication, and it decides which links stay in
                // this WebView.
                view.webViewClient = client

                // Clearing the cache, disk files included, keeps responses from an earlier load
                // from being reused.
                binding.webView.clearCache(true)
                // Without a base url, split the full url into base url and xsso query
                if (model.urlBase.isNullOrEmpty() && model.url?.contains("?") == true)
                {
                    // Example: url host/path?xsso=abc gives urlBase host/path and xsso xsso=abc.
                    // Only the first ? splits the url, so any later ones stay in xsso.
                    model.urlBase = model.url!!.substring(0, model.url!!.indexOf("?"))
                    model.xsso = model.url!!.substring(model.url!!.indexOf("?") + 1)
                }

                // Reached when url had no ? and urlBase was empty, for example url host/path.
                if (model.urlBase.isNullOrEmpty())
                {
                    showEmptyUrlError()
                    findNavController().navigateUp()
                }
                 else
                {
                    Timber.d("WEBLOG: ${model.urlBase}")
                    // The POST body is form-style: an xsso of abc is sent as xsso=abc, while a
                    // value that already starts with xsso= is sent unchanged.
                    binding.webView.postUrl(
                        model.urlBase!!,
                        if(!model.xsso!!.startsWith("xsso=")) "xsso=${model.xsso}".toByteArray(Charsets.UTF_8) else model.xsso!!.toByteArray(Charsets.UTF_8)
                    )

                    FirebaseAnalytics.getInstance(requireContext()).logEvent(
                        "Ebby",
                        Bundle().apply {
                            "ebby_dottorp".apply {
                                putString(this, "success >> opened chat [EbbyFragment]")
                            }
                        }
                    )
                }
            }
        }
    }


    fun showWebError(content: String) {
        Timber.d("WebViewText:$content")
        // Only two exact texts, compared after trimming surrounding whitespace, trigger the
        // dialog; any other page text is only logged.
        if(content.trim() == "NON SEI AUTORIZZATO" || content.trim() == "C'E' UN MOMENTANEO DISSERVIZIO. RIPROVA PIU' TARDI.")
        {
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(it.melvaro.citrus2.R.string.attenzioneTitle)
                setMessage(R.string.ebbyWebErrorNoAuthorization)
                setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                    findNavController().navigateUp()
                }
                // The dialog can't be cancelled, so the OK button, which navigates up, is the only
                // way out.
                setCancelable(false)
            }.create().show()
        }
    }

    /**
     * Declared inner so it can reach the fragment's showWebError and loadingView.
     */
    inner class DottorPJavaScriptInterface internal constructor(
        private val contentView: TextView
    ){
        // Receives the page text sent by the web view client once a page has loaded
        @Keep
        @JavascriptInterface
        fun processContent(content: String){
            Timber.d("WebpageText content: $content")
            // JavaScript interface methods run off the main thread, so posting to the TextView
            // moves the dialog and the view changes onto the UI thread.
            contentView.post {
                showWebError(content)
                loadingView.visibility = View.GONE
            }
        }
    }


    // endregion

}
