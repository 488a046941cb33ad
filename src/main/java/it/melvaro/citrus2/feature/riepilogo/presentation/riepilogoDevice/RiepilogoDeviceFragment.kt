/*
 * Shows the device request summary with a privacy consent block and a send button, and reacts to
 * ViewState values emitted by RiepilogoDeviceViewModel. inflateBinding stores the binding, and
 * onAuthenticated, the click handler and the state handler all read it, so inflation must come
 * first. Setup happens in onAuthenticated: it fills the header, starts observing state, builds the
 * privacy text and wires the button. Sending requires the consent switch to be checked; otherwise
 * the view model is asked for the no-privacy state. Each state is checked flag by flag, and the
 * success dialog's OK leads to the home screen.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice

import android.content.DialogInterface
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDevice.RiepilogoDeviceViewModel.ViewState
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureDeviceRiepilogoBinding
import it.melvaro.citrus2.module_feature_riepilogo.R
import org.kodein.di.generic.instance

class RiepilogoDeviceFragment : BaseContainerFragment() {

  /**
   * The lambda is invoked in inflateBinding to pick the layout to inflate.
   */
  override val layoutResourceId = { R.layout.feature_device_riepilogo }

  override val stateViewModel: BaseStateViewModel<out BaseViewState>
    get() = viewModel

  override val loadingView: View
    get() = binding.progressBar.progress

  override fun requiresAuthNavigation() = true

  override val title: String
    get() = resources.getString(R.string.riepilogo_titolo)

  private lateinit var navController: NavController
  /**
   * The observer is kept as a field so the same instance is registered on each observe call.
   */
  private val stateObserver = Observer<ViewState> { newState -> handleViewState(newState) }
  private val viewModel: RiepilogoDeviceViewModel by instance()
  private lateinit var binding: FeatureDeviceRiepilogoBinding

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
    (DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResourceId(), container, false) as FeatureDeviceRiepilogoBinding).apply {
      binding = this
      // Tying data binding to the view lifecycle stops bound LiveData from updating views after
      // they are destroyed.
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@RiepilogoDeviceFragment.viewModel)
    }

  override fun onAuthenticated() {
    viewModel.populateHeader()
    observe(viewModel.stateLiveData, stateObserver)
    navController = findNavController()
    // The accept and refuse buttons are hidden and the container is shown. Consent is then read
    // only from consensoButton.
    binding.layoutPrivacy.negoConsensoButton.visibility = View.GONE
    binding.layoutPrivacy.prestoConsensoButton.visibility = View.GONE
    binding.layoutPrivacy.contenitore.visibility = View.VISIBLE
    val privacy = getString(R.string.riepilogo_privacy)
    // The anchor's href is the privacy_site string, and its visible text is the privacy_site_href
    // label wrapped in literal quotes, appended after the privacy sentence.
    val privacyLink = String.format("<a href=\"%s\">\"%s\"</a>", getString(R.string.privacy_site), getString(R.string.riepilogo_privacy_href))
    binding.layoutPrivacy.testo.text = HtmlCompat.fromHtml(privacy + privacyLink, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Without LinkMovementMethod the anchor parsed by fromHtml would render but not respond to
    // taps.
    binding.layoutPrivacy.testo.movementMethod = LinkMovementMethod.getInstance()
    binding.inviaButton.setOnClickListener { onSubmitClick(it) }
  }

  private fun onSubmitClick(view: View) {
    // The switch is read at tap time, so ticking consent after a refusal lets the next tap send.
    if (isPrivacyChecked()) {
      // The button is disabled before sending so repeated taps cannot call invia twice. An error
      // enables it again.
      binding.inviaButton.isEnabled = false
      viewModel.invia()
    } else {
      viewModel.requestNoPrivacy()
    }
  }

  private fun isPrivacyChecked(): Boolean = binding.layoutPrivacy.consensoButton.isChecked

  private fun handleViewState(newState: ViewState) {

    // The flags are tested independently, so a state with several flags set shows one dialog for
    // each.
    if (newState.isSuccess) {
      // The dialog is not cancelable, so it can only be left through OK, which navigates away.
      MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.device_riepilogo_alert_titolo)
        .setMessage(R.string.device_riepilogo_alert_messaggio)
        .setCancelable(false)
        .setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialogInterface, which -> onSuccessDialogOk(dialogInterface, which) }
        .show()
    }

    if (newState.isNoPrivacy) {
      showResDialog(title = it.melvaro.citrus2.R.string.attenzioneTitle, message = R.string.privacy_avviso)
    }

    if (newState.isError) {
      // Re-enabling here is the only place the button becomes usable again after a send.
      binding.inviaButton.isEnabled = true
      // The view model's error text is mapped: "userMessageErrorInvioPic" becomes a local string,
      // null becomes the generic message, and any other text is shown as given.
      showTextDialog(title = it.melvaro.citrus2.R.string.attenzioneTitle,
        message = when (val message = viewModel.errorLiveData.value) {
          "userMessageErrorInvioPic" -> getString(R.string.riepilogoPICErrorInvioPic)
          else -> message ?: getString(it.melvaro.citrus2.R.string.userMessageErrorGeneric)
        })
    }
  }

  /**
   * The dialog is cancelled after navigate has been called, not before.
   */
  private fun onSuccessDialogOk(dialogInterface: DialogInterface, which: Int) {
    val toHomeNavAction = RiepilogoDeviceFragmentDirections.toHomeFragment()
    findNavController().navigate(toHomeNavAction)
    dialogInterface.cancel()
  }

}
