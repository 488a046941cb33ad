/*
 * Checks the documents screen of a booking. A gallery file joins the booking's document list and
 * its path is carried into PICData when the flow goes on. A voucher booking without documents is
 * held on the screen by a dialog. pickFromGallery drives the add dialog and answers the started
 * activity with a file Uri. The voucher test seeds the stub with the voucher flag and tells
 * openDocuments to skip the appointment.
 */
package it.melvaro.citrus2.feature.camera

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.module_feature_camera.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import it.melvaro.citrus2.R as AppR

/** A document added to a booking from the gallery. */
@RunWith(RobolectricTestRunner::class)
class DocumentsTest {

    /**
     * Also asserts that the add dialog's negative choice starts an ACTION_GET_CONTENT request, so
     * the gallery branch is the one being exercised.
     */
    private fun pickFromGallery(host: Activity, file: File) {
        host.findViewById<View>(R.id.documentazioneAggiungi)!!.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        advance(100)
        val request = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        advance(100)
    }

    @Test
    fun aPdfFromTheGalleryJoinsTheBookingsDocumentsAndTheFlowGoesOn() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openDocuments(host)

        val pdf = File(host.cacheDir, "referto.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        pickFromGallery(host, pdf)
        val list = host.findViewById<RecyclerView>(R.id.documentazioneRecyclerView)!!
        // The picked file must appear as exactly one row before the flow goes on.
        waitUntil { advance(100); list.adapter?.itemCount == 1 }

        host.findViewById<View>(R.id.proseguiButton)!!.performClick()
        // The documents are checked in PICData only after the navigation, when the screen has
        // stored them.
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.datiPrescrizioneFragment }
        val picData = (host.application as KodeinAware).kodein.direct.instance<PICData>()
        val documents = picData.listaDocumenti.value!!
        assertEquals(1, documents.size)
        // The stored entries are file paths that exist on disk and keep the picked file's .pdf
        // extension.
        assertTrue(documents.all { File(it).exists() })
        assertTrue(documents[0].endsWith(".pdf"))
    }

    @Test
    fun aVoucherWithoutDocumentsStopsOnTheMandatoryDocumentsDialog() {
        startBackendWithSeed("camera-voucher") { seed ->
            seed.getJSONArray("users").getJSONObject(0).getJSONObject("config").getJSONObject("pic").put("fgVoucher", true)
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openDocuments(host, voucher = true)

        // Continuing with no documents shows the mandatory-documents message and keeps the current
        // destination.
        host.findViewById<View>(R.id.proseguiButton)!!.performClick()
        advance(100)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(host.getString(R.string.documentazione_dialog_obbligo),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        assertEquals(AppR.id.sceltaImageInputFragment, host.navController.currentDestination!!.id)
    }
}
