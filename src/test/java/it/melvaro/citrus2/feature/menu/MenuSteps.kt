/*
 * Helpers that drive a Robolectric-hosted NavHostActivity the way a user would and read back what
 * the program produced. They cover opening a screen through the bottom bar's menu, collecting
 * laid-out list rows, catching the next started activity, unpacking a chooser's PDF view intent to
 * the file on disk, and fetching a page over HTTP. Each UI helper pairs an action with a waitUntil
 * whose block calls advance(100) before testing its condition. Callers therefore get a view or
 * intent that already exists and can use !! on it.
 */
package it.melvaro.citrus2.feature.menu

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.waitUntil
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Steps shared by the menu tests, taken through the program's own views. */

/** From home: the bottom bar's menu, then the menu's button, until its screen is up. */
fun openFromMenu(host: NavHostActivity, button: Int, destination: Int) {
    shadowOf(host).clickMenuItem(R.id.app_bar_menu)
    // The button must be shown, not merely found, before it is clicked, and isShown == true also
    // covers a null view, so the click on the next line can safely use !!.
    waitUntil { advance(100); host.navController.currentDestination?.id == R.id.menuFragment && host.findViewById<View>(button)?.isShown == true }
    host.findViewById<View>(button)!!.performClick()
    waitUntil { advance(100); host.navController.currentDestination?.id == destination }
}

/** The rows of the list with the given id once it shows count of them. */
fun rows(host: NavHostActivity, listId: Int, count: Int): List<View> {
    var list: RecyclerView? = null
    // Both the adapter's item count and the laid-out child count must equal count, because
    // findViewHolderForAdapterPosition returns null for a position that has no bound holder yet,
    // and the !! below would then throw.
    waitUntil { advance(100); list = host.findViewById(listId); list?.adapter?.itemCount == count && list!!.childCount == count }
    return (0 until count).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView }
}

/** The next activity the program starts, waited for. */
fun nextStarted(host: NavHostActivity): Intent {
    var next: Intent? = null
    // Robolectric's nextStartedActivity removes the intent when it is read, so the value is kept
    // in next rather than read twice. The longer 15_000 limit gives the program time to start the
    // activity.
    waitUntil(15_000) { advance(100); next = shadowOf(host).nextStartedActivity; next != null }
    return next!!
}

/** The viewer intent that the system chooser the program started offers. */
fun chosenView(intent: Intent): Intent {
    check(intent.action == Intent.ACTION_CHOOSER) { "not a chooser: $intent" }
    return intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
}

/**
 * The text of the PDF the chooser's intent hands to a viewer through the FileProvider, read from the file
 * the provider's external-files root maps the address to.
 */
fun openedPdf(host: NavHostActivity, intent: Intent): String {
    val view = chosenView(intent)
    check(view.action == Intent.ACTION_VIEW && view.type == "application/pdf") { "not a PDF view: $view" }
    val uri = view.data!!
    check(uri.authority == "${host.packageName}.fileprovider") { "not the app's FileProvider: $uri" }
    // The FileProvider path starts with an external_files segment; stripping it gives the path
    // relative to getExternalFilesDir(null), so /external_files/pdf/a.pdf becomes pdf/a.pdf under
    // that directory.
    val file = java.io.File(host.getExternalFilesDir(null), uri.path!!.removePrefix("/external_files/"))
    // ISO_8859_1 maps every byte to one char, so binary PDF content converts without decoding
    // errors and its text parts stay searchable.
    return String(file.readBytes(), Charsets.ISO_8859_1)
}

/** Status and text of the page at url, as a web view asks the stand-in for it. */
fun fetchPage(url: String): Pair<Int, String> {
    val conn = URL(url).openConnection() as HttpURLConnection
    // HttpURLConnection throws from inputStream on status 400 and above, so error pages are read
    // from errorStream, and the status and body both reach the caller.
    val stream = if (conn.responseCode < 400) conn.inputStream else conn.errorStream
    return conn.responseCode to stream.bufferedReader().use { it.readText() }
}

/** The text of the view with the given id on screen. */
fun shown(host: NavHostActivity, id: Int): String = host.findViewById<android.widget.TextView>(id)!!.text.toString()
