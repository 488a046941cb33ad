/*
 * Builds a menu screen whose buttons either open other destinations or run session actions:
 * logout, and switching to another claim picked from a dialog. Clicks go to the view model, and
 * its state comes back through stateObserver into handleViewState. Logout first checks
 * connectivity. When canGoBack is true, a web view loads a remote logout page, and the local
 * session is cleared only once the redirect URL is intercepted; otherwise it is cleared at once.
 * clearSessionData needs sharedPref, which onViewCreated assigns, so no session action can run
 * before the view is set up.
 */
package it.melvaro.citrus2.feature.menu.presentation.menu

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.app.presentation.SplashScreen
import it.melvaro.citrus2.app.presentation.adapter.SceltaPolizzaAdapter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureMenuFragmentBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_menu.R as MenuR
import java.io.File
import org.kodein.di.generic.instance

/**
 * Holds a single binding and view model for the whole screen; every click handler and state
 * callback reaches the view model through the same injected instance.
 */
class MenuFragment : BaseContainerFragment() {

    override val layoutResourceId: () -> Int = { MenuR.layout.feature_menu_fragment }

    private val viewmodel: MenuViewModel by instance()

    /**
     * Returned as-is by requiresAuthNavigation; it starts as false.
     */
    private var logoutPending = false

    /**
     * Assigned in onViewCreated; clearSessionData reads it, so calling that method earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sharedPref: SharedPreferences

    /**
     * Kept as a field so one fixed observer instance is handed to observe for the state LiveData.
     */
    private val stateObserver = Observer<MenuViewModel.ViewState> { handleViewState(it) }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override fun requiresAuthNavigation(): Boolean {
        return logoutPending
    }

    override val loadingView: View
        get() = binding.progressBar

    override val title: String
        get() = getString(MenuR.string.menu_titolo)

    /**
     * Set in inflateBinding; loadingView, onViewCreated and every click handler read it, so they
     * all depend on inflateBinding having run first.
     */
    private lateinit var binding: FeatureMenuFragmentBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflated with attachToRoot false; the view lifecycle owner makes layout LiveData
        // bindings stop with the view, and the view model is exposed to the layout as its
        // variable.
        binding =
            DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.run {
            lifecycleOwner = this@MenuFragment.viewLifecycleOwner
            setViewModel(viewmodel)
        }
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Opens the private preferences file named by PREFS_NAME; if the fragment has no activity,
        // onViewCreated returns here, leaving sharedPref unset and no click listener attached.
        val context = activity?.getSharedPreferences(
            requireContext().getString(R.string.PREFS_NAME),
            Context.MODE_PRIVATE
        )
        sharedPref =
            (if (context == null) return else context)

        loadButtonIcons()

        observe(viewmodel.stateLiveData, stateObserver)

