/*
 * Hosts a WebView screen that loads the change-phone page and closes itself once navigation
 * reaches the SSO response URL. The progress bar is shown while each page loads and hidden when it
 * finishes. The binding is lateinit, so inflateBinding must run before onAuthenticated, because
 * both the WebView and loadingView read it. The injected ModificaCellulareViewModel is bound into
 * the layout and exposed as stateViewModel, and its state LiveData is observed through
 * stateObserver.
 */
package it.melvaro.citrus2.feature.menu.presentation.modificaCellulare

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureModificaCellulareFragmentBinding
import it.melvaro.citrus2.module_feature_menu.R

import org.kodein.di.generic.instance

class ModificaCellulareFragment : BaseContainerFragment() {

  override val layoutResourceId: () -> Int = { R.layout.feature_modifica_cellulare_fragment }
  val hasToolbar: Boolean = true
  override fun requiresAuthNavigation(): Boolean = false
  override val title: String
    get() = getString(R.string.modifica_cellulare_titolo)
  /**
   * This reads the lateinit binding, so using it before inflateBinding throws
   * UninitializedPropertyAccessException.
   */
  override val loadingView: View
    get() = binding.progressBar.progress
  override val stateViewModel: BaseStateViewModel<out BaseViewState>
    get() = viewmodel

  private lateinit var binding: FeatureModificaCellulareFragmentBinding
  private val viewmodel: ModificaCellulareViewModel by instance()
  /**
   * The observer is built once per fragment instance, so the same object is handed to observe.
   */
  private val stateObserver = Observer<ModificaCellulareViewModel.ViewState> { onStateChanged(it) }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    // With attachToParent false, container only supplies layout params and the caller attaches the
    // view.
    binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
    // Tying the binding to viewLifecycleOwner lets LiveData used in the layout update only while
    // the view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewmodel)
    return binding
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onAuthenticated() {
    observe(viewmodel.stateLiveData, stateObserver)

    // Enables JavaScript, script-opened windows and DOM storage, which the loaded pages can rely
    // on.
    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
    binding.webView.settings.domStorageEnabled = true
    binding.webView.webViewClient = object : WebViewClient() {
      // Both branches return true, so the WebView never handles a request itself: it either pops
      // this screen or reloads the URL in the same view. The match is a plain substring, so
      // "saml2-sso/res" anywhere in the path or query counts.
      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Leave this screen once the SSO flow reaches its response URL
        return if (url.contains("saml2-sso/res")) {
          findNavController().popBackStack()
          true
        } else {
          val redirectedUrl = request.url.toString()
          view.loadUrl(redirectedUrl)
          true
        }
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        loadingView.visibility = View.VISIBLE
      }

      override fun onPageFinished(view: WebView?, url: String?) {
        loadingView.visibility = View.GONE
      }
    }

    binding.webView.loadUrl("https://sso.example/auth/middleware/citrus/change-phone/")

    // Showing the spinner straight away covers the gap before onPageStarted first fires.
    loadingView.visibility = View.VISIBLE
  }

  private fun onStateChanged(viewState: ModificaCellulareViewModel.ViewState) {
  }
}
