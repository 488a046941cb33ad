/*
 * Drives the login screen. It binds the form to LoginViewModel and reacts to the view model's
 * state and authentication LiveData with dialogs and navigation. It also offers a WebView sign-on
 * path: the WebView client intercepts the response URL, takes the "payload" query parameter, has
 * native functions split it into IV, cipher text and key, decrypts it, and reads status, user,
 * token and claims before calling postlogin. Shared preferences are opened in onViewCreated and
 * then used by onResume and the helpers; they hold the remember-me flag, the encrypted credentials
 * and the one-shot flags. After authentication, cached splash messages are shown one at a time,
 * and then the consent and tutorial flags decide between the privacy consent screen and popping
 * back.
 */
package it.melvaro.citrus2.feature.login.presentation.login

import it.melvaro.citrus2.BuildConfig
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CheckBox
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.app.presentation.SplashScreen
import it.melvaro.citrus2.app.presentation.adapter.SceltaPolizzaAdapter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.StringsMessage
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel.AuthenticationState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_login.databinding.FeatureLoginFragmentBinding
import it.melvaro.citrus2.module_feature_login.R
import it.melvaro.citrus2.R as LibraryR
import it.melvaro.citrus2.R.string as LibraryStrings
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * Hosts the login form, the sign-on WebView and the post-login dialog chain inside the base
 * container fragment, which uses loadingView, title and stateViewModel.
 */
class LoginFragment : BaseContainerFragment() {

    /**
     * Set in onAttach. The claim-choice dialog, showMessageAt and the two pending-flag readers use
     * it instead of requireContext().
     */
    private lateinit var mContext: Context
    /**
     * Nothing in this class assigns it, so requiresAuthNavigation returns false here.
     */
    private var toolbarVisible = false
    private lateinit var binding: FeatureLoginFragmentBinding
    /**
     * Assigned in onViewCreated. onResume, the state observer and every preference helper read it,
     * so they depend on onViewCreated having run first with a non-null activity.
     */
    private lateinit var sharedPref: SharedPreferences
    private lateinit var navController: NavController

    /**
     * Implemented in native-lib, which the companion init loads. decryptPayload calls all three on
     * the same payload string to get the IV, the cipher text and the key.
     */
    external fun estraiIV(stringa: String): String
    external fun estraiDatiCifrati(stringa: String): String
    external fun estraiChiave(stringa: String): String

    companion object {
        init {
            // Runs when the class is first initialised, so the library is loaded before any
            // external function can be called.
            System.loadLibrary("native-lib")
        }
    }

    /**
     * Resolved through Kodein and also returned as stateViewModel, so the base fragment observes
     * the same instance.
     */
    private val viewModel: LoginViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel
    /**
     * Kept as a lambda, and inflateBinding calls it to get the layout id.
     */
    override val layoutResourceId = { R.layout.feature_login_fragment }
    override fun requiresAuthNavigation(): Boolean = toolbarVisible

    /**
     * The base class drives this view, and the login button, the WebView callbacks and the sign-on
     * button also toggle it directly.
     */
    override val loadingView: View
        get() = binding.progressBar

    override val title: String
        get() = getString(R.string.title)

