/*
 * Decides at startup whether to sign in automatically with credentials kept encrypted in shared
 * preferences. onViewCreated asks the view model to create an encryption key; once keysCreatedData
 * emits true, the stored username and password are decrypted into the view model and, if both are
 * usable, login runs either directly or after the device credential prompt. Login results come
 * back through stateLiveData into onViewStateChanged, and changes to authenticationState start the
 * chain of SplashScreen parameter dialogs that ends with navigating up. sharedPreferences and
 * keyguard are assigned in onViewCreated, and every later callback reads them, so those callbacks
 * depend on onViewCreated having run past those assignments.
 */
package it.melvaro.citrus2.feature.login.presentation.autologin

import android.app.Activity
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.app.presentation.SplashScreen
import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.feature.home.presentation.home.HomeFragmentDirections
import it.melvaro.citrus2.feature.login.presentation.login.LoginViewModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel.AuthenticationState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_login.databinding.FeatureAutoLoginFragmentBinding
import it.melvaro.citrus2.R
import org.kodein.di.generic.instance
import timber.log.Timber

class AutoLoginFragment : BaseContainerFragment() {

        /**
         * Read by inflateBinding to choose the layout to inflate.
         */
        override val layoutResourceId: () -> Int  =
            {
                it.melvaro.citrus2.module_feature_login.R.layout.feature_auto_login_fragment
            }
        override val title: String
            get() = ""

        override fun requiresAuthNavigation(): Boolean = false

        /**
         * Reads binding, so it is valid only after inflateBinding has run.
         */
        override val loadingView: View
            get() = binding.progressBar

    /**
     * Resolved lazily through Kodein the first time it is used.
     */
    private val viewModel: LoginViewModel by instance()


        /**
         * Captured in onViewCreated and used by onAuthenticated2; the other navigation calls look
         * up the controller again.
         */
        private lateinit var navController: NavController

        private lateinit var binding: FeatureAutoLoginFragmentBinding
        /**
         * Opened in onViewCreated from the name in R.string.PREFS_NAME. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sharedPreferences: SharedPreferences
        private lateinit var keyguard: KeyguardManager
        /**
         * Set in onAttach and used only to build the parameter dialogs and their default title.
         */
        private lateinit var mContext: Context

