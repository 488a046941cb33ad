/*
 * Displays a web form inside the fragment once authentication succeeds. The binding is inflated
 * and handed the view model. onAuthenticated then reads urlObject from the navigation arguments,
 * turns on JavaScript and DOM storage, attaches a client driving the progress view, and loads url
 * with cryptedData added to its query.
 */
package it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.R
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureAssistenzasosBinding
import org.kodein.di.generic.instance

/**
 * The SOS assistance screen: the web form at urlObject.url, with urlObject.cryptedData passed to the page as the
 * cryptedData query parameter.
 */
class AssistenzaSOSFragment : BaseContainerFragment() {

  override val layoutResourceId: () -> Int = { R.layout.feature_assistenzasos }
  override val title: String? = null
  /**
   * Goes through binding, so it may only be read after inflateBinding.
   */
  override val loadingView: View
    get() = binding.progressBar.progress
  override val stateViewModel: BaseStateViewModel<out BaseViewState>
    get() = viewmodel

  override fun requiresAuthNavigation(): Boolean = true

  private lateinit var binding: FeatureAssistenzasosBinding
  private val viewmodel: AssistenzaSOSViewModel by instance()

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
    // With the view lifecycle as owner, LiveData bound in the layout updates only while the view
    // exists.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewmodel)
    return binding
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onAuthenticated() {
    val urlObject = AssistenzaSOSFragmentArgs.fromBundle(requireArguments()).urlObject
    // A missing url ends the method early, leaving the WebView unconfigured and empty.
    val url = urlObject.url ?: return

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.domStorageEnabled = true
    // Installed before loading so the first page drives the progress view too. A default
    // WebViewClient keeps followed links inside this WebView.
    binding.webView.webViewClient = object : WebViewClient() {
      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loadingView.visibility = View.VISIBLE
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        loadingView.visibility = View.GONE
      }
    }

    val page = Uri.parse(url).buildUpon()
    // The value is percent-encoded and joined to any existing query: ?a=1 with x+y gives
    // ?a=1&cryptedData=x%2By. If cryptedData is null, the url is loaded unchanged.
    urlObject.cryptedData?.let { page.appendQueryParameter("cryptedData", it) }
    binding.webView.loadUrl(page.build().toString())
  }
}