    /**
     * Sets the view lifecycle owner so that LiveData bindings follow the view and not the
     * fragment, then gives the layout the view model. The stored binding is used for every later
     * view access.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LoginFragment.viewModel)
        }

        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Starts observing the view model state with viewStateObserver, and only then asks the view
     * model to load its data.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        observe(viewModel.stateLiveData, viewStateObserver)
        viewModel.loadData()
        return view
    }

    /**
     * Hides the soft keyboard using the view's window token, so it does not stay open over the
     * next screen.
     */
    override fun onPause() {
        super.onPause()

        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * The `when` takes the first matching branch. A stored manual-logout flag clears both fields
     * and is then removed, so it acts only once. Otherwise, a stored remember-me state goes
     * through clearAutoLogin, and the password is cleared when no saved password exists.
     */
    override fun onResume() {
        super.onResume()

       when {
           sharedPref.contains(getString(LibraryStrings.logoutManuale)) -> {
               viewModel.username.value = null
               viewModel.password.value = null
               sharedPref.edit().remove(getString(LibraryStrings.logoutManuale)).apply()
           }

           sharedPref.contains(getString(LibraryStrings.check_state_autologin)) -> {
               clearAutoLogin()
               if(!sharedPref.contains(getString(LibraryStrings.PREF_PASSWORD))){
                   viewModel.password.value = null
               }
           }
       }

        // Runs on every resume, so a user who is already authenticated is moved on at once. The
        // messaging token fetch also repeats on each resume.
        proceedAfterAuthentication()
        checkConnectionAndFetchToken()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requests the encryption key first, because the login button checks keysCreatedDataVal
        // before calling login.
        super.onViewCreated(view, savedInstanceState)

        navController = findNavController()
        viewModel.createEncryptionKey(requireContext())

        // When there is no activity, this returns before any listener is wired, and sharedPref
        // stays unassigned.
        sharedPref = activity?.getSharedPreferences(requireContext().getString(LibraryStrings.PREFS_NAME), Context.MODE_PRIVATE)
                ?: return

        (binding.rememberCheckBox as CheckBox).isChecked = restoreAutoLoginCheck()
        binding.rememberCheckBox.setOnClickListener {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }

        viewModel.titleRes?.let { titleRes ->
            binding.recuperaTextView.run {
                visibility = View.VISIBLE
                text = this@LoginFragment.getText(titleRes)
            }
        }

        // The button shows only when the recuperaVisibility string resource is exactly "true". Any
        // other value hides it.
        binding.loginSecondaryButton.visibility =  if (getString(
                        R.string.recuperaVisibility) == "true") { View.VISIBLE } else { View.GONE }

        // Back clears the entered credentials and navigates to home instead of just popping this
        // screen. The callback is tied to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.clearCredentials()
            val direction = LoginFragmentDirections.toHomeFragment()
            navController.navigate(direction)
        }

        viewModel.authenticationState.observe(viewLifecycleOwner, { status ->

            when (viewModel.checkAuth()) {
                // The emitted status is ignored and checkAuth() decides. An authenticated result
                // starts the cached message chain at index 0.
                AuthenticationState.UNAUTHENTICATED -> Timber.d("UnAuthenticated")
                AuthenticationState.AUTHENTICATED -> showMessageAt(0)
                AuthenticationState.INVALID_AUTHENTICATION -> Timber.d("Invalid Authentication")
            }
        })

        // Opens the recovery page in an external app through ACTION_VIEW.
        binding.recuperaTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(
                        "https://reserved-area.example/web/#loginDiv")
            }
            startActivity(intent)
        }

        binding.privacyButton.setOnClickListener {
            Utils.openPrivacy(requireContext(), "https://www.insurer-portal.example/privacy.html", "com.example.healthapp")
             }

        binding.loginSecondaryButton.setOnClickListener {
            val direction = LoginFragmentDirections.toRecuperaPasswordFragment()
            navController.navigate(direction)
        }

        // Hides the keyboard and shows the spinner. It logs in only if key creation reported true.
        // Otherwise it hides the spinner and offers a dialog: OK clicks login again, which
        // re-checks the flag, and Cancel pops this screen.
        binding.loginButton.setOnClickListener {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
            loadingView.isVisible = true
            if (viewModel.keysCreatedDataVal == true) {
                viewModel.login()
            } else {
                Timber.d("Encryption Error")
                loadingView.isVisible = false
                val builder = MaterialAlertDialogBuilder(requireContext())
                builder.setTitle(LibraryStrings.attenzioneTitle)
                builder.setMessage(R.string.errorCryptoKey)
                        .setPositiveButton(LibraryStrings.ok) { dialog, id ->
                            binding.loginButton.performClick()
                            dialog.dismiss()
                        }
                        .setNegativeButton(LibraryStrings.annulla) { dialog, _ ->
                            dialog.dismiss()
                            navController.popBackStack()
                        }
                builder.setCancelable(true)
                val dialog = builder.create()
                dialog.show()
            }
        }

        // When web login is enabled, the username field takes plain text.
        if (viewModel.isWebviewEnabled()) {
            binding.userNameEdit.inputType = InputType.TYPE_CLASS_TEXT
        }

        // JavaScript, automatic window opening and DOM storage are all turned on for the sign-on
        // pages loaded below.
        binding.loginWebView.settings.javaScriptEnabled = true
        binding.loginWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.loginWebView.settings.domStorageEnabled = true

        binding.loginWebView.webViewClient = object : WebViewClient() {
            // Every navigation passes through here, and the method always returns true, so the
            // WebView never loads a URL by itself. URLs that are not responses are loaded
            // explicitly with loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                var url = request.url.toString()
                // Pages of the login host are served under the authenticator path
                if(url.startsWith("https://") && url.contains("auth-provider.example") && !url.contains("/ciamAutenticatorUAT") ) {
                    // start[0] is everything before the host name and start[1] is the rest. The
                    // result is the prefix, the host, "/ciamAutenticatorUAT", and then the
                    // original path. Because of the contains check above, a URL that already has
                    // the path is left unchanged.
                    val start = url.split("auth-provider.example")
                    val url1 = start[0] + "auth-provider.example/ciamAutenticatorUAT"
                    val url2 = start[1]
                    url = url1 + url2
                }

                // The response URL carries its data in the query string after the first '?'.
                if (url.contains("saml2-sso/res")) {
                    val querystring = url.split("?")[1]

                    // Cleared before each response. It is set again only when several claims need
                    // a user choice, so a claim list from an earlier response is not reused.
                    sharedJson = null
                    try {
                        val json = parsePayload(querystring)
                        // The status is compared case-insensitively against "ok". Any other value
                        // is treated as a failure with a messages array.
                        val status = json.getString("status")

                        if (status.equals("ok", ignoreCase = true)) {
                            val payload = json.getJSONObject("payload")
                            val cf = payload.getString("den_login")
                            val token = payload.getString("jwt")
                            // A demo account skips claim handling and posts login with
                            // "claim-demo" and no claim.
                            val demo = payload.getBoolean("isDemo")

                            Timber.e("===cf===$cf")
                            Timber.e("===claimDemo===$demo")

                            // The user id and the token fill the username and password fields. If
                            // remember-me is checked, onLoginSuccess and saveCredentials store
                            // these values.
                            viewModel.username.value = cf
                            viewModel.password.value = token
                            if (demo) {
                                viewModel.postlogin("claim-demo", null)
                            } else {
                                // A missing or non-array "claims" becomes null, which leads to
                                // postlogin(null, null).
                                val listaClaims: JSONArray? = try {
                                    payload.getJSONArray("claims")
                                } catch (ex: Exception) {
                                    null
                                }

                                Timber.e("===claims===${listaClaims ?: "null"}")

                                if (listaClaims != null) {
                                    // More than one claim opens the choice dialog. One claim is
                                    // used directly, so [{"claim":"A"}] gives postlogin(null,
                                    // "A"). An empty array posts with a null claim.
                                    if (listaClaims.length() > 1) {
                                        sharedJson = listaClaims
                                        alertCustomAccess(listaClaims)
                                    } else {
                                        val claim: String? = if (listaClaims.length() == 0) null else listaClaims.getJSONObject(0).getString("claim")
                                        Timber.e("===claimRif===$claim")
                                        viewModel.postlogin(null, claim)
                                    }
                                } else {
                                    viewModel.postlogin(null, null)
                                }
                            }
                        } else {
                            // Messages are joined with newlines, so ["a","b"] gives "a\nb". An
                            // empty array leaves the text null, and showErrorDialog then uses the
                            // default authentication error.
                            var userMessage: String? = null
                            val messages: JSONArray = json.getJSONArray("messages")

                            for (i in 0 until messages.length()) {
                                val message: String = messages
                                        .getJSONObject(i)
                                        .getString("message")

                                userMessage = if (i == 0) message else "$userMessage\n$message"
                            }

                            showErrorDialog(userMessage)
                        }
                    } catch (e: Exception) {
                        // Any failure in extracting, decrypting or reading fields ends in the
                        // generic error dialog, which resets the page.
                        showErrorDialog()
                    }
                } else {
                    view.loadUrl(url)
                }

                return true
            }

            // The spinner follows WebView page loading: it shows when a page starts and hides when
            // it finishes.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadingView.isVisible = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loadingView.isVisible = false
            }

        }

        // Swaps the native form for the WebView. RelayState is the Base64 (NO_WRAP) form of a
        // small JSON with the view model's claim and version 3; for claim X, that JSON is
        // {"claim":"X","version":3}. The base address comes from BuildConfig.BACKEND_ROOT.
        binding.loginRedirectButton.setOnClickListener {
            binding.loginWebView.visibility = View.VISIBLE
            binding.loginPage.visibility = View.GONE

            val base64CaptureCheckContent = "{\"claim\":\"${viewModel.claim}\",\"version\":3}"
            val base64CaptureCheck = Base64.encodeToString(base64CaptureCheckContent.toByteArray(), Base64.NO_WRAP)
            val url = "${BuildConfig.BACKEND_ROOT}/ciamAutenticatorUAT/login/saml2/sso/ciam?RelayState=$base64CaptureCheck"
            binding.loginWebView.loadUrl(url)

            loadingView.isVisible = true
        }

        binding.loginAnnullaButton.setOnClickListener {
            // Goes through the activity's back handling. While this view is active, that reaches
            // the dispatcher callback registered above.
            requireActivity().onBackPressed()
        }

        // Hides the login form and shows the header layout.
        binding.loginDebugButton.setOnClickListener {
            binding.loginFormLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a non-cancellable dialog that lists the claims. Picking one dismisses the dialog and
     * posts login with that claim. The list is built only if the dialog layout contains the
     * recycler view.
     */
    private fun alertCustomAccess(listaClaims: JSONArray) {
        val alertDialog = MaterialAlertDialogBuilder(mContext)
                .setView(LibraryR.layout.dialog_scelta_polizza)
                .setCancelable(false)
                .show()

        alertDialog.findViewById<RecyclerView>(LibraryR.id.dialogRecyclerView)?.let { dialog ->
            dialog.setHasFixedSize(true)

            val layoutManiger = LinearLayoutManager(mContext)
            dialog.layoutManager = layoutManiger

            val action = { claim: String ->
                alertDialog.dismiss()
                viewModel.postlogin(null, claim)
            }

            dialog.adapter = SceltaPolizzaAdapter(listaClaims, null, action)
        }
    }

    /**
     * Uses the given text, or the default authentication error when mess is null. OK returns from
     * the WebView to the native form and removes and flushes all cookies, so the next sign-on
     * attempt starts without the previous web session.
     */
    private fun showErrorDialog(mess: String? = null) {
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(LibraryStrings.attenzioneTitle)
                .setMessage(mess ?: getString(LibraryStrings.userMessageErrorAuth))
                .setPositiveButton(LibraryStrings.ok) { dialog, _ ->
                    binding.loginWebView.visibility = View.GONE
                    binding.loginPage.visibility = View.VISIBLE

                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()

                    dialog.cancel()
                }
                .show()
    }

    // Handlers Start

    private val viewStateObserver = Observer<LoginViewModel.ViewState> { viewState ->
        if (viewState.isError && !(viewModel.username.value.isNullOrEmpty() && viewModel.password.value.isNullOrEmpty())) {
            // An error is handled only when at least one credential field is non-empty. If the
            // used_autologin flag is present, the error is consumed silently: the flag is removed
            // synchronously with commit. Otherwise an alert shows the message that StringsMessage
            // maps from errorData.
            if(sharedPref.contains(getString(LibraryStrings.used_autologin)))
            {
                val prefEditor = sharedPref.edit()
                prefEditor.remove(getString(LibraryStrings.used_autologin))
                prefEditor.commit()
            }
            else {
                val alertDialog = activity?.let {
                    AlertDialog.Builder(it)
                            .setTitle(LibraryStrings.attenzioneTitle)
                            .setMessage(StringsMessage.getMessage(viewModel.errorData.value!!, context))
                            .setPositiveButton(LibraryStrings.ok) { dialog, _ ->
                                dialog.cancel()
                            }
                }
                alertDialog?.create()?.show()
            }
        }
        // Success registers the token and, if remember-me is checked, saves the flag and the
        // credentials.
        if (viewState.isSuccess) {
            onLoginSuccess()
        }
        // A key error is handled only while the view exists. OK retries key creation when a
        // context is available and pops otherwise. Cancel always pops.
        if (viewState.keyError && view != null) {
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(LibraryStrings.attenzioneTitle)
            builder.setMessage(R.string.errorCryptoKey)
                    .setPositiveButton(LibraryStrings.ok) { dialog, _ ->
                        if (context == null) {
                            dialog.dismiss()
                            navController.popBackStack()
                        } else {
                            viewModel.createEncryptionKey(requireContext())
                        }
                    }
                    .setNegativeButton(LibraryStrings.annulla) { dialog, _ ->
                        dialog.dismiss()
                        navController.popBackStack()
                    }
            builder.setCancelable(true)
            val dialog = builder.create()
            dialog.show()
        }
        // A web login error resets the page in the same way as showErrorDialog and shows the
        // default message.
        if (viewState.isWebviewError) {
            MaterialAlertDialogBuilder(requireContext())
                    .setTitle(LibraryStrings.attenzioneTitle)
                    .setMessage(LibraryStrings.userMessageErrorAuth)
                    .setPositiveButton(LibraryStrings.ok) { dialog, _ ->
                        binding.loginWebView.visibility = View.GONE
                        binding.loginPage.visibility = View.VISIBLE

                        CookieManager.getInstance().removeAllCookies(null)
                        CookieManager.getInstance().flush()

                        dialog.cancel()
                    }.show()
        }
    }



    private fun restoreAutoLoginCheck(): Boolean {
        // Reads the stored remember-me flag, which defaults to false. It pushes the flag to the
        // view model and returns it, so the checkbox and the view model start in agreement.
        val isEnabled = sharedPref.getBoolean(getString(LibraryStrings.check_state_autologin), false)
        viewModel.setLoginEnabled(isEnabled)
        return isEnabled
    }

    private fun checkConnectionAndFetchToken() {
        // With a network that is connected or connecting, the messaging token is requested
        // asynchronously and passed to setToken, or null on failure. Exceptions thrown while
        // starting the request are only logged. With no network, a non-cancellable notice with an
        // OK button is shown instead.
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo

        if (activeNetwork?.isConnectedOrConnecting == true) {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    viewModel.setToken(if (task.isSuccessful) {
                        Timber.d("FBM TOKEN = ${task.result}")
                        task.result
                    } else null)
                }
            } catch (e: Exception) {
                Timber.d("crash firebase: " + e.message)
            }
        } else {
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(LibraryStrings.attenzioneTitle)
            builder.setMessage(LibraryStrings.userMessageErrorNoConnection)
                    .setPositiveButton(LibraryStrings.ok) { dialog, _ -> dialog.dismiss() }
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        }
    }

    // WebView Handlers

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
            JSONException::class)
    /**
     * Takes the first '&'-separated part that starts with "payload=" and drops those 8 characters,
     * so "a=1&payload=XYZ" gives "XYZ". If no such part exists, first() throws, and the WebView
     * client's catch handles it.
     */
    private fun parsePayload(querystring: String): JSONObject {
        val stringaFinale = querystring
                .split("&")
                .first { it.startsWith("payload=") }
                .substring(8)

        return decryptPayload(stringaFinale)
    }

    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class,
            BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class,
            JSONException::class)
    /**
     * The three native extractors work on the same string. decryptAes turns the cipher text, key
     * and IV into text, and the JSONObject constructor throws JSONException when that text is not
     * a JSON object.
     */
    private fun decryptPayload(stringaFinale: String): JSONObject {
        // IV, cipher text and key are extracted from the payload by the native library
        val iv = estraiIV(stringaFinale)
        val cifrato = estraiDatiCifrati(stringaFinale)
        val chiaveSegreta = estraiChiave(stringaFinale)

        val stringaDecifrata = AesCtrDecryptor.decryptAes(cifrato, chiaveSegreta, iv)

        return JSONObject(stringaDecifrata)
    }

    // End WebView Handlers

    // Consecutive Alerts

    private fun isPrivacyConsentPending(): Boolean {
        // Defaults to true, so a flag that was never written counts as pending.
        return sharedPref.getBoolean(
                mContext.getString(R.string.oneShotConsensoPrivacy), true)
    }

    private fun isOcrTutorialPending(): Boolean {
        // Same default as the consent flag: a missing entry means the tutorial is still pending.
        return sharedPref.getBoolean(
                mContext.getString(R.string.oneShotOcrTutorial), true)
    }

    /**
     * Shows cached splash message pos. An entry with a null action makes this function return with
     * no dialog and no navigation. Only the "message" action gets an OK button that moves the
     * chain forward; other actions show a non-cancellable dialog with no button. A null list or a
     * null entry goes straight to proceedAfterAuthentication.
     */
    private fun showMessageAt(pos: Int) {
        SplashScreen.cachedParams?.get(pos)?.let { message ->
            if (message.action == null) {
                return
            }
            val builder = MaterialAlertDialogBuilder(mContext)
            builder.setTitle(message.title ?: mContext.getString(LibraryStrings.attenzioneTitle))
            builder.setMessage(message.text ?: "")
            if (message.action.equals("message", ignoreCase = true)) {
                builder.setPositiveButton(LibraryStrings.ok) { dialog, _ ->
                    dialog.dismiss()
                    showNextAlertOf(pos)
                }
            }
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        } ?: proceedAfterAuthentication()
    }

    private fun showNextAlertOf(pos: Int) {
        // On the last index the chain ends with proceedAfterAuthentication. For a list of 3, pos 2
        // proceeds and pos 0 shows 1. With a null list this calls showMessageAt(pos + 1), which
        // then proceeds because the list is null.
        val messages = SplashScreen.cachedParams

        val navigateNext = messages != null && pos == messages.size - 1
        if(navigateNext){
           proceedAfterAuthentication()
        }else{
            showMessageAt(pos + 1)
        }
    }

    private fun proceedAfterAuthentication() {
        // Acts only when the authentication state value equals 1; null or any other value does
        // nothing. When both flags are pending, or only one is, the app navigates to privacy
        // consent. When neither is pending, it pops back. Only the first navigate is wrapped in
        // try.
        val authState = viewModel.authenticationState.value as Int?
        if(authState == 1) {
            Timber.d("sharedPref Post Login OneShot Privacy = " + isPrivacyConsentPending())
            Timber.d("sharedPref Post Login OneShot OCR Tutorial = " + isOcrTutorialPending())
            if (isPrivacyConsentPending() && isOcrTutorialPending()) {
                Timber.d("Finished Success, Going to Consenso Privacy")

                try {
                    val direction = LoginFragmentDirections.toConsensoPrivacyFragment()
                    navController.navigate(direction)
                } catch (e: Exception) {
                    Timber.e("errore, Going to Consenso Privacy. " + e.message)
                }

            } else if (!isPrivacyConsentPending() && !isOcrTutorialPending()) {
                Timber.d("Finished Success, now popping the backstack")
                navController.popBackStack()
            } else {
                Timber.d("Finished Success but one of the tutorials was not completed, Going to Consenso Privacy")
                val direction = LoginFragmentDirections.toConsensoPrivacyFragment()
                navController.navigate(direction)
            }
        }
    }

    // Consecutive Alerts End

    private fun onLoginSuccess() {
        // The token is registered on every success. The remember-me flag and the credentials are
        // saved only when the checkbox is checked. Both SDK branches call saveCredentials.
        viewModel.callTokenRegister()
        val checked = (binding.rememberCheckBox as CheckBox).isChecked
        if (checked) {
            viewModel.setLoginEnabled(checked)
            saveAutoLoginCheck()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                saveCredentials()
            } else {
                saveCredentials()
            }
        }
    }

    // Autologin Credentials management

    private fun clearAutoLogin(){
        // Removes the stored remember-me flag only when the view model's loginEnabledData holds a
        // value. commit writes synchronously, before onResume continues.
        val prefsEditor = sharedPref.edit()
        if(viewModel.loginEnabledData.value != null){
            prefsEditor.remove(getString(LibraryStrings.check_state_autologin))
            Timber.e("=====removed check state!=====")
            prefsEditor.commit()
        }
    }

    private fun saveCredentials() {
        // Encrypts the username and password with the view model's encryption service and stores
        // them under the PREF keys. After the synchronous commit, it clears the credentials in the
        // view model.
        val prefsEditor = sharedPref.edit()
        prefsEditor.putString(
                getString(LibraryStrings.PREF_USERNAME),
                viewModel.getEncryptionService(requireContext()).encrypt(viewModel.usernameData.value?.toByteArray())
        )
        prefsEditor.putString(
                getString(LibraryStrings.PREF_PASSWORD),
                viewModel.getEncryptionService(requireContext()).encrypt(viewModel.passwordData.value?.toByteArray())
        )
        Timber.e("=====saved credentials=====")
        prefsEditor.commit()
        viewModel.clearCredentials()
    }



    private fun saveAutoLoginCheck() {
        // Writes the remember-me flag only when loginEnabledData is non-null, so a null value
        // leaves the stored state untouched.
        val prefsEditor = sharedPref.edit()
        viewModel.loginEnabledData.value?.let {
            prefsEditor.putBoolean(getString(LibraryStrings.check_state_autologin), it)
            Timber.e("=====saved check state!=====")
            prefsEditor.commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only logs when request code 69 returns RESULT_OK. No other result changes any state.
        if (requestCode == 69 && resultCode == Activity.RESULT_OK) {
            Timber.e("=====AutoLogin Can Be USED=====")
        }
    }
}
