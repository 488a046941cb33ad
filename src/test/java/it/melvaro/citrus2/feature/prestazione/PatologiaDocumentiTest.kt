/*
 * Drives a voucher member's dental care up to the diagnosis-and-documents screen. It checks that
 * sending is refused until the prescribed service and the required documents are given. The
 * PrestazioneSteps helpers carry the flow from home through the base clusters, the Turin facility
 * and its first cluster to a plan with one danno. The screen is then sent twice, first with the
 * diagnosis alone, then with the service and two attached PDFs, and the outcome is read back from
 * PICData.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR

/**
 * R1: the diagnosis, the prescribed service and the documents of a treatment plan: the documents
 * the plan asks for plus those the practice asks for (pic/documento-richiesto).
 */
@RunWith(RobolectricTestRunner::class)
class PatologiaDocumentiTest {

    @Test
    fun thePlanGoesOnOnlyWithThePrescriptionAndTheMandatoryDocuments() {
        val host = launchVoucherMember("voucher-documenti")
        openClusterBase(host)
        openClusterStruttura(host, 0)
        rowOf(host, R.id.prestazioneClusterRecyclerView, 0).findViewById<View>(R.id.prestazioneClusterContainer)!!.performClick()
        reach(host, AppR.id.prestazioniDanniFragment, R.id.prestazioniDanniPrestazioniRecyclerView)
        addDanno(host, 0, 36)
        // The danno's chapter is filled after the tooth selection returns, so the plan is sent
        // only once codCapitolo is set.
        waitUntil { picData(host).prestazioniDanni.value!!.single().codCapitolo != null }
        host.findViewById<View>(R.id.prestazioniDanniInvio)!!.performClick()
        reach(host, AppR.id.patologiaDocumentiFragment, R.id.patologiaDocumentiRecyclerView)
        // Three document types are listed in this order, and the slots 0 and 2 used below rely on
        // it.
        assertEquals(listOf("Preventivo", "Radiografia", "Consenso informato"),
            labelsOf(host, R.id.patologiaDocumentiRecyclerView, R.id.tipoDocumentoDescrizione))

        // The diagnosis alone: the prescription and the mandatory documents are missing.
        host.findViewById<EditText>(R.id.patologiaDocumentiDiagnosiText)!!.setText("Carie")
        host.findViewById<View>(R.id.patologiaDocumentiInvio)!!.performClick()
        // Lets 100 ms pass through advance before the error texts are read.
        advance(100)
        assertEquals(host.getString(R.string.patologiaDocumenti_prescrizione_error),
            host.findViewById<TextInputLayout>(R.id.patologiaDocumentiPrescrizione)!!.error)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.patologiaDocumentiError)!!.visibility)
        // A refused send leaves the navigation on the same destination.
        assertEquals(AppR.id.patologiaDocumentiFragment, currentId(host))

        // The quote and the practice's consent form, from the gallery.
        host.findViewById<EditText>(R.id.patologiaDocumentiPrestazioneText)!!.setText("Otturazione del 36")
        // Slot 1, the X-ray, stays empty and the plan still goes on, so it is not among the
        // documents the send requires.
        for ((slot, name) in listOf(0 to "preventivo.pdf", 2 to "consenso.pdf")) {
            rowOf(host, R.id.patologiaDocumentiRecyclerView, slot).findViewById<View>(R.id.tipoDocumentoContainer)!!.performClick()
            // Each row opens a dialog whose negative button leads to the ACTION_GET_CONTENT
            // request that pickPdf then answers.
            pressDialog(AlertDialog.BUTTON_NEGATIVE)
            pickPdf(host, name)
        }
        host.findViewById<View>(R.id.patologiaDocumentiInvio)!!.performClick()
        waitUntil { currentId(host) == AppR.id.noteFragment }
        val pic = picData(host)
        assertEquals("Carie" to "Otturazione del 36", pic.diagnosi.value to pic.prestazioneDigitata.value)
        // Only the two attached documents are kept, by type code, in the order they were attached.
        assertEquals(listOf("PREVENTIVO", "CONSENSO_INFORMATO"), pic.listaDocumentiMap.value!!.values.toList())
    }
}
