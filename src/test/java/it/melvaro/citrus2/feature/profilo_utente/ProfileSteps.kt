/*
 * Helpers the profile tests share for reaching screens and reading results. The navigation helpers
 * click through the app's views and wait with waitUntil. authState reads the app's Kodein
 * container, and storedMember reads the backend directly. storedMember takes the backend address
 * and credentials from AuthState, so it only works after a login.
 */
package it.melvaro.citrus2.feature.profilo_utente

import android.app.Dialog
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.R
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.waitUntil
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Steps shared by the profile tests, taken through the program's own views. */

fun authState(): AuthState =
    (RuntimeEnvironment.getApplication() as KodeinAware).kodein.direct.instance()

/** From a logged-in home: bottom bar menu, then the menu's profile entry. */
fun openProfile(host: NavHostActivity) {
    // Menu entry lockButton is the one that leads to the profile screen.
    shadowOf(host).clickMenuItem(R.id.app_bar_menu)
    waitUntil { host.navController.currentDestination?.id == R.id.menuFragment && host.findViewById<View>(R.id.lockButton) != null }
    host.findViewById<View>(R.id.lockButton)!!.performClick()
    waitUntil { host.navController.currentDestination?.id == R.id.profiloUtenteFragment && host.findViewById<View>(R.id.firstTitle) != null }
}

fun text(host: NavHostActivity, id: Int): String = host.findViewById<TextView>(id)!!.text.toString()

/** The row view at position of the list with the given id, once laid out. */
fun row(host: NavHostActivity, listId: Int, position: Int): View {
    var view: View? = null
    waitUntil {
        val list = host.findViewById<RecyclerView>(listId)
        // A view holder exists only once its row is bound and laid out, so the wait retries until
        // then; a position that never appears waits until the timeout.
        view = list?.findViewHolderForAdapterPosition(position)?.itemView
        view != null
    }
    // The var is set inside the lambda, so the compiler cannot prove here that it is non-null.
    return view!!
}

/** Message of the dialog on screen, or null. */
fun dialogMessage(): String? {
    // The latest dialog can already be dismissed, hence the isShowing check that follows.
    val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return null
    if (!dialog.isShowing) return null
    // android.R.id.message is the message view of an AlertDialog; a dialog without it gives null.
    return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** The member's record as the stand-in now holds it (GET mobile/user/nominativo). */
fun storedMember(): JSONObject {
    val auth = authState()
    // The record is read with a plain HttpURLConnection, outside the app's network code, so the
    // answer comes from the backend and not from the app's state.
    val conn = URL("${auth.baseContextAuthUser.value}/mobile/user/nominativo").openConnection() as HttpURLConnection
    val credentials = "${auth.realUser.value}:${auth.realPassword.value}"
    // Basic authentication joins user and password with a colon and encodes them in Base64;
    // NO_WRAP keeps a line break out of the header.
    conn.setRequestProperty("Authorization", "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP))
    // use closes the reader; an error status makes inputStream throw, which fails the calling
    // test.
    return conn.inputStream.bufferedReader().use { JSONObject(it.readText()) }
}
