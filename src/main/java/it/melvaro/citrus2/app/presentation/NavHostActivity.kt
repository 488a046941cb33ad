/*
 * Hosts the app's navigation graph and checks the device in onCreate before any screen logic runs.
 * The check is local root detection, then Play Services availability, then a Play Integrity token
 * whose payload is decrypted, signature-checked and matched against this package, the sent nonce
 * and a fixed version code. init wires the bottom app bar to navigation and routes an EBBY_PAYLOAD
 * extra to the chat screen; it runs only when the synchronous part of the check returns no dialog.
 * The asynchronous integrity result can still end the activity later through a non-cancelable
 * dialog whose button calls finish. Whenever the options menu is prepared, the bars, FAB, speed
 * dial, orientation and system UI flags are rebuilt for the current destination, and fragments
 * call back through setListener, registerEbbyWebView and the delayed show and hide helpers.
 */
package it.melvaro.citrus2.app.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController

import coil.load

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityServiceException
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.android.play.core.integrity.IntegrityTokenResponse
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.scottyab.rootbeer.RootBeer

import it.melvaro.citrus2.app.data.notifications.EbbyIntentModel
import it.melvaro.citrus2.databinding.ActivityNavHostBinding
import it.melvaro.citrus2.feature.home.presentation.home.HomeFragmentDirections
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.library.base.presentation.activity.BaseActivity
import it.melvaro.citrus2.library.base.presentation.contracts.fab.FabButtonClick
import it.melvaro.citrus2.library.base.presentation.contracts.fab.ListenerFabButton
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.R

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec

import javax.crypto.spec.SecretKeySpec

import org.jose4j.jwe.JsonWebEncryption
import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwx.JsonWebStructure
import org.json.JSONObject
import org.kodein.di.generic.instance

import timber.log.Timber

/**
 * Implements ListenerFabButton so the visible fragment can register a FabButtonClick. FAB and
 * speed dial clicks always go to the listener registered most recently. A click before any
 * registration reads an uninitialized lateinit and throws.
 */
class NavHostActivity : BaseActivity(), ListenerFabButton {

    companion object {
        /**
         * Stores the model under "EBBY_PAYLOAD", the key that handleEbbyPayload and init read back
         * with getSerializableExtra.
         */
        fun createIntent(context: Context, citrusEbby: EbbyDomainModel): Intent {
            return Intent(context, NavHostActivity::class.java).apply { putExtra("EBBY_PAYLOAD", citrusEbby) }
        }
    }

    /**
     * Inflated in onCreate before anything else touches the views; every chrome change below goes
     * through it.
     */
    private lateinit var binding: ActivityNavHostBinding
    /**
     * Assigned in onCreate before the device check, so the menu, key and save-state callbacks can
     * always read it.
     */
    lateinit var navController: NavController
    /**
     * Assigned only in init, which runs only when the synchronous device check returns null.
     * onSupportNavigateUp depends on it.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var fabButtonClick: FabButtonClick
    /**
     * Set by the ebby fragment through registerEbbyWebView. onKeyDown reads it whenever the ebby
     * destination is current, so registration must happen before the first Back press there.
     */
    lateinit var ebbyWebView: WebView
    /**
     * Assigned before verificaRootingDevice, which uses it for both the availability query and the
     * resolution dialog.
     */
    lateinit var googleApiAvailability: GoogleApiAvailability

    /**
     * Shared flag holder, resolved through Kodein. onPrepareOptionsMenu writes isDestinationHome
     * on every branch.
     */
    val authstate: AuthState by instance()
    private val ebbyIntentModel: EbbyIntentModel by instance()
    val mFirebaseAnalytics: FirebaseAnalytics by instance()

    /**
     * One generator kept for the activity's lifetime and used only by createNonce.
     */
    private val secureRandom: SecureRandom = SecureRandom()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the views inflated afterwards use it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityNavHostBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // The cast assumes the layout hosts a NavHostFragment under this id; any other fragment
        // type there throws ClassCastException.
        navController = (this.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).findNavController()

        // Must be set before the next line, because verificaRootingDevice reads it straight away.
        googleApiAvailability = GoogleApiAvailability.getInstance()

