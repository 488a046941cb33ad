package it.melvaro.citrus2.feature.prestazione

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.waitUntil
import org.robolectric.shadows.ShadowDialog

/** Steps shared by the prestazione tests, taken through the program's own views. */

fun currentId(host: NavHostActivity): Int? = host.navController.currentDestination?.id

/** Waits for the destination and for a view of its layout to be on screen. */
fun reach(host: NavHostActivity, destination: Int, viewId: Int) {
    try {
        waitUntil(15_000) { currentId(host) == destination && host.findViewById<View>(viewId) != null }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${e.message}; on ${host.navController.currentDestination?.label}", e)
    }
}

/** The row view at position of the list with the given id, once laid out. */
fun rowOf(host: NavHostActivity, listId: Int, position: Int): View {
    var view: View? = null
    waitUntil {
        val list = host.findViewById<RecyclerView>(listId)
        view = list?.findViewHolderForAdapterPosition(position)?.itemView
        view != null
    }
    return view!!
}

/** The dialog on screen, or null. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Message of the dialog on screen, or null. */
fun dialogMessage(): String? = shownDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** Presses a button of the alert dialog on screen (AlertDialog.BUTTON_POSITIVE, ...). */
fun pressDialog(which: Int) {
    val dialog = shownDialog() as androidx.appcompat.app.AlertDialog
    dialog.getButton(which).performClick()
    waitUntil { !dialog.isShowing }
}
