package it.melvaro.citrus2.feature.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.launchToHost
import it.melvaro.citrus2.simulatedDevice
import it.melvaro.citrus2.waitUntil
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.KeyStore

/** What home's service tests share: the screen on top, dialogs, the list rows, the Ebby chat page. */

fun NavHostActivity.destination() = navController.currentDestination!!.id

/**
 * The primary navigation fragment of the nav host's child manager is the visible screen; !! fails
 * if none is set yet.
 */
fun NavHostActivity.currentFragment() =
    (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/** The Ebby model the Ebby screen was opened with. */
fun NavHostActivity.ebbyModel() =
    currentFragment().requireArguments().getSerializable("ebbyModel") as EbbyDomainModel

/** Waits for a dialog that has appeared since `before` and returns its message. */
fun waitDialogMessage(before: Dialog?): String {
    // Identity with `before` keeps a dialog that was already there from being taken as the new
    // one.
    waitUntil { advance(100); ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
    // Fails with a null error if the dialog has no standard message view.
    return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
}

/** Waits for the next activity the host starts (a browser for external links). */
fun waitStarted(host: NavHostActivity): Intent {
    var next: Intent? = null
    // nextStartedActivity takes the intent off Robolectric's queue, so a later call waits for a
    // further start.
    waitUntil(15_000) { advance(100); next = shadowOf(host).nextStartedActivity; next != null }
    return next!!
}

/** The notifications list, once its rows are laid out. */
fun waitNotificheRows(host: NavHostActivity, rows: Int): RecyclerView {
    val list = host.findViewById<RecyclerView>(R.id.listaNotificheRecyclerView)!!
    // The count alone is not enough: the last position (2 for three rows) must also have a bound
    // view holder, so the rows are laid out.
    waitUntil(15_000) { advance(100); list.adapter?.itemCount == rows && list.findViewHolderForAdapterPosition(rows - 1) != null }
    return list
}

/**
 * Throws if the row at that position is not laid out.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** Posts the model's xsso to its urlBase, as the Ebby web view does; returns status and page. */
fun openChatPage(model: EbbyDomainModel): Pair<Int, String> {
    val conn = URL(model.urlBase).openConnection() as HttpURLConnection
    conn.requestMethod = "POST"
    conn.doOutput = true
    // The body is form-encoded as xsso=<encoded value>, so characters such as + or = survive the
    // trip.
    conn.outputStream.use { it.write("xsso=${URLEncoder.encode(model.xsso, "UTF-8")}".toByteArray()) }
    // HttpURLConnection throws on inputStream for 4xx/5xx answers, so those are read from
    // errorStream. A 401 still returns its page.
    val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
    return conn.responseCode to stream.bufferedReader().readText()
}

/**
 * Empties the key store stand-in, which lives as long as the test JVM: a login that finds an
 * earlier login's keys fails. Called before each login here and after each test that logs in, so
 * the next test starts as on a fresh install.
 */
fun emptyKeyStore(): KeyStore {
    // Prepares the simulated device before the Android key store provider is requested.
    simulatedDevice()
    // A KeyStore must be loaded before use; load(null) loads it with no parameters.
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    // Aliases are copied into a list first, so entries are not deleted while the enumeration is
    // still being read.
    keyStore.aliases().toList().forEach { keyStore.deleteEntry(it) }
    return keyStore
}

/** Starts the stand-in on a copy of its seed changed by `change` (a different stored state). */
fun startBackendWithSeed(name: String, change: (JSONObject) -> Unit) {
    val seed = JSONObject(File("stubs/backend/seed.json").readText())
    change(seed)
    // The name keeps each test's edited seed in its own file under target.
    val file = File("target/seed-$name.json")
    file.writeText(seed.toString())
    BackendStub.start("--seed", file.path)
}