        // A non-null builder means a synchronous failure (root detected, or Play Services unusable
        // with no resolution). The dialog is shown and init is skipped, so navigation chrome and
        // the payload are never set up. A null result means the integrity request was started or a
        // Play Services dialog was shown, and init runs in both cases.
        verificaRootingDevice()?.let {
            Timber.d("NavHostActivity-RootedDeviceSI!") // Root / Play Services not installed
            // Both literals are equal ignoring case, so the event is always logged.
            if ("produzione".equals("produzione", true)) {
                mFirebaseAnalytics.logEvent("RootedDeviceSI", Bundle().apply { putString("device", "ko") })
            }
            it.create().show()
        } ?: run {
            init()
        }
    }

    /**
     * Inflates the bottom app bar menu, which init made the support action bar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.bottomappbar_homemenu, menu)

        // Neither comparison matches, because the literals differ. The cards item therefore always
        // stays visible.
        if ("EASYUNICA".equals("cassasea", true) || "EASYUNICA".equals("umana", true)) {
            val item = menu?.findItem(R.id.app_bar_cards)
            item?.isVisible = false
        }

        return true
    }

    /**
     * Back on the ebby destination first walks back through the WebView history, then leaves the
     * destination once the history is exhausted. Returning true consumes the key. Any other key or
     * destination gets the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (navController.currentDestination?.id == R.id.ebbyFragment && keyCode == KeyEvent.KEYCODE_BACK) {
            if (ebbyWebView.canGoBack()) ebbyWebView.goBack()
            else navController.navigateUp()
            true
        }
        else super.onKeyDown(keyCode, event)
    }

    /**
     * Each bottom bar item navigates to a fixed destination id and reports the event as handled.
     * Unknown ids fall back to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.app_bar_cards -> {
                navController.navigate(R.id.cardsFragment); true
            }
            R.id.app_bar_messaggi -> {
                navController.navigate(R.id.messaggiFragment); true
            }
            R.id.app_bar_menu -> {
                navController.navigate(R.id.menuFragment); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Serves as the per-destination chrome switch. Every branch sets isDestinationHome, and only
     * the home branch sets it true, so a new branch must set it too or the flag keeps a stale
     * value. Returning true keeps the menu displayed.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {

        when (navController.currentDestination?.id) {
            R.id.listaPraticheFragment -> {
                authstate.isDestinationHome = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT;
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
                binding.topAppBar.visibility = View.VISIBLE;
                // The bottom bar and FAB are hidden here, so the speed dial is the only action
                // button on this screen.
                collapseBottomBar()
                // Removes previously added actions first, so repeated calls leave exactly two
                // items. For example, a second pass finds two items, removes both, and the two
                // addActionItem calls restore the count to two.
                ensureSpeedDialActions(binding.speedDial)
                binding.speedDial.show()
                binding.speedDial.setMainFabClosedBackgroundColor(ContextCompat.getColor(this, R.color.primaryColor))
                binding.speedDial.setMainFabOpenedBackgroundColor(ContextCompat.getColor(this, R.color.primaryDarkColor))
                binding.speedDial.setMainFabClosedIconColor(Color.WHITE)
                binding.speedDial.setMainFabOpenedIconColor(Color.WHITE)

                val iconPic = AppCompatResources.getDrawable(this, R.drawable.pic2)
                val nuovaPic = SpeedDialActionItem.Builder(R.id.fab_prenotazione, iconPic)
                        .setFabBackgroundColor(ContextCompat.getColor(this, R.color.primaryDarkColor))
                        .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.lightColor, theme))
                        .setLabel(R.string.nuovaPic)
                        .create()

                val iconDdr = AppCompatResources.getDrawable(this, R.drawable.ddr)
                val nuovaDdr = SpeedDialActionItem.Builder(R.id.fab_domanda_di_rimborso, iconDdr)
                        .setFabBackgroundColor(ContextCompat.getColor(this, R.color.primaryDarkColor))
                        .setFabImageTintColor(ResourcesCompat.getColor(resources, R.color.lightColor, theme))
                        .setLabel(R.string.nuovaDDR)
                        .create()
                binding.speedDial.addActionItem(nuovaPic)
                binding.speedDial.addActionItem(nuovaDdr)

                // Replaces any earlier listener. Selections are forwarded to fabButtonClick with a
                // string key.
                binding.speedDial.setOnActionSelectedListener { actionItem -> onSpeedDialActionSelected(this@NavHostActivity, actionItem) }
            }
            // Chrome is fully hidden and the FAB's click listener is dropped, so a stale handler
            // cannot fire while it animates out.
            R.id.informativaFragment -> {
                authstate.isDestinationHome = false
                binding.speedDial.hide()
                binding.topAppBar.visibility = View.GONE
                binding.bottomAppBar.performHide()
                binding.fab.setOnClickListener(null)
                binding.bottomAppBar.setHideOnScroll(false)
                binding.fab.hide()
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            // Adjust-resize lets the chat WebView shrink above the soft keyboard instead of being
            // covered by it.
            R.id.ebbyFragment -> {
                authstate.isDestinationHome = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.topAppBar.visibility = View.GONE
                binding.topAppBar.isVisible = false
                binding.bottomAppBar.performHide()
                binding.fab.setOnClickListener(null)
                binding.bottomAppBar.setHideOnScroll(false)
                binding.fab.hide()
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
            }
            // Both search screens share a centered FAB with a search icon. A tap calls
            // fabButtonClick, which the visible fragment must have registered through setListener.
            R.id.ricercaStruttureFragment, R.id.ricercaMediciPicFragment -> {
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.fab.setOnClickListener(null)
                binding.bottomAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.performShow()
                binding.topAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
                binding.bottomAppBar.fabAnimationMode = BottomAppBar.FAB_ANIMATION_MODE_SLIDE
                binding.fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_search_white))
                binding.fab.show()
                binding.fab.setOnClickListener{ _ ->
                    fabButtonClick.onFabClicked()
                }
                authstate.isDestinationHome = false
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
            }
            // The FAB moves to the end of the bar with a map icon. With hide-on-scroll enabled,
            // the bar slides away while the list scrolls.
            R.id.listaStruttureFragment -> {
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.fab.setOnClickListener(null)
                binding.topAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.performShow()
                binding.bottomAppBar.fabAlignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_END
                binding.bottomAppBar.setHideOnScroll(true)
                binding.fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_map_white))
                binding.fab.show()
                binding.fab.setOnClickListener{ _ ->
                    fabButtonClick.onFabClicked()
                }
                authstate.isDestinationHome = false
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
            }
            // Only the icon and listener change here; performShow is not called, so the bottom bar
            // keeps the state the previous destination left.
            R.id.mapResultStruttureFragment -> {
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.fab.setOnClickListener(null)
                binding.topAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.setHideOnScroll(false)
                binding.fab.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_list_white_36dp))
                binding.fab.show()
                binding.fab.setOnClickListener{ _ ->
                    fabButtonClick.onFabClicked()
                }
                authstate.isDestinationHome = false
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
            }
            // Form-style screens get no top bar, bottom bar or FAB.
            R.id.consensoPrivacyFragment, R.id.recuperaPasswordFragment, R.id.autoLoginFragment, R.id.riepilogoPICFragment, R.id.integraDocumentiFragment-> {
                authstate.isDestinationHome = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.topAppBar.visibility = View.GONE
                binding.bottomAppBar.performHide()
                binding.fab.setOnClickListener(null)
                binding.fab.hide()
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
            }
            // The fullscreen flag hides the status bar for the camera and scanner screens; the
            // other branches reset it to visible.
            R.id.cameraFragment, R.id.ricettaScannerFragment2 -> {
                authstate.isDestinationHome = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.topAppBar.isVisible = false
                binding.topAppBar.visibility = View.GONE
                binding.bottomAppBar.performHide()
                binding.fab.setOnClickListener(null)
                binding.bottomAppBar.setHideOnScroll(false)
                binding.fab.hide()
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            // Visibility is set to GONE directly instead of using the hide animation, so the bar
            // and FAB disappear immediately.
            R.id.puntoSuMappaFragment -> {
                authstate.isDestinationHome = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.topAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.visibility = View.GONE
                binding.bottomAppBar.setHideOnScroll(false)
                binding.fab.setOnClickListener(null)
                binding.fab.visibility = View.GONE
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE;
            }
            // The only branch that marks the home destination. The bottom bar is shown without a
            // FAB.
            R.id.homeFragment -> {
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.topAppBar.visibility = View.GONE
                binding.bottomAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.performShow()
                binding.fab.setOnClickListener(null)
                binding.fab.hide()
                authstate.isDestinationHome = true
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            R.id.loginFragment -> {
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.bottomAppBar.visibility = View.GONE
                binding.fab.setOnClickListener(null)
                binding.fab.hide()
                binding.topAppBar.visibility = View.GONE
                authstate.isDestinationHome = false
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            else -> {
                authstate.isDestinationHome = false
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                binding.speedDial.hide()
                binding.topAppBar.visibility = View.VISIBLE
                binding.bottomAppBar.performHide()
                binding.fab.setOnClickListener(null)
                binding.bottomAppBar.setHideOnScroll(false)
                binding.fab.hide()
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
        return true
    }

    /**
     * Used directly by the list branch and through the 100 ms delayed search helpers.
     */
    private fun collapseBottomBar(){
        this.binding.bottomAppBar.performHide()
        this.binding.fab.hide()
    }

    private fun showBottomBar(){
        this.binding.bottomAppBar.performShow()
        this.binding.fab.show()
    }

    /**
     * Runs only after the synchronous device check passed. The asynchronous integrity verdict may
     * still arrive and end the activity afterwards.
     */
    private fun init() {

        Timber.d("Intent = ${intent.getSerializableExtra("EBBY_PAYLOAD")}")
        binding.logoFondoView.load(R.drawable.logo_fondo)
        // Makes the bottom app bar the action bar, so onCreateOptionsMenu, onPrepareOptionsMenu
        // and onOptionsItemSelected are driven by it.
        setSupportActionBar(binding.bottomAppBar)
        // Built from the whole graph, so only the graph's start destination counts as top-level
        // for the up button.
        appBarConfiguration = AppBarConfiguration(navController.graph)

        // The toolbar then follows navController for titles and up navigation.
        binding.navToolbar.setupWithNavController(navController, appBarConfiguration)

        intent.extras?.let {
            Timber.d("Retrieved Ebby Model = ${it.getSerializable("EBBY_PAYLOAD")}")
        }

        // Handled last because it may navigate, which needs the navigation setup above.
        handleEbbyPayload()
    }

    /**
     * Returns a dialog builder only for failures detected synchronously; the caller shows it and
     * skips init. It returns null when the integrity request was sent, or when a Play Services
     * resolution dialog was shown instead. The token outcome arrives later in the listeners, which
     * show their own dialogs, so this return value never reflects it.
     */
    private fun verificaRootingDevice(): MaterialAlertDialogBuilder? {
        val builder = buildErrorDialog()

        // Both RootBeer and the Crashlytics helper must report the device as not rooted; either
        // one flagging root returns the error builder.
        if (!RootBeer(this).isRooted && !CommonUtils.isRooted()) {
            // The second argument is the minimum Play Services version code accepted; anything
            // older yields a non-SUCCESS status.
            val playServicesVersion = googleApiAvailability.isGooglePlayServicesAvailable(this, 13000000)

            if (playServicesVersion == ConnectionResult.SUCCESS) {
                // Sixteen random bytes per request. Base64 URL_SAFE with NO_WRAP keeps padding, so
                // the nonce is 24 characters. The string is later compared with the nonce echoed
                // in the verdict.
                val nonceBytes = createNonce()
                val nonce = Base64.encodeToString(nonceBytes, Base64.URL_SAFE or Base64.NO_WRAP)

                // Create an instance of a manager.
                val integrityManager = IntegrityManagerFactory.create(applicationContext)
                // Request the integrity token for the generated nonce.
                val integrityTokenResponse: Task<IntegrityTokenResponse> =
                    integrityManager.requestIntegrityToken(
                        IntegrityTokenRequest.builder()
                            .setNonce(nonce) // Set the nonce value, to safegard against replay attacks.
                            .build())
                // Handle successful integrity checks.
                integrityTokenResponse.addOnSuccessListener { integrityTokenResponse ->
                    // Signed integrity verdict
                    val integrityToken = integrityTokenResponse.token()

                    /***********************************************
                     * Decryption verdict token
                     **********************************************/
                    val decoded = Base64.decode(
                        Utils.getDecryptionKey("AWIwT+D2UO8l8UtB67fPKcRpsR5xdooSdDHSoJWVzJo5NkHV5L4oA="),
                        Base64.DEFAULT
                    )
                    // The whole decoded array becomes the AES key that unwraps the JWE layer of
                    // the token.
                    val decryptionKey = SecretKeySpec(decoded, 0, decoded.size, "AES")

                    /********************************************************
                     * Verification verdict
                     ********************************************************/
                    val keyBytes = Base64.decode(
                        Utils.getVerificationKey("MFkwE8wYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEoxZzAWIwTpf3tuhm1tyQ6VvwKINTyILweY8zv3/zS8sMzhSvA5NkHV2n9EVJfEG0yQ8vGajhwpbyW8xIUEjY3AR5xdp=="),
                        Base64.DEFAULT
                    )
                    // The verification key is an X.509-encoded EC public key used to check the
                    // inner JWS signature.
                    val keyFactory = KeyFactory.getInstance("EC")
                    val keySpec = X509EncodedKeySpec(keyBytes)
                    val publicKey = keyFactory.generatePublic(keySpec)
                    //
                    val jwe = JsonWebStructure.fromCompactSerialization(integrityToken) as JsonWebEncryption
                    // jose4j decrypts when the payload is read. Any failure shows the finishing
                    // error dialog and stops this listener.
                    jwe.key = decryptionKey
                    val decryptedPayload: String
                    try {
                        decryptedPayload = jwe.payload
                    } catch (e: Exception) {
                        Timber.d("integrity_payload-decryptionKey-KO!")
                        buildErrorDialog().create().show()
                        return@addOnSuccessListener
                    }

                    // The decrypted text is itself a compact JWS. Reading its payload checks the
                    // signature against the EC key, and a mismatch again shows the dialog and
                    // returns.
                    val jws = JsonWebStructure.fromCompactSerialization(decryptedPayload) as JsonWebSignature
                    jws.key = publicKey
                    val payload: String
                    try {
                        payload = jws.payload
                    } catch (e: Exception) {
                        Timber.d("integrity_payload-verificationKey-KO!")
                        buildErrorDialog().create().show()
                        return@addOnSuccessListener
                    }
                    // Newlines are flattened so the verdict logs on one line.
                    Timber.d("integrity_payload: ${payload.replace("\n", " ")}")

                    /********************************************************
                     * PAYLOAD DECODIFICATO
                     ********************************************************/
                    val payloadObj = JSONObject(payload).getJSONObject("requestDetails")
                    // The verdict is accepted only if it names this package and carries the exact
                    // nonce sent above. A token minted for another request carries a different
                    // nonce and falls to the alert in the else branch.
                    val eqRequestPackageName =
                        payloadObj.getString("requestPackageName").equals(packageName)
                    val nonceGoogle = payloadObj.getString("nonce")
                    val eqRequestNonce = nonceGoogle.equals(nonce)

                    if (eqRequestPackageName && eqRequestNonce) {
                        Timber.d("integrity_payload-deviceIntegrity:token valid")

                        /*****************************************************
                         * appIntegrity
                         *****************************************************/
                        val trustworthyDevice: Boolean
                        // Only the exact verdict UNEVALUATED marks the app untrustworthy. Any
                        // other appRecognitionVerdict string continues to the package and version
                        // checks.
                        val payloadObj2 = JSONObject(payload).getJSONObject("appIntegrity")
                        val eqAppRecognisedVerdict = payloadObj2.getString("appRecognitionVerdict")
                            .equals("UNEVALUATED")
                        // In the untrustworthy case only the analytics event is recorded; no
                        // dialog is shown and no further check runs.
                        if (eqAppRecognisedVerdict) {
                            trustworthyDevice = false
                            Timber.d("integrity_payload-TrustworthyDevice-KO!")
                            if ("produzione".equals("produzione", true)) {
                                mFirebaseAnalytics.logEvent("TrustworthyDeviceKO", Bundle().apply { putString("device", "ko") })
                            }
                        }
                        else {
                            trustworthyDevice = true
                            Timber.d("integrity_payload-TrustworthyDevice-OK!")
                            if ("produzione".equals("produzione", true)) {
                                mFirebaseAnalytics.logEvent("TrustworthyDeviceOK", Bundle().apply { putString("device", "ok") })
                            }
                        }

                        if (trustworthyDevice) {
                            Timber.d("integrity_payload-appIntegrity:appRecognitionVerdict valid")
                            // The version is compared as a string against a fixed literal, so the
                            // installed build's version code must match it exactly. Either
                            // mismatch shows the finishing dialog.
                            val eqAppPackageName = payloadObj2.getString("packageName").equals(packageName)
                            val eqAppIntegrityVersion =
                                payloadObj2.getString("versionCode").equals("100058")
                            if (!eqAppPackageName || !eqAppIntegrityVersion) {
                                Timber.d("integrity_payload-appIntegrity-integrit\u00e0KO!")
                                showRootedDeviceAlert(true)
                                return@addOnSuccessListener
                            }
                            else {
                                Timber.d("integrity_payload-appIntegrity:package and version valid")


                                /*****************************************************
                                 * deviceIntegrity
                                 *****************************************************/
                                val payloadObj3 = JSONObject(payload).getJSONObject("deviceIntegrity")
                                // The JSON array is copied into a List<String> so contains can be
                                // used.
                                val deviceRecognitionList = payloadObj3.getJSONArray("deviceRecognitionVerdict")
                                val deviceRecognitionVerdict = List(deviceRecognitionList.length()) { i -> deviceRecognitionList.getString(i) }

                                val rootPresent: Boolean
                                // The device passes only when MEETS_DEVICE_INTEGRITY is present. A
                                // list holding just MEETS_BASIC_INTEGRITY, for example, shows the
                                // finishing dialog.
                                if (deviceRecognitionVerdict.contains("MEETS_DEVICE_INTEGRITY")) {
                                    rootPresent = false
                                    Timber.d("integrity_payload-deviceIntegrity:MEETS_DEVICE_INTEGRITY")
                                    Timber.d("NavHostActivity-RootedDeviceNO!")
                                    if ("produzione".equals("produzione", true)) {
                                        mFirebaseAnalytics.logEvent("RootedDeviceNO", Bundle().apply { putString("device", "ok") })
                                    }
                                }
                                else {
                                    rootPresent = true
                                    Timber.d("integrity_payload-deviceIntegrity-integrit\u00e0KO!")
                                    showRootedDeviceAlert(rootPresent)
                                    return@addOnSuccessListener
                                }
                            }
                        }

                    } else {
                        // A package or nonce mismatch in requestDetails shows the finishing
                        // dialog.
                        Timber.d("integrity_payload-requestDetails-integrit\u00e0KO!")
                        showRootedDeviceAlert(true)
                        return@addOnSuccessListener
                    }
                }

                // Handle failure.
                integrityTokenResponse.addOnFailureListener { e ->
                    when (e) {
                        is ApiException -> {
                            // The Google Play services API encountered an error.
                            Timber.d("NavHostActivity-ApiException: ${CommonStatusCodes.getStatusCodeString(e.statusCode)}: ${e.message}")

                        }

                        is IntegrityServiceException -> {
                            // The service encountered an error which prevented an
                            // integrity token from being issued.
                            Timber.d("NavHostActivity-IntegrityServiceException: %s", e.message)
                            // Check if the Play Services are currently available.
                            checkPlayServicesAvailability(playServicesVersion)
                        }

                        else -> {
                            // Every failure branch then reaches showRootedDeviceAlert with its
                            // default false argument, which only logs and leaves the app running.
                            Timber.d("NavHostActivity-Error: %s", e.message)
                        }
                    }
                    showRootedDeviceAlert()
                }
            }
            else {
                // Play Services is missing or too old. The caller receives either null after a
                // resolution dialog or a builder to show.
                return checkPlayServicesAvailability(playServicesVersion)
            }
        }
        else {
            // Rooted device: avviso e blocco esecuzione
            return builder
        }

        // Verifica avviata in modo asincrono
        return null
    }

    /**
     * For a user-resolvable status, the Play Services dialog is shown with request code 2404,
     * answered in onActivityResult, and null is returned so the caller continues. Any other status
     * returns a not-supported dialog builder for the caller to show.
     */
    private fun checkPlayServicesAvailability(availability: Int): MaterialAlertDialogBuilder? {

        if (googleApiAvailability.isUserResolvableError(availability)) {
            val dialog = googleApiAvailability.getErrorDialog(this, availability, 2404)
            dialog?.show()
        }
        else {
            Timber.e("NavHostActivity-This device is not supported.")
            return buildErrorDialog(getString(R.string.device_not_supported_by_gpls))
        }
        return null
    }

    /**
     * Handles only the Play Services resolution request, and only when result data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && requestCode == 2404) {
            when (resultCode) {
                // Re-runs the whole check; its return value is discarded here, so a synchronous
                // failure at this point shows nothing.
                Activity.RESULT_OK -> {
                    // Retry attesting the device's integrity if the user installed
                    // or updated Play Services.
                    verificaRootingDevice()
                }
                // After a cancel, availability is queried again with the default minimum version.
                // The check is repeated only if that query reports SUCCESS; otherwise the
                // mandatory-services dialog is shown.
                Activity.RESULT_CANCELED -> {
                    val av = googleApiAvailability.isGooglePlayServicesAvailable(this)
                    if (av == ConnectionResult.SUCCESS) {
                        verificaRootingDevice()
                    }
                    else {
                        Timber.e("NavHostActivity-Play services must be installed")
                        buildErrorDialog(getString(R.string.gpls_mandatory)).create().show()
                    }
                }
            }
        }
    }

    /**
     * Non-cancelable, so the OK button, which dismisses and then finishes the activity, is the
     * only way out. A null message falls back to the generic environment error text.
     */
    private fun buildErrorDialog(messaggio: String? = null): MaterialAlertDialogBuilder {
        return MaterialAlertDialogBuilder(this)
            .setTitle(R.string.information)
            .setMessage(messaggio ?: getString(R.string.error_environment))
            .setPositiveButton(R.string.ok) { di, _ ->
                di.dismiss()
                finish()
            }
            .setCancelable(false)
    }

    /**
     * With the default false argument this only logs. Only true shows the finishing dialog and
     * records the rooted-device event.
     */
    private fun showRootedDeviceAlert(error: Boolean = false) {
        if (error) {
            buildErrorDialog().create().show()
            Timber.d("NavHostActivity-RootedDeviceSI!")
            if ("produzione".equals("produzione", true)) {
                mFirebaseAnalytics.logEvent("RootedDeviceSI", Bundle().apply { putString("device", "ko") })
            }
        }
        else {
            Timber.d("NavHostActivity-onError")
        }
    }

    /**
     * A fresh nonce on every call, so each integrity request carries its own value.
     */
    private fun createNonce(): ByteArray {
        val nonceData = ByteArray(16)
        secureRandom.nextBytes(nonceData)
        return nonceData
    }

    /**
     * Forwards a fixed string key to the registered listener. Every action, known or not, closes
     * the speed dial and returns true so the view treats it as handled.
     */
    private fun onSpeedDialActionSelected(context: NavHostActivity, item: SpeedDialActionItem): Boolean {
        when (item.id) {
            R.id.fab_prenotazione -> {
                context.fabButtonClick.onItemClicked("nuovaPIC")
                context.binding.speedDial.close()
                return true
            }
            R.id.fab_domanda_di_rimborso -> {
                context.fabButtonClick.onItemClicked("nuovaDDR")
                context.binding.speedDial.close()
                return true
            }
            else -> {
                context.binding.speedDial.close()
                return true
            }
        }
    }

    /**
     * The destination is checked when this is called, not when the 100 ms delayed runnable fires
     * on the main looper.
     */
    fun expandSpeedDialOnList(){
        val handler = Handler(Looper.getMainLooper())
        navController.currentDestination?.let {
            if (it.id == R.id.listaPraticheFragment){
                handler.postDelayed({
                    this.expandSpeedDial()
                }, 100)
            }
        }
    }

    /**
     * Removes one action after 100 ms. The removal lasts only until onPrepareOptionsMenu runs on
     * the list again and re-adds both actions.
     */
    fun selectFabActionDelayed(input: String) {
        val handler = Handler(Looper.getMainLooper())
        navController.currentDestination?.let {
            if (it.id == R.id.listaPraticheFragment) {
                handler.postDelayed({
                    this.selectFabAction(input)
                }, 100)
            }
        }
    }

    /**
     * Only "pic" and "ddr" remove an action; any other value does nothing.
     */
    private fun selectFabAction(titolo: String) {
        when (titolo) {
            "pic" -> {
                binding.speedDial.removeActionItemById(R.id.fab_prenotazione)
            }
            "ddr" -> {
                binding.speedDial.removeActionItemById(R.id.fab_domanda_di_rimborso)
            }
        }
    }

    // Removes the action items already present before adding them again
    private fun ensureSpeedDialActions(inputView: SpeedDialView) {
        // Removal by id is skipped when the view has no action items, whether the list is null or
        // empty.
        if (!inputView.actionItems.isNullOrEmpty()) {
            inputView.removeActionItemById(R.id.fab_domanda_di_rimborso)
            inputView.removeActionItemById(R.id.fab_prenotazione)
        }
    }

    /**
     * Calls show, the same call onPrepareOptionsMenu uses to make the speed dial visible.
     */
    private fun expandSpeedDial() {
        this.binding.speedDial.show()
    }

    /**
     * The mirror of expandSpeedDialOnList: after 100 ms it hides the speed dial, but only if the
     * list destination was current when called.
     */
    fun collapseSpeedDialOnList(){
        val handler = Handler(Looper.getMainLooper())
        navController.currentDestination?.let {
            if (it.id == R.id.listaPraticheFragment){
                handler.postDelayed({
                    this.collapseSpeedDial()
                }, 100)
            }
        }
    }

    private fun collapseSpeedDial() {
        this.binding.speedDial.hide()
    }

    /**
     * Acts only on the two search destinations, the only ones where onPrepareOptionsMenu shows a
     * search FAB.
     */
    fun hideBottomBarOnSearch(){
        val handler = Handler(Looper.getMainLooper())

        navController.currentDestination?.let {
            if (it.id == R.id.ricercaStruttureFragment || it.id == R.id.ricercaMediciPicFragment){
                handler.postDelayed({
                    this.collapseBottomBar()
                }, 100)
            }
        }
    }

    /**
     * The mirror of hideBottomBarOnSearch, showing the bar and FAB again after the same 100 ms
     * delay.
     */
    fun showBottomBarOnSearch(){
        val handler = Handler(Looper.getMainLooper())

        navController.currentDestination?.let {
            if (it.id == R.id.ricercaStruttureFragment || it.id == R.id.ricercaMediciPicFragment){
                handler.postDelayed({
                    this.showBottomBar()
                }, 100)
            }
        }
    }

    /**
     * The last registered WebView wins. onKeyDown uses it for back navigation inside the chat.
     */
    fun registerEbbyWebView(fragmentWebView: WebView) {
        ebbyWebView = fragmentWebView
    }

    /**
     * The ListenerFabButton entry point. The FAB click lambdas and onSpeedDialActionSelected read
     * this field when clicked, not when they are set.
     */
    override fun setListener(fabButtonClick: FabButtonClick) {
        this.fabButtonClick = fabButtonClick
    }

    /**
     * No extra means nothing happens. An error or a blank URL shows an informational alert that
     * only dismisses, without navigating. Otherwise the activity navigates to the chat only when
     * home is the current destination, because the action comes from the home fragment's
     * directions.
     */
    private fun handleEbbyPayload() {
        val ebbyModel = intent.getSerializableExtra("EBBY_PAYLOAD") as EbbyDomainModel?
        Timber.d("Intent payload = $ebbyModel")
        ebbyModel?.let {
            if (it.error != null || it.urlBase.isNullOrBlank()) {
                mFirebaseAnalytics.logEvent("Ebby", Bundle().apply { putString("ebby_dottorp", "error >> empty url [E: HomeActivity]") })
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.avviso_titolo)
                    .setMessage(R.string.generic_request_error)
                    .setPositiveButton(R.string.ok) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .create().show()
            }
            else if (navController.currentDestination!!.id == R.id.homeFragment) {
                mFirebaseAnalytics.logEvent("Ebby", Bundle().apply { putString("ebby_dottorp", "error >> opening chat [HomeActivity]") })
                navController.navigate(HomeFragmentDirections.actionToEbbyFragment(it))
            }
        }
    }

    /**
     * Uses the graph-wide configuration from init, so up is not offered on the start destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.navHostFragment).navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * For the listed destinations, everything super just saved is cleared, so the view and
     * fragment state of these screens is not restored after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        when (navController.currentDestination?.id) {
            R.id.patologiaDocumentiFragment, R.id.riepilogoFragment, R.id.listaStruttureFragment, R.id.mapResultStruttureFragment,
            R.id.sceltaPrestazioneFragment, R.id.sceltaPrestazioneOdontoiatricaFragment, R.id.noteFragment, R.id.riepilogoPICFragment -> {
                outState.clear()
            }
        }
    }
}