            override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
                // The binding is kept in a field so that the view callbacks and loadingView can
                // reach its views.
                val viewDataBinding = DataBindingUtil.inflate<FeatureAutoLoginFragmentBinding>(inflater, layoutResourceId.invoke(), container, false)
                binding = viewDataBinding
                // Tying data binding to viewLifecycleOwner makes the bound LiveData stop updating
                // the layout once the view is destroyed.
                viewDataBinding.lifecycleOwner = viewLifecycleOwner
                viewDataBinding.setViewModel(viewModel)
                return binding
            }

            override fun onAttach(context: Context) {
                super.onAttach(context)
                this.mContext = context
            }

            override fun onCreateView(
                    inflater: LayoutInflater,
                    container: ViewGroup?,
                    savedInstanceState: Bundle?
            ): View {
                val view = super.onCreateView(inflater, container, savedInstanceState)

                // The observer is a property initialised at construction, so it already exists
                // when onCreateView registers it.
                observe(
                    viewModel.stateLiveData,
                    stateObserver
                )

                return view
            }

            override val stateViewModel: BaseStateViewModel<out BaseViewState>
                get() = viewModel

    /**
     * Sends each login view state to onViewStateChanged, which handles both the error and the
     * loading flags.
     */
    private val stateObserver = Observer<LoginViewModel.ViewState> {
         onViewStateChanged(it)
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started. The result of the credential prompt arrives in onAuthResult.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onAuthResult(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
                super.onViewCreated(view, savedInstanceState)
                // Captured only after super.onViewCreated, once the fragment is attached to its
                // navigation host.
                navController = findNavController()
                //Create keys
                viewModel.createEncryptionKey(requireContext())

                    // If there is no activity, the method returns here, and neither keyguard nor
                    // any of the observers below is set up.
                    sharedPreferences =
                            activity?.getSharedPreferences(
                                    requireContext().getString(R.string.PREFS_NAME),
                                    Context.MODE_PRIVATE
                            ) ?: return

                keyguard = requireContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager


                    // The branch comes from viewModel.checkAuth() read at each emission.
                    val observer = Observer<Int> { newAuthState ->
                        val authState = viewModel.checkAuth()
                        when(authState) {
                            AuthenticationState.AUTHENTICATED -> {
                                // Starts the parameter dialogs at the first entry;
                                // onAlertButtonClicked moves on to the next one.
                                showAlertDialog(0)
                            }
                            AuthenticationState.UNAUTHENTICATED -> {
                                Timber.d("UnAuthenticated")
                            }
                            AuthenticationState.INVALID_AUTHENTICATION -> {
                                Timber.d("Invalid Authentication")
                            }
                            else -> {
                            }
                        }
                    }
                    viewModel.authenticationState.observe(viewLifecycleOwner, observer)

                    // Only a true value acts; false or null emissions are ignored.
                    viewModel.keysCreatedData.observe(
                            viewLifecycleOwner,
                            Observer { keyTrigger ->
                                if (keyTrigger == true) {
                                    // This call also writes the decrypted values into the view
                                    // model. loginWithStoredCredentials later decrypts them a
                                    // second time.
                                    val check = hasStoredCredentials()
                                    if (check) {
                                        authenticateWithKeyguard()
                                    } else {
                                        val editor = sharedPreferences.edit()
                                        // commit() writes synchronously, so the disabled flag is
                                        // stored before navigation leaves this screen.
                                        editor.putBoolean(getString(R.string.check_state_autologin), false).commit()
                                        Timber.d("=== keyTrigger actionAutoLoginFragmentToHomeFragment ===")
                                        try {
                                            // NavController throws IllegalArgumentException when
                                            // the action is not valid from the current
                                            // destination. The message is passed to
                                            // tracciamentoFirebase and the screen steps back
                                            // instead.
                                            findNavController().navigate(AutoLoginNavigation.getHomeAction())
                                        } catch (e: IllegalArgumentException) {
                                            viewModel.tracciamentoFirebase(e.message)
                                            findNavController().navigateUp()
                                        }
                                    }
                                }
                            }
                    )

                    binding.sbloccaButton.setOnClickListener {
                        onDisableAutoLoginClicked(it)
                    }


    }

            /**
             * Asks for the device credentials when the device is secured and the user is not
             * authenticated yet, otherwise logs in with the stored credentials right away.
             */
            private fun authenticateWithKeyguard() {
            // KeyguardManager.isDeviceSecure needs API 23, so older devices always log in without
            // a prompt.
            if (Build.VERSION.SDK_INT >= 23) {
                // An unsecured device, or a session that is already authenticated, skips the
                // prompt.
                if (keyguard.isDeviceSecure && viewModel.checkAuth() != AuthenticationState.AUTHENTICATED) {
                    // Show lock screen and ask for authentication
                    val lockPinIntent = keyguard.createConfirmDeviceCredentialIntent(
                        getString(it.melvaro.citrus2.module_feature_login.R.string.title),
                        getString(it.melvaro.citrus2.module_feature_login.R.string.autoLogin_message)
                    )
                    // The device credential screen opens, and its outcome is delivered to
                    // onAuthResult.
                    activityResultLauncher.launch(lockPinIntent)
                } else {
                   loginWithStoredCredentials()
                }
            } else {
                loginWithStoredCredentials()
            }
        }

    private fun loginWithStoredCredentials() {
        // A missing preference is passed to decrypt as an empty string. A null result leaves the
        // value already held by the view model unchanged.
        val username = viewModel.getEncryptionService(requireContext())
            .decrypt(sharedPreferences.getString(getString(R.string.PREF_USERNAME), ""))
        if (username != null) {
            viewModel.setUsername(String(username, Charsets.UTF_8))
        }

        val password =
            viewModel.getEncryptionService(requireContext())
                .decrypt(sharedPreferences.getString(getString(R.string.PREF_PASSWORD), ""))
        if (password != null) {
            viewModel.setPassword(String(password, Charsets.UTF_8))
        }
        // The decision between logging in and going home is made by checkStoredCredentials from
        // the values now in the view model.
        checkStoredCredentials()
    }

                private fun checkStoredCredentials() {
                    // The password is masked; only the username is written to the log.
                    Timber.d("=====U: ${viewModel.usernameData.value} P: *****=====")
                    // The autologin flag is cleared only when both values are missing. A blank
                    // value and the literal text "null" both count as missing. For example,
                    // username "u" with a blank password fails this test and goes on to login,
                    // whereas hasStoredCredentials would reject the same pair.
                    if ((viewModel.usernameData.value.isNullOrBlank() || viewModel.usernameData.value == "null") &&
                        (viewModel.passwordData.value.isNullOrBlank() || viewModel.passwordData.value == "null")) {
                        Timber.d("=====Removed AUTOLOGIN CHECK STATE=====")
                        sharedPreferences
                                .edit()
                                .putBoolean(getString(R.string.check_state_autologin), false)
                                .commit()

                        Timber.d("=== checkCredentials actionAutoLoginFragmentToHomeFragment ===")
                        findNavController().navigate(AutoLoginNavigation.getHomeAction())
                    } else {
                        Timber.d("=====AUTOLOGIN CHECK STATE WAS NOT CHECKED=====")
                        // The result of login reaches onViewStateChanged through stateLiveData.
                        viewModel.login()
                    }
                }

                /**
                 * Loads the stored credentials into the view model.
                 * @return true when both username and password are usable
                 */
                private fun hasStoredCredentials(): Boolean {
                        val username = viewModel.getEncryptionService(requireContext())
                                .decrypt(sharedPreferences.getString(getString(R.string.PREF_USERNAME), ""))
                        if (username != null) {
                                viewModel.setUsername(String(username, Charsets.UTF_8))
                        }

                        val password =
                                viewModel.getEncryptionService(requireContext())
                                        .decrypt(sharedPreferences.getString(getString(R.string.PREF_PASSWORD), ""))
                        if (password != null) {
                                viewModel.setPassword(String(password, Charsets.UTF_8))
                        }

                        Timber.d("=====U: ${viewModel.usernameData.value} P: *****=====")
                        // Any one of the four conditions rejects the pair. For example, username
                        // "u" with password "null" returns false.
                        if (viewModel.usernameData.value.isNullOrBlank() || viewModel.usernameData.value == "null" ||
                                viewModel.passwordData.value.isNullOrBlank() || viewModel.passwordData.value == "null") {
                                return false
                        }
                        return true
                }


                private fun onAuthResult(result: ActivityResult) {
                val resultCode = result.resultCode

                // Only RESULT_OK and RESULT_CANCELED are handled; any other result code leaves the
                // screen unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    loginWithStoredCredentials()
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // After a cancelled prompt the button becomes visible, so the user can turn
                    // autologin off from here.
                    binding.logoImageView.visibility = View.VISIBLE
                    binding.sbloccaButton.visibility = View.VISIBLE
                    binding.accessoTextView.visibility = View.INVISIBLE
                }
            }


        /**
         * Sets the check state for the Autologin shared preferences to false,
         * removes the stored credentials and navigates to the Login Page
         */
        private fun onDisableAutoLoginClicked(it : View) {

            // The button is hidden at once, before the preferences are written.
            it.visibility = View.GONE

            // The flag and both stored credentials go in one synchronous commit, so the next start
            // finds nothing to decrypt.
            sharedPreferences
                    .edit()
                    .putBoolean(getString(R.string.check_state_autologin), false)
                    .remove(getString(R.string.PREF_USERNAME))
                    .remove(getString(R.string.PREF_PASSWORD))
                    .commit()

            findNavController().navigate(AutoLoginNavigation.getLoginAction())

        }

        private fun onAuthenticated2() {
            Timber.d("Authenticated")
            // Uses the controller captured in onViewCreated.
            navController.navigateUp()
        }

        private fun onViewStateChanged(viewState: LoginViewModel.ViewState) {
            // On error the autologin flag is cleared. The password is removed unless the device is
            // secure on API 23 or later, so a secure device keeps it behind the credential prompt.
            if (viewState.isError) {
               val editor = sharedPreferences.edit()
               editor.putBoolean(getString(R.string.check_state_autologin), false)

               if (Build.VERSION.SDK_INT >= 23) {
                   if (!keyguard.isDeviceSecure) {
                       editor.remove(getString(R.string.PREF_PASSWORD))
                   }
               } else {
                   editor.remove(getString(R.string.PREF_PASSWORD))
               }
               editor.commit()
               // This is a second, separate commit, made after the first one.
               sharedPreferences.edit().putBoolean(getString(R.string.used_autologin), true).commit()
               // The screen steps back first, and the login action from HomeFragmentDirections is
               // then resolved against the destination reached by navigateUp.
               findNavController().navigateUp()
               val navAction =
                   HomeFragmentDirections.actionToLogin()
               findNavController().navigate(navAction)
            }

            // The views shown while loading are not hidden again when loading ends.
            if (viewState.isLoading) {
                binding.logoImageView.visibility = View.VISIBLE
                binding.accessoTextView.visibility = View.VISIBLE
            }

        }

        /**
         * Shows an Alert Dialog for the parameter at the given position of the
         * SplashScreen parameters, navigates up when there is no parameter to show
         */
        private fun showAlertDialog(pos: Int) {
            // SplashScreen.cachedParams entries are shown one at a time; onAlertButtonClicked moves pos
            // forward. An entry with a null action stops the chain without navigating. A null list
            // or a null entry navigates up at once.
            val params : List<ParamDomainModel>? = SplashScreen.cachedParams

            params?.let {
                    val param : ParamDomainModel? = it.getOrNull(pos)
                    param?.let {
                        if (param.action == null) {
                            return
                        }

                        // Built with the context saved in onAttach.
                        val builder = MaterialAlertDialogBuilder(mContext)
                        builder.setTitle(
                            param.title ?: mContext.getString(R.string.attenzioneTitle)
                        )
                        builder.setMessage(param.text ?: "")

                        // Only an action equal to "message", ignoring case, gets a button. Any
                        // other non-null action shows a dialog with no buttons.
                        if (param.action.equals("message", ignoreCase = true)) {
                            builder.setPositiveButton(R.string.ok
                            ) { d, w -> onAlertButtonClicked(pos, d, w) }
                        }

                        // Back presses and outside taps cannot close the dialog; only its button
                        // advances the chain.
                        builder.setCancelable(false)
                        val dialog: Dialog = builder.create()
                        dialog.show()
                        return
                    }
            }

            // Reached when the list is null or has no entry at pos, for example pos 3 in a list of
            // size 3.
            onAuthenticated2()
        }

        /**
         * Called when the button of a parameter alert is clicked
         * @param pos position of the parameter in the list
         * @param mActions the clicked dialog
         * @param which which
         */
        private fun onAlertButtonClicked(
            pos: Int,
            mActions: DialogInterface,
            which: Int
        ) {
            // The current dialog is closed before the next one is built.
            mActions.dismiss()
            val params: List<ParamDomainModel>? = SplashScreen.cachedParams
            // With 3 entries, pos 2 ends the chain and navigates up, while pos 0 shows the entry
            // at 1. If the list has become null meanwhile, showAlertDialog(pos + 1) finds no list
            // and navigates up itself.
            if ((params != null && pos == params.size - 1)) {
                onAuthenticated2()
            } else {
                showAlertDialog(pos + 1)
            }
        }

    }
