package it.melvaro.citrus2.feature.home.presentation.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import coil.ImageLoader
import coil.load
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_home.databinding.FeatureHomeFragmentBinding
import it.melvaro.citrus2.module_feature_home.R
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance
import timber.log.Timber

class HomeFragment : BaseContainerFragment() {

    private val viewModel: HomeViewModel by instance()

    override val layoutResourceId: () -> Int = { R.layout.feature_home_fragment }

    /**
     * Never changed in this class, so requiresAuthNavigation always returns false.
     */
    private var toolbarEnabled: Boolean = false

    private lateinit var binding: FeatureHomeFragmentBinding
    private lateinit var navController: NavController
    private lateinit var sharedPref: SharedPreferences


    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Not attached to the container here; the base class decides where the root goes.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId.invoke(), container, false)
        // The view lifecycle makes LiveData bindings stop with the view, not with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHomeViewModel(viewModel)

        return binding
    }

    override val loadingView: View
        get() = binding.progressBar

    override val title: String?
        get() = null

    override fun requiresAuthNavigation(): Boolean {
        return toolbarEnabled
    }

    override fun onResume() {
        super.onResume()

        // Without an attached activity nothing below runs: no observer, back callback, cache
        // clearing or listener is set up on this resume.
        val preferences = activity?.getSharedPreferences(
            requireContext().getString(AppR.string.PREFS_NAME), Context.MODE_PRIVATE
        )
        if (preferences == null) {
            return
        }
        sharedPref = preferences

        navController = findNavController()

        viewModel.saveImageLoader(ImageLoader(requireContext()))

        observe(viewModel.stateLiveData, stateObserver)

        // A missing key means auto-login is off.
        val isChecked = sharedPref.getBoolean(getString(AppR.string.check_state_autologin), false)
        Timber.i("is autologin enabled = $isChecked")
        viewModel.autoLogin(isChecked)

        // Bound to this fragment's lifecycle, so it only fires while Home is started and is
        // removed when Home is destroyed. Back from Home finishes this activity and every activity
        // below it with the same affinity, instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finishAffinity() // scenario solo ed esclusivamente quando sei in Home
            }
        })

        // Svuota la cache dei file esterni
        viewModel.clearCache(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES))
        viewModel.clearCache(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))

        // A LiveData that has not emitted yet (null) is treated as not authenticated.
        if (viewModel.authenticatedLive.value == true) {
            viewModel.getUnReadNotifications()
            // Scadenzario visibility changes only for an authenticated user; otherwise it keeps
            // its previous state.
            binding.welfareContainer.visibility = if (viewModel.isWelfareEnabled()) View.VISIBLE else View.GONE
        }

        binding.dismissButton.setOnClickListener { viewModel.chiamaPiattaformaDigitale() }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val sharedPref = activity?.getSharedPreferences(
            requireContext().getString(AppR.string.PREFS_NAME), Context.MODE_PRIVATE
        ) ?: return
        this@HomeFragment.sharedPref = sharedPref

        loadButtonIcons()
        viewModel.loadData()

        viewModel.updateEbbyState()
        // Arguments are evaluated left to right, so the notification check runs first. Both checks
        // may write to preferences before they return.
        viewModel.showInformativaIfNeeded(shouldShowNotificationConsent(), shouldShowInformativa())

        saveFcmToken()

        viewModel.showOneShotScreen(shouldShowNotificationConsent())

        binding.ricercaButton.setOnClickListener { openRicerca(it) }

        binding.lockButton.setOnClickListener { onAccessClick(it) }

        binding.avvisoNotificheCard.setOnClickListener { openShortcutOne(it) }

        binding.bodyCard.setOnClickListener { openShortcutTwo(it) }

        binding.prenotazioniButton.setOnClickListener { openShortcutThree(it) }

        binding.lePraticheButton.setOnClickListener { openShortcutFour(it) }

        binding.avvisoNotificheButton.setOnClickListener {
            binding.avvisoNotificheContainer.visibility = View.GONE
            saveFirstTimeFlag()
            // Re-evaluated after the flag is saved, so closing the notifications notice can lead
            // straight to the informativa.
            viewModel.showInformativaIfNeeded(shouldShowNotificationConsent(), shouldShowInformativa())
        }

        binding.notificheContainer.setOnClickListener { openShortcutFive(it) }

        binding.ebbyButton.setOnClickListener { onSendDeviceInfo(it) }

        binding.welfareContainer.setOnClickListener { showNoticeDialog(it) }

        // Pratiche is shown only to users who are not authenticated.
        viewModel.authenticatedLive.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                binding.lePraticheButton.visibility = View.GONE
            } else {
                binding.lePraticheButton.visibility = View.VISIBLE
            }
        }

        viewModel.ebbyEnabledLive.observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                binding.ebbyButton.visibility = View.VISIBLE
                // A male user gets dottoressa_kim_home; any other user gets doctor_p_home.
                binding.ebbyButtonImage.setImageDrawable(if (viewModel.isMaleUser()) loadDrawable(R.drawable.dottoressa_kim_home) else loadDrawable(R.drawable.doctor_p_home))
            } else {
                binding.ebbyButton.visibility = View.GONE
            }
        }

        Utils.controlloCollaudo(requireContext(), "produzione", binding.constraintLayout)
    }


    // Inizializza i valori relativi alla visualizzazione dell' avviso Informativa
    /**
     * Initialize values regarding for Informativa Notice
     */
    private fun shouldShowInformativa(): Boolean {
        // Not a plain read: accepting data usage permanently clears the first-time flag with a
        // synchronous commit. Without either key the result is true, so the notice shows.
        if (sharedPref.getBoolean("DID_ACCEPT_CITRUS_DATA_USAGE", false)) {
            with(sharedPref.edit()) {
                putBoolean(getString(AppR.string.isFirstTimeInformativa), false)
                commit()
            }
        }
        return sharedPref.getBoolean(getString(AppR.string.isFirstTimeInformativa), true)
    }

    // Inizializza i valori relativi alla visualizzazione dell'avviso Notifiche
    /**
     * Initialize values regarding for Notifications Notice
     */
    private fun shouldShowNotificationConsent(): Boolean {
        // Same pattern as shouldShowInformativa, but for the isFirstTime key, which
        // saveFirstTimeFlag also writes.
        if (sharedPref.getBoolean("DID_ACCEPT_CITRUS_NOTIFICATION", false)) {
            with(sharedPref.edit()) {
                putBoolean(getString(AppR.string.isFirstTime), false)
                commit()
            }
        }
        return sharedPref.getBoolean(getString(AppR.string.isFirstTime), true)
    }

    /**
     * Observe state changes.
     */
    private val stateObserver = Observer { viewState: HomeViewModel.ViewState ->
        if (viewState.isError) {
            showResDialog(AppR.string.attenzioneTitle, AppR.string.userMessageErrorGeneric)
        }
        if (viewState.isAutoLogin) {
            // Navigation throws IllegalArgumentException when the current destination has no such
            // action. It pops one entry and retries once. The retry has no catch, so a second
            // failure propagates.
            try {
                val action = HomeFragmentDirections.actionToAutoLogin()
                navController.navigate(action)
            } catch (e: IllegalArgumentException) {
                viewModel.logHomeError(e.message)
                navController.popBackStack()
                val action = HomeFragmentDirections.actionToAutoLogin()
                navController.navigate(action)
            }
        }
        if (viewState.mostraAvvisoInformativa) {
            val action = HomeFragmentDirections.actionToInformativa()
            navController.navigate(action)
        }
        if (viewState.mostraAvvisoNotifiche) {
            // Title and body are both formatted with the app name.
            binding.avvisoNotificheHeader.text = getString(R.string.notifiche_informativa_titolo, getString(AppR.string.app_name))
            binding.avvisoNotificheCorpo1.text = getString(AppR.string.notifiche_informativa_corpo1, getString(AppR.string.app_name))
            binding.avvisoNotificheContainer.visibility = View.VISIBLE
        }
        if (viewState.isUnreadNotificheSuccess) {
            // Assumes the counts LiveData is set whenever isUnreadNotificheSuccess is true; `!!`
            // throws otherwise.
            val numNotread = viewModel.notificheCountLive.value!!.numNotificheNonLette.toInt()
            val numRead = viewModel.notificheCountLive.value!!.numNotifiche.toInt()
            Timber.i("Read Notifications: $numRead")
            Timber.i("Unread Notifications: $numNotread")
            binding.notificheIcon.setImageResource(viewModel.getNotificationIcon())
            // Any notification, read or not, shows Aiuto. For example, 0 unread and 3 read shows
            // it; 0 and 0 hides it.
            if (numNotread > 0 || numRead > 0) {
                binding.notificheContainer.visibility = View.VISIBLE
            } else {
                binding.notificheContainer.visibility = View.GONE
            }
        }
        if (viewState.isEbbyUrlSuccess) {
            // The loader is hidden before navigating. A navigation failure is only logged and
            // shows no dialog.
            loadingView.visibility = View.GONE
            try {
                val action = HomeFragmentDirections.actionToEbbyFragment(viewModel.getEbbyUrlResult())
                navController.navigate(action)
            } catch (e: IllegalArgumentException) {
                viewModel.logHomeError(e.message)
            }
        }
        if (viewState.isEbbyUrlError) {
            loadingView.visibility = View.GONE
            showResDialog(AppR.string.attenzioneTitle, AppR.string.userMessageErrorGeneric)
        }
        if (viewState.isUrlEsternoSuccess) {
            loadingView.visibility = View.GONE
            // The URL opens in an external app through ACTION_VIEW, not in the in-app web view.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.urlEsternoLive.value))
            startActivity(browserIntent)
        }
    }

    /**
     * Callback for when the Ricerca button is clicked
     *
     * @param v The view that was clicked.
     */
    private fun openRicerca(v: View) {
        val action = HomeFragmentDirections.actionToRicercaStrutture()
        // Navigating only when the current destination owns the action avoids the
        // IllegalArgumentException from a second tap after the first has already left Home.
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Callback for when the Access button is clicked
     *
     * @param v The view that was clicked.
     */
    private fun onAccessClick(v: View) {
        // An already authenticated user gets the pratiche list refreshed before the login screen
        // is opened.
        if (viewModel.authenticatedLive.value == true) {
            viewModel.refreshPraticheList()
        }
        val action = HomeFragmentDirections.actionToLogin()
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Callback for when the Communications button is clicked
     *
     * @param v The view that was clicked.
     */
    private fun openShortcutOne(v: View) {
        val action = HomeFragmentDirections.actionToContatti()
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Callback for when the Badges button is clicked
     *
     * @param v The view that was clicked.
     */
    private fun openShortcutTwo(v: View) {
        val action = HomeFragmentDirections.actionToDdrBeneficiario()
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Callback for when the Chat button is clicked
     *
     * @param v The view that was clicked.
     */
    private fun openShortcutThree(v: View) {
        val action = HomeFragmentDirections.actionToSceltaPic()
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    // Questo bottone porta l' utente alla dashboard
    /**
     * Callback for when the Pratiche button is clicked.
     *
     * @param v The view that was clicked.
     */
    private fun openShortcutFour(v: View) {
        val action = HomeFragmentDirections.actionToListaPratiche()
        // Navigates only when the current destination owns the action.
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Callback for when the Aiuto button is clicked.
     *
     * @param v The view that was clicked.
     */
    private fun openShortcutFive(v: View) {
        val action = HomeFragmentDirections.actionToNotifica()
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }

    /**
     * Requests the Ebby URL, sending the device information
     *
     * @param v The view that was clicked.
     */
    private fun onSendDeviceInfo(v: View) {
        val extraInfo = buildSystemInfo()
        viewModel.getEbbyUrl(extraInfo)
    }

    /**
     * Build information about OS and the device
     *
     * @return The information about OS and the device.
     */
    private fun buildSystemInfo(): String {
        val buildStation = getString(AppR.string.ebby_build)
        // Every field ends with ';', including the last, e.g.
        // "system:Android-<release>;model:<manufacturer>-<model>;build:<ebby_build>;".
        return "system:Android-${Build.VERSION.RELEASE};" +
                "model:${Build.MANUFACTURER}-${Build.MODEL};" +
                "build:${buildStation};"
    }

    /**
     * Callback executed when the user taps the Accedi button of the notice dialog.
     *
     * @param v The view that was clicked.
     */
    private fun onAccediConfirmed(dialog: AlertDialog, v: View) {
        // The URL request is started before the dialog closes; its result arrives through the view
        // state.
        viewModel.getWelfareUrl()
        dialog.dismiss()
    }

    /*
    Load icons for button images at runtime
    */

    /**
     * Utility function to load resources inside buttons
     */
    private fun loadButtonIcons() {
        binding.ricercaImageView.load(R.drawable.pulsante_ricerca, viewModel.getImageLoader())
        binding.praticheImageView.load(R.drawable.pulsante_lista, viewModel.getImageLoader())
        binding.rimborsiImageView.load(R.drawable.pulsante_ddr, viewModel.getImageLoader())
        binding.contattiImageView.load(R.drawable.pulsante_contatti, viewModel.getImageLoader())
        binding.prenotazioniImageView.load(R.drawable.pulsante_pic, viewModel.getImageLoader())
    }

    // Metodo che si occupa di salvare il fcm token relativo al dispositivo in shared pref
    /**
     * Manage saving the `Fcm` token
     */
    private fun saveFcmToken() {
        val token = viewModel.getPendingFirebaseToken()
        if (token != null) {
            with(sharedPref.edit()) {
                // Written only when a pending token exists. commit() writes synchronously on the
                // calling thread.
                putString("FBM TOKEN", token)
                Timber.d("===== saved Token! =")
                commit()
            }
        }
    }

    /**
     * Marks the notifications notice as already shown
     */
    private fun saveFirstTimeFlag() {
        // Same key that shouldShowNotificationConsent reads, so later checks return false.
        with(sharedPref.edit()) {
            putBoolean(getString(AppR.string.isFirstTime), false)
            Timber.i("===== saved check state! =====")
            commit()
        }
    }

    // Viene mostrata la finestra di dialog
    /**
     * Start the Notice dialog
     *
     * @param v The view that was clicked.
     */
    private fun showNoticeDialog(v: View) {
        // Not cancelable: the dialog closes only through Accedi or Indietro. The views are looked
        // up after show(), which is when the dialog content is in place. The `?.` skips any id the
        // layout lacks.
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_avviso)
            .setCancelable(false)
            .show()

        // Gestione click sui link dei Termini e Condizioni
        dialog.findViewById<MaterialTextView>(R.id.dialogSwitchTerminiLink)?.setOnClickListener { openTerminiLink(it) }
        dialog.findViewById<MaterialTextView>(R.id.dialogSwitchPrivacyLink)?.setOnClickListener { openPrivacyLink(it) }

        // Gestione switch
        dialog.findViewById<SwitchMaterial>(R.id.dialogSwitchTermini)?.setOnClickListener { updateAccediOnTerms(dialog, it) }
        dialog.findViewById<SwitchMaterial>(R.id.dialogSwitchPrivacy)?.setOnClickListener { updateAccediOnPrivacy(dialog, it) }

        // Gestione bottoni Accedi e Indietro
        dialog.findViewById<MaterialButton>(R.id.dialogAccedi)?.setOnClickListener { onAccediConfirmed(dialog, it) }
        dialog.findViewById<MaterialTextView>(R.id.dialogIndietro)?.setOnClickListener { onDialogBackClicked(dialog, it) }
    }

    // Vengono aperti i termini e condizioni
    /**
     * Callback executed if the button Links Termini is clicked.
     *
     * @param view The view that was clicked.
     */
    private fun openTerminiLink(view: View) {
        // No link means the tap does nothing.
        viewModel.getTerminiCondizioni()?.let { link -> val webpage: Uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent) }
    }

    // Vengono mostrate le privacy policy
    /**
     * Callback executed if the button Links Privacy is clicked.
     *
     * @param view The view that was clicked.
     */
    private fun openPrivacyLink(view: View) {
        viewModel.getPrivacyPolicy()?.let { privacy -> val webpage: Uri = Uri.parse(privacy)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent) }
    }

    /*
   * Function called every time a new state of the Switch user field is detected. Enable the button
   * Accedi only if both switches are checked.
   */

    /**
     * Callback executed if the button Switch Termini is clicked.
     *
     * @param v The view that was clicked.
     */
    private fun updateAccediOnTerms(dialog: AlertDialog, v: View) = with(dialog) {
        // Both switch handlers apply the same rule: Accedi is enabled only when both switches are
        // checked. A missing switch counts as unchecked.
        val accedi = findViewById<MaterialButton>(R.id.dialogAccedi)
        accedi?.let {button ->
            button.isEnabled = findViewById<SwitchMaterial>(R.id.dialogSwitchTermini)?.isChecked == true &&
                    findViewById<SwitchMaterial>(R.id.dialogSwitchPrivacy)?.isChecked == true
        }
    }
    /**
     * Callback executed if the button Switch Privacy is clicked.
     *
     * @param v The view that was clicked.
     */
    private fun updateAccediOnPrivacy(dialog: AlertDialog, v: View) = with(dialog) {
        val accedi = findViewById<MaterialButton>(R.id.dialogAccedi)
        accedi?.let {button ->
            button.isEnabled = findViewById<SwitchMaterial>(R.id.dialogSwitchTermini)?.isChecked == true &&
                    findViewById<SwitchMaterial>(R.id.dialogSwitchPrivacy)?.isChecked == true
        }
    }

    /**
     * Callback executed if the button Indietro is clicked.
     *
     * @param v The view that was clicked.
     */
    private fun onDialogBackClicked(dialog: AlertDialog, v: View) {
        dialog.dismiss()
    }

}
