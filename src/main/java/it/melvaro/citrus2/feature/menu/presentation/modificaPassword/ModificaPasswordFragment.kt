/*
 * Shows the change-password page in a WebView, closing the screen on the SSO response URL and
 * toggling a spinner for each page load. A confirm button runs the view model's form validation. A
 * valid form calls changePassword; otherwise a warning dialog is chosen from the first failing
 * check. Observed state then drives the result: an error shows the dialog for errorResId and
 * success pops the screen. The lateinit binding means inflateBinding must run before
 * onAuthenticated.
 */
package it.melvaro.citrus2.feature.menu.presentation.modificaPassword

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
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureModificaPasswordFragmentBinding
import it.melvaro.citrus2.module_feature_menu.R
import it.melvaro.citrus2.R as AppR

import org.kodein.di.generic.instance

import timber.log.Timber

class ModificaPasswordFragment : BaseContainerFragment() {

  override val layoutResourceId: () -> Int = { R.layout.feature_modifica_password_fragment }
  val hasToolbar: Boolean = true
  override fun requiresAuthNavigation(): Boolean = false
  override val title: String
    get() = getString(R.string.modifica_password_titolo)
  override val loadingView: View
    get() = binding.progressBar.progress
  override val stateViewModel: BaseStateViewModel<out BaseViewState>
    get() = viewmodel

  private lateinit var binding: FeatureModificaPasswordFragmentBinding
  private val viewmodel: ModificaPasswordViewModel by instance()
  private val stateObserver = Observer<ModificaPasswordViewModel.ViewState> { onStateChanged(it) }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewModel(viewmodel)
    return binding
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun onAuthenticated() {
    observe(viewmodel.stateLiveData, stateObserver)

    // The confirm button gets its handler only here, alongside the observer and the WebView setup.
    binding.buttonConferma.setOnClickListener(this::onConfirmClicked)

    binding.webView.settings.javaScriptEnabled = true
    binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
    binding.webView.settings.domStorageEnabled = true
    binding.webView.webViewClient = object : WebViewClient() {
      // Returning true in both branches keeps every navigation under this method's control: the
      // SSO response URL pops the screen, and any other URL is reloaded in the same view.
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

    binding.webView.loadUrl("https://sso.example/auth/middleware/citrus/change-password/")

    // Showing the spinner now covers the gap until onPageStarted first fires.
    loadingView.visibility = View.VISIBLE
  }

  private fun onConfirmClicked(view: View) {
    // Only when validateForm fails are the individual flags read to pick a message.
    if (viewmodel.validateForm()) {
      viewmodel.changePassword()
    } else {
      // The checks run in order (empty field, then current password, then new password match), and
      // only the first false one gets a dialog; if all three are true, no dialog appears. Each
      // flag must already hold a value, since !! throws NullPointerException on null.
      if (!viewmodel.formValid.value!!) {
        showResDialog(AppR.string.attenzioneTitle, R.string.campo_vuoto)
      } else if (!viewmodel.currentPasswordValid.value!!) {
        showResDialog(AppR.string.attenzioneTitle, R.string.old_password_no_match)
      } else if (!viewmodel.passwordsMatch.value!!) {
        showResDialog(AppR.string.attenzioneTitle, R.string.new_password_no_match)
      }
    }
  }

  private fun onStateChanged(viewState: ModificaPasswordViewModel.ViewState) {
    // The error and success flags are checked independently, so one state carrying both would show
    // the dialog and also pop. The dialog needs errorResId to be set before the error state
    // arrives.
    if (viewState.isError) {
      Timber.d("Failed!")
      showResDialog(AppR.string.attenzioneTitle, viewmodel.errorResId.value!!)
    }

    if (viewState.isSuccess) {
      // On success the fragment leaves the screen by popping itself off the back stack.
      findNavController().popBackStack()
    }
  }
}
