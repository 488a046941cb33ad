/*
 * Shows a summary of a request before it is sent: its photos, its services and the confirmation
 * channel, plus an optional privacy consent block. After authentication, onAuthenticated reads the
 * view model's LiveData once to fill the recycler views and wires the buttons. The send button
 * runs local checks and then calls viewModel.submit(). The outcome comes back through
 * stateLiveData into handleState, which either navigates to the request's detail or shows an error
 * dialog. The stored type of confirmation message is read again on every resume, so the text
 * follows the latest choice.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC

import android.content.DialogInterface
import android.content.SharedPreferences
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.adapter.RiepilogoFotoAdapter
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.adapter.RiepilogoPrestazioneAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.AppCacheUtils
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeaturePicRiepilogoBinding
import it.melvaro.citrus2.module_feature_riepilogo.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance

internal class RiepilogoPICFragment : BaseContainerFragment(), PICDataPositionSetter {

    private val viewModel: RiepilogoPICViewModel by instance()

    private lateinit var binding: FeaturePicRiepilogoBinding
    private lateinit var sharedPrefs: SharedPreferences

    /**
     * One Observer instance, registered on stateLiveData in onAuthenticated, that forwards every
     * emitted state to handleState.
     */
    private val stateObserver = Observer<RiepilogoPICViewModel.ViewState> { state ->
        handleState(state)
    }

    @LayoutRes
    override val layoutResourceId = { R.layout.feature_pic_riepilogo }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override val loadingView: View
        get() = binding.progressBar

    override val title: String
        get() = getString(R.string.riepilogo_titolo)

    override fun requiresAuthNavigation(): Boolean = true

    /**
     * When canSubmit is false the consent block is hidden in onAuthenticated, so the check passes
     * without reading the button.
     */
    private fun isPrivacyChecked(): Boolean {
        if (!viewModel.canSubmit)
            return true
        return binding.layoutPrivacy.consensoButton.isChecked
    }

    /**
     * The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
     * destroyed. It is enabled from the start, so back presses are ignored from submission onward.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback()
        )
        viewModel.setIntegrazioneFlag(false)
    }

    private fun onConfirmClick(v: View) {
        // Disabled first so a second tap cannot start another submission while this one is
        // checked. Every failure branch below turns it back on. On success it stays off.
        // cancelButton (picRiepilogoInviaRichiestaButton) is the button wired to this handler.
        binding.cancelButton.isEnabled = false
        // The checks run in order: a beneficiary name, then privacy consent, then a valid
        // confirmation contact. Only when all three pass is the back button blocked and the
        // request submitted.
        val nominativo = viewModel.nominativoBeneficiario.value
        if (nominativo != null) {
            if (isPrivacyChecked()) {
                if (viewModel.hasValidConfermaContact()) {
                    registerBackCallback()
                    viewModel.submit()
                } else {
                    binding.cancelButton.isEnabled = true
                    viewModel.dismissConfermaError()
                }
            } else {
                binding.cancelButton.isEnabled = true
                showResDialog(R.string.attenzioneMessage, R.string.privacyError)
            }
        } else {
            // With no beneficiary name the dialog's OK leads to the home screen, so there is
            // nothing to retry here.
            showNoConfermaDialog()
            binding.cancelButton.isEnabled = true
        }
    }

    private fun onContinueClick(v: View) {
        val integrazione = viewModel.integrazioneLive.value
        // A null value passes this test too, so only an explicit false keeps the user on this
        // screen.
        if (integrazione != false) {
            val navcontroller = findNavController()
            navcontroller.navigateUp()
        }
    }

    private fun showNoConfermaDialog() {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(AppR.string.attenzioneTitle)
            .setMessage(R.string.noConfermaMessage)
            .setPositiveButton(getString(AppR.string.ok)) { dialog, which ->
                onNoConfermaOkClick(dialog = dialog, which = which)
            }
        materialAlertDialogBuilder.show()
    }

    private fun onNoConfermaOkClick(dialog: DialogInterface, which: Int) {
        // Navigates home first and then closes the dialog.
        val direction = RiepilogoPICFragmentDirections.actionToHomeFragment()
        findNavController().navigate(direction)
        dialog.cancel()
    }

    private fun showErrorDialog(message: String) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.attenzioneMessage)
            .setMessage(message)
            .setCancelable(false)
            .setOnDismissListener { dialog -> onDialogCancel(dialog) }
            .setPositiveButton(getString(AppR.string.ok)) { dialog, which ->
                onErrorOkClick(
                    dialog = dialog,
                    which = which
                )
            }
        materialAlertDialogBuilder.show()
    }

    /**
     * The cache with the request's photos is cleared, so the request starts again from the
     * choice of its type.
     */
    private fun onErrorOkClick(dialog: DialogInterface, which: Int) {
        AppCacheUtils.removeCacheDirectory(context)
        val direction = RiepilogoPICFragmentDirections.actionToSceltaPicFragment()
        findNavController().navigate(direction)
        dialog.cancel()
    }

    private fun updateConfirmationText() {
        // Reads sharedPrefs, which onAuthenticated assigns. A missing key is passed to the view
        // model as an empty string and falls to the else branch.
        val key = this.sharedPrefs.getString(getString(AppR.string.TIPO_CONFERMA_PRATICA), null)
        viewModel.setConfermaMessageType(key ?: "")
        binding.detailTextTwo.text = when {
            "cell".equals(key, ignoreCase = true) ->
                getString(
                    R.string.pic_riepilogo_conferma_sms,
                    viewModel.getConfermaContact() ?: getString(R.string.pic_riepilogo_no_sms)
                )

            "mail".equals(key, ignoreCase = true) ->
                getString(
                    R.string.pic_riepilogo_conferma_email,
                    viewModel.getConfermaContact() ?: getString(R.string.pic_riepilogo_no_email)
                )

            else -> "Seleziona il tipo messaggio di conferma"
        }
    }

    /**
     * The flags are tested separately, so a single state can trigger more than one branch. For
     * example, isLoading plus isError disables the button and shows the error dialog.
     */
    private fun handleState(state: RiepilogoPICViewModel.ViewState) {
        if (state.isLoading) {
            binding.cancelButton.isEnabled = false
        }
        if (state.isPraticaCreata) {
            setFunctionName("PIC_PRENOT_SALVA")
            logViewItem()
            // The cached photos are removed before leaving, as on the error path.
            AppCacheUtils.removeCacheDirectory(context)
            val piDomain: PICDomainModel = viewModel.getPicDomainModel()
            val navDirection =
                RiepilogoPICFragmentDirections.actionToDettaglioPraticheFragment(
                    piDomain
                )
            findNavController().navigate(navDirection)
        }
        if (state.isError) {
            // The button stays disabled; the error dialog's OK clears the cache and navigates
            // away.
            binding.cancelButton.isEnabled = false
            // Known server keys map to local texts, any other server message is shown as is
            val message =
                viewModel.getErrorMessage()?.let { serverMsg ->
                    if ("userMessageErrorInvioPic" == serverMsg) {
                        getString(R.string.riepilogoPICErrorInvioPic)
                    } else if ("userMessageErrorGeneric" == serverMsg) {
                        getString(R.string.riepilogoPICErrorMessage)
                    } else {
                        serverMsg
                    }
                } ?: getString(R.string.riepilogoPICErrorMessage)
            showErrorDialog(message)
        }
        if (state.isErroreValoreConferma) {
            val titleResId = R.string.attenzioneMessage
            val tipoConferma = viewModel.tipoConfermaView.value
            // Unlike updateConfirmationText, this match is exact and case-sensitive. Any other
            // value, including null, gives the generic no-confirmation message.
            val messageResId = when(tipoConferma) {
                "mail" -> R.string.riepilogo_errore_emailConferma
                "cell" -> R.string.riepilogo_errore_cellulareConferma
                else -> R.string.noConfermaMessage
            }
            showResDialog(
                titleResId,
                messageResId
            )
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The view is not attached to the container here (false); attaching is left to the caller
        // of inflateBinding.
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId(),
            container,
            false
        )
        // Gives the layout's LiveData expressions a lifecycle, so they update only while the view
        // is alive.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onAuthenticated() {
        // Mode 0 is the private mode. With no activity the method returns before any binding or
        // listener is set up.
        this.sharedPrefs = activity?.getSharedPreferences(
            requireContext().getString(AppR.string.PREFS_NAME),
            0
        ) ?: return
        val b = binding
        b.titleText.setText(R.string.riepilogo_titolo)
        // The summary is loaded before observing, and the LiveData read below are taken right
        // after the binding pass.
        viewModel.loadSummary()

        observe(
            viewModel.stateLiveData,
            stateObserver
        )
        // The sections' flags and lists are computed by the first binding pass.
        binding.executePendingBindings()

        val documentList = viewModel.listaDocumentiView.value
        if (documentList != null) {
            val default = viewModel.listaDocumentiMapView.value
            // Without a document map, the photos go to itemsRecycler with a null map. With a
            // non-empty map they go to listRecyclerOne together with the map, so only one of the
            // two lists is filled.
            if (default == null || default.isEmpty()) {
                with(binding.itemsRecycler) {
                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = RiepilogoFotoAdapter(
                        documentList,
                        null
                    )
                    this.adapter = adapter
                }
            } else {
                with(binding.listRecyclerOne) {
                    setHasFixedSize(true)
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val adapter = RiepilogoFotoAdapter(
                        documentList,
                        default
                    )
                    this.adapter = adapter
                }
            }
        }

        val prestazioneList = viewModel.prestazioniRiepilogoLive.value
        if (prestazioneList != null) {
            binding.detailTextTen.setText(
                if (prestazioneList.size == 1) getString(R.string.pic_riepilogo_prestazione) else getString(
                    R.string.pic_riepilogo_prestazioni
                )
            )
            with(binding.listRecyclerTwo) {
                setHasFixedSize(true)
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                this.layoutManager = layoutManager
                val adapter = RiepilogoPrestazioneAdapter(prestazioneList)
                this.adapter = adapter
                // Runs on each call of onAuthenticated, so a repeated call adds another divider to
                // the same list.
                addItemDecoration(
                    RiepilogoDividerDecoration(context)
                )
            }
        }
        binding.confirmButton.setOnClickListener { v -> onContinueClick(v) }
        binding.cancelButton.setOnClickListener { v -> onConfirmClick(v) }
        // The checkbox only forwards its state to setIntegrazione; onContinueClick reads
        // integrazioneLive when deciding whether to go up.
        binding.selectCheckBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onPrivacyCheckedChange(buttonView, isChecked)
        })
        // When submission is allowed, only the container and its text stay visible; the title, the
        // separator and both consent buttons are hidden.
        if (viewModel.canSubmit) {
            binding.layoutPrivacy.contenitore.setVisibility(View.VISIBLE)
            binding.layoutPrivacy.titolo.setVisibility(View.GONE)
            binding.layoutPrivacy.separatore.setVisibility(View.GONE)
            binding.layoutPrivacy.negoConsensoButton.setVisibility(View.GONE)
            binding.layoutPrivacy.prestoConsensoButton.setVisibility(View.GONE)
            // The result is the privacy text followed by a link whose target is privacy_site and
            // whose quoted label is riepilogo_privacy_href.
            val html = getString(R.string.riepilogo_privacy) + "<a href=\"%s\">\"%s\"</a>".format(
                getString(R.string.privacy_site),
                getString(R.string.riepilogo_privacy_href)
            )
            // Flag 0 is the legacy HTML mode. LinkMovementMethod makes the anchor respond to taps.
            binding.layoutPrivacy.testo.setText(HtmlCompat.fromHtml(html, 0))
            binding.layoutPrivacy.testo.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            binding.layoutPrivacy.contenitore.setVisibility(View.GONE)
        }
        // saveButton is picRiepilogoMessaggioConfermaButton: it opens the choice of the
        // confirmation channel.
        binding.saveButton.setOnClickListener { v -> onConfermaClick(v) }
        Utils.controlloCollaudo(requireContext(), "produzione", binding.mainLayout)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including on return from the screen opened by saveButton, so the
        // confirmation text is rebuilt from the current preference.
        updateConfirmationText()
        setCurrentposition()
    }

    private fun onPrivacyCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setIntegrazione(isChecked)
    }

    private fun onConfermaClick(v: View) {
        val direction = RiepilogoPICFragmentDirections.actionToConfermaPraticaFragment()
        findNavController().navigate(direction)
    }

    private fun onDialogCancel(dialog: DialogInterface) {

    }

    companion object {
    }

    /**
     * Required by PICDataPositionSetter and called from onResume; it forwards to the view model's
     * goToRiepilogo.
     */
    override fun setCurrentposition() {
        viewModel.goToRiepilogo()
    }

    // Swallows back presses while the submission is in progress
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Returning here without calling anything means the press is consumed, so the activity
            // does not go back.
            return
        }
    }

}
