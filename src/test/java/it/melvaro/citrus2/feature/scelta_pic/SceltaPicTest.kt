/*
 * Runs the app under Robolectric against BackendStub and follows where home's booking button
 * leads. A member with the pic role gets the service-type list, and tapping its first card opens
 * the appointment screen. A member without that role gets an alert dialog instead, and its
 * positive button returns to home. Each wait calls advance(100) inside its condition, so stepping
 * forward and checking alternate until the condition holds.
 */
package it.melvaro.citrus2.feature.scelta_pic

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.module_feature_home.R as HomeR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** The service-type choice from home's booking tile, and the role it needs. */
@RunWith(RobolectricTestRunner::class)
class SceltaPicTest {

    @Test
    fun memberWithThePicRoleChoosesAServiceType() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(HomeR.id.prenotazioni_button)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.sceltaPicFragment }
        val list = host.findViewById<RecyclerView>(SceltaR.id.sceltaTipoRecyclerView)!!
        // This wait has a longer limit than the others. An adapter that is not yet attached counts
        // as zero items.
        waitUntil(15_000) { advance(100); (list.adapter?.itemCount ?: 0) >= 2 }
        // findViewHolderForAdapterPosition gives null until the row is laid out, so time moves on
        // first.
        advance(200)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(SceltaR.id.itemCardView)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.appuntamentoFragment }
    }

    @Test
    fun memberWithoutThePicRoleIsSentBackHome() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        // This is kept so the wait below accepts only a dialog other than one already shown,
        // compared by identity.
        val before = ShadowDialog.getLatestDialog()
        host.findViewById<View>(HomeR.id.prenotazioni_button)!!.performClick()
        waitUntil { advance(100); ShadowDialog.getLatestDialog().let { it !== before && it?.isShowing == true } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.homeFragment }
    }
}