        binding.loginButton.setOnClickListener { navigateToHome(it) }
        binding.lockButton.setOnClickListener { navigateToTutorialHelp(it) }
        binding.privacyButton.setOnClickListener { navigateToPrivacy(it) }
        binding.impostazioniButton.setOnClickListener { navigateToSettings(it) }
        binding.dispositiviButton.setOnClickListener { navigateToDevices(it) }
        binding.dichiarazioneButton.setOnClickListener { navigateToDeclaration(it) }
        binding.contattiButton.setOnClickListener { navigateToContacts(it) }
        binding.tutorialButton.setOnClickListener { navigateToTutorial(it) }
        binding.cambioPolizzaButton.setOnClickListener { showPolicySelectionDialog(it) }
        binding.logoutButton.setOnClickListener { onLogoutClick(it) }
        binding.contattiButtonLogout.setOnClickListener { navigateToLogoutContacts(it) }
    }

    private fun onLogoutClick(v: View) {
        performLogout()
    }

    /**
     * A claim change clears the local session first and then logs in again with viewmodel.claim;
     * the !! throws if that LiveData holds no value. A login success hides the progress bar, and a
     * state with neither flag changes nothing here.
     */
    private fun handleViewState(viewState: MenuViewModel.ViewState) {
        if (viewState.isCambioPolizza) {
            clearSessionData()
            viewmodel.loginAltroClaim(viewmodel.claim.value!!)
        }

        if (viewState.isLoginSuccess) {
            loadingView.visibility = View.GONE
        }
    }

    /**
     * Three outcomes: online with canGoBack true runs the web logout, online otherwise clears the
     * session immediately, and offline shows a non-cancelable warning and clears nothing. A null
     * activeNetworkInfo counts as offline, while connecting counts as online.
     */
    private fun performLogout() {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = connectivityManager.activeNetworkInfo
        val isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting

        if (isConnected) {
            if (viewmodel.canGoBack()) {
                loadLogoutPage()
            } else {
                clearSessionData()
            }
        } else {
            val builder = MaterialAlertDialogBuilder(requireContext())

            builder.setTitle(R.string.attenzioneTitle)
                .setMessage(R.string.userMessageErrorNoConnection)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .setCancelable(false)

            val dialog = builder.create()
            dialog.show()
        }
    }

    /**
     * Ends the session in the view model, drops the cached splash parameters, and removes cookies;
     * flush writes the cookie removal to storage.
     */
    private fun clearSessionData() {
        viewmodel.logout()

        SplashScreen.cachedParams = null

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        // Keep the first-run flags across the preferences reset
        val isFirstTime = sharedPref.getBoolean(getString(R.string.isFirstTime), true)
        val isFirstTimeInf = sharedPref.getBoolean(getString(R.string.isFirstTimeInformativa), true)
        // commit is synchronous, so the clear is finished before editor2 writes the saved values
        // back below.
        val editor: SharedPreferences.Editor = sharedPref.edit()
        editor.clear()
        editor.commit()

        // Deletes the app cache directory and everything in it; the boolean result is not checked.
        val dir: File = requireContext().cacheDir
        dir.deleteRecursively()

        // Restores the two first-run flags and marks the logout as manual. For example, if
        // isFirstTime was false before logout, it is written back as false instead of falling back
        // to the default true.
        val editor2: SharedPreferences.Editor = sharedPref.edit()
        editor2.putBoolean(getString(R.string.isFirstTime), isFirstTime)
        editor2.putBoolean(getString(R.string.isFirstTimeInformativa), isFirstTimeInf)
        editor2.putBoolean(
            getString(R.string.logoutManuale),
            true
        )
        editor2.commit()

        // The token is requested after local cleanup; on a failed task both listeners run, so the
        // completion path logs and the failure path shows the dialog.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task: Task<String> -> onFcmTokenReceived(task) }
            .addOnFailureListener { e: Exception -> onFcmTokenFailed(e) }
    }

    /**
     * Passes the token to revocaToken only on success, where task.result is present.
     */
    private fun onFcmTokenReceived(task: Task<String>) {
        if (task.isSuccessful) {
            timber.log.Timber.d("FBM TOKEN received")
            viewmodel.revocaToken(task.result!!)
        } else {
            timber.log.Timber.d("FBM TOKEN retrival Failed")
        }
    }

    private fun onFcmTokenFailed(e: Exception) {
        showResDialog(R.string.attenzioneTitle, R.string.userMessageErrorGeneric)
    }


    /**
     * JavaScript is turned on because the remote logout page is allowed to script and open
     * windows.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadLogoutPage() {
        binding.menuWebView.visibility = View.VISIBLE
        binding.menuWebView.settings.javaScriptEnabled = true
        binding.menuWebView.settings.javaScriptCanOpenWindowsAutomatically = true

        binding.menuWebView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Once the logout redirect is reached, hide the web view and
                // clear the local session.
                if (url.contains("saml2-sso/res")) {
                    binding.menuWebView.visibility = View.GONE
                    clearSessionData()
                    return true
                }

                // Any other URL is loaded in the web view.
                view.loadUrl(request.url.toString())
                return false
            }
        }

        // The redirectUrl ends in the same path that shouldOverrideUrlLoading watches for, so
        // finishing the remote logout triggers the hide and clearSessionData.
        binding.menuWebView.loadUrl("https://sso.example/auth/logout?redirectUrl=https://claims.example/claim-iscritto-restful/saml2-sso/res")
    }


    /**
     * Inside apply, context and this refer to the target ImageView. The first two icons use Coil's
     * default loader, while the rest go through loadButtonIcon with the loader from the view
     * model.
     */
    private fun loadButtonIcons() {
        binding.profiloLoggedView.apply()
        {
            Coil
                .imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(loadDrawable(R.drawable.ico_user_normal))
                        .target(this)
                        .build()
                )
        }

        binding.lockButtonImage.apply()
        {
            Coil
                .imageLoader(context)
                .enqueue(
                    ImageRequest.Builder(context)
                        .data(loadDrawable(R.drawable.ico_lock_normal))
                        .target(this)
                        .build()
                )
        }

        loadButtonIcon(binding.privacyButton, R.drawable.ico_documents_normal, viewmodel.getImageLoader())
        loadButtonIcon(binding.impostazioniButton, R.drawable.ico_settings_normal, viewmodel.getImageLoader())
        loadButtonIcon(binding.dispositiviButton, R.drawable.ico_richiesta_dispositivi_normal,
            viewmodel.getImageLoader()
        )

        loadButtonIcon(binding.dichiarazioneButton, R.drawable.ico_documents_normal,
            viewmodel.getImageLoader()
        )
        loadButtonIcon(binding.contattiButton, R.drawable.ico_mail_normal, viewmodel.getImageLoader())
        loadButtonIcon(binding.tutorialButton, R.drawable.ico_tutorial_normal, viewmodel.getImageLoader())
        loadButtonIcon(binding.logoutButton, R.drawable.ico_logout_normal, viewmodel.getImageLoader())
        loadButtonIcon(binding.contattiButtonLogout, R.drawable.ico_mail_normal, viewmodel.getImageLoader())
        loadButtonIcon(binding.cambioPolizzaButton, R.drawable.ico_cambio_polizza, viewmodel.getImageLoader())
    }

    /**
     * The dialog is shown before its views are looked up, because an alert dialog's custom view is
     * only inflated once it is created or shown. If the list view is not found, the dialog stays
     * open and empty.
     */
    private fun showPolicySelectionDialog(v: View) {
        // Create custom dialog object
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(R.layout.dialog_scelta_polizza)
            // Display dialog
            .show()

        val recyclerView: RecyclerView? = dialog.findViewById(R.id.dialogRecyclerView)
        if (recyclerView != null) {

            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // sharedJson!! throws if no shared JSON has been stored. The adapter highlights
            // nothing on its own here; it receives the current claim and a callback that dismisses
            // the dialog and passes the picked claim in lower case, so "ABC1" becomes "abc1".
            recyclerView.adapter =
                SceltaPolizzaAdapter(
                    BaseContainerFragment.sharedJson!!,
                    viewmodel.getCurrentClaim()
                ) { claimSelezionato: String ->

                    dialog.dismiss()

                    viewmodel.changeClaim(claimSelezionato.lowercase())
                }
        }
    }

    /**
     * Uses the same contacts action as navigateToContacts; only the button differs.
     */
    private fun navigateToLogoutContacts(v: View) {
        findNavController().navigate(MenuNavigation.toContattiAction())
    }

    /**
     * The lock button opens the toProfiloUtenteAction destination.
     */
    private fun navigateToTutorialHelp(v: View) {
        findNavController().navigate(MenuNavigation.toProfiloUtenteAction())
    }

    private fun navigateToPrivacy(v: View) {
        findNavController().navigate(MenuNavigation.toPrivacyAction())
    }

    private fun navigateToSettings(v: View) {
        findNavController().navigate(MenuNavigation.toImpostazioniAction())
    }

    private fun navigateToDevices(v: View) {
        findNavController().navigate(MenuNavigation.toDeviceBeneficiarioAction())
    }

    private fun navigateToDeclaration(v: View) {
        findNavController().navigate(MenuNavigation.toDichiarazioniAction())
    }

    private fun navigateToContacts(v: View) {
        findNavController().navigate(
            MenuNavigation.toContattiAction()
        )
    }

    private fun navigateToTutorial(v: View) {
        findNavController().navigate(MenuNavigation.toOcrTutorialAction())
    }

    /**
     * The login button opens the toLoginAction destination from the menu graph.
     */
    private fun navigateToHome(v: View) {
        findNavController().navigate(MenuNavigation.toLoginAction())
    }
}
