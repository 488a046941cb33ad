package it.melvaro.citrus2.feature.lista_pratiche

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.module_feature_lista_pratiche.R
import it.melvaro.citrus2.waitUntil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.R as AppR

/** The cancel's error path: a cancel the stand-in refuses. */
@RunWith(RobolectricTestRunner::class)
class ClaimsErrorTest {

    @Test
    fun aClaimCancelledMeanwhileElsewhereCannotBeCancelledAgain() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.le_mie_pratiche_button)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.listaPraticheFragment }
        val list = host.findViewById<RecyclerView>(R.id.picRecyclerView)!!
        // Waits only for at least one row; the extra advance lets the first row be laid out before
        // its view holder is read.
        waitUntil(20_000) { advance(100); (list.adapter?.itemCount ?: 0) > 0 }
        advance(200)
        // The newest PIC, PIC2024000102, may be cancelled.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.dettaglioPraticheFragment }
        val annulla = host.findViewById<View>(R.id.dettaglio_azioni_annulla)!!
        assertEquals(View.VISIBLE, annulla.visibility)

        // Meanwhile the member cancels it from another device (same account).
        val kodein = (host.application as KodeinAware).kodein.direct
        val url = "${kodein.instance<AuthState>().baseContextAuthUser.value}/mobile/user/pratica/annulla-pratica"
        val body = """{"codNumPratica":"PIC2024000102"}""".toRequestBody("application/json".toMediaType())
        // The call runs on its own thread and join blocks until it finishes, so the claim is
        // cancelled before the in-app tap. close releases the response.
        Thread { kodein.instance<OkHttpClient>().newCall(Request.Builder().url(url).post(body).build()).execute().close() }
            .apply { start(); join() }

        annulla.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(20_000) {
            advance(100)
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == "La pratica non può essere annullata"
        }
        // After the refusal the detail stays on top.
        assertEquals(AppR.id.dettaglioPraticheFragment, host.navController.currentDestination!!.id)
    }
}
