/*
 * An end-to-end Robolectric walk through a DDR reimbursement against BackendStub. It runs from
 * home to the beneficiary list, the expense list, the expense form with its catalogue dialog and
 * receipt picker, the invoice form, and back to the list. It relies on package helpers (rowOf,
 * reach, shownDialog, clickForDialog, pressDialog, currentId). As used here, clickForDialog
 * returns the message of the dialog a click opens, and pressDialog closes it with the given
 * button. Each refusal along the way is checked as well as the success path, ending with deleting
 * the only expense and being kept on the list.
 */
package it.melvaro.citrus2.feature.prestazione

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import it.melvaro.citrus2.R as AppR

/** A DDR expense from the catalogue, its receipt and invoice data, then the list of expenses. */
@RunWith(RobolectricTestRunner::class)
class DdrSpeseTest {

    @Test
    fun anExpenseWithItsInvoiceJoinsTheListAndTheListNeedsOneToGoOn() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.rimborsi_button)!!.performClick()
        // The member herself, first of her household.
        rowOf(host, it.melvaro.citrus2.module_feature_beneficiario.R.id.beneficiarioRecyclerView, 0)
            .findViewById<View>(it.melvaro.citrus2.module_feature_beneficiario.R.id.ddrBeneficiarioRow)!!.performClick()
        reach(host, AppR.id.ddrElencoFragment, R.id.ddrElencoAggiungi)

        host.findViewById<View>(R.id.ddrElencoAggiungi)!!.performClick()
        reach(host, AppR.id.ddrPrestazioneFragment, R.id.diagnosiEditText)
        // Waits until the form enables its action button, so the click that checks for a missing
        // receipt actually reaches the form's logic.
        waitUntil { advance(100); host.findViewById<View>(R.id.actionButton)!!.isEnabled }

        // The catalogue (get-prestazioni-ddr) opens grouped: Farmacia > Medicinali.
        host.findViewById<View>(R.id.diagnosiEditText)!!.performClick()
        waitUntil { shownDialog()?.findViewById<ExpandableListView>(R.id.prestazioneListaEspandibile) != null }
        val catalogo = shownDialog()!!.findViewById<ExpandableListView>(R.id.prestazioneListaEspandibile)!!
        // Groups are read from the dialog's adapter rather than its rows, so the asserted order is
        // the catalogue's order whether or not every group is laid out.
        val gruppi = (0 until catalogo.expandableListAdapter.groupCount).map { catalogo.expandableListAdapter.getGroup(it) }
        assertEquals(listOf("Farmacia", "Fisioterapia", "Ottica", "Visite specialistiche"), gruppi)
        catalogo.expandGroup(0)
        // Flat position 1 is the first child of group 0, which was just expanded, because position
        // 0 is the group header itself.
        catalogo.performItemClick(null, 1, 0)
        waitUntil { shownDialog() == null }
        assertEquals("Medicinali", host.findViewById<TextView>(R.id.diagnosiEditText)!!.text.toString())

        // Without the receipt the screen refuses to go on.
        assertEquals(host.getString(R.string.ddr_documenti_error), clickForDialog(host.findViewById(R.id.actionButton)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)

        // The receipt comes from the gallery (the first document type, Fattura/Scontrino).
        rowOf(host, R.id.ddrDocumentiRecyclerView, 0).findViewById<View>(R.id.tipoDocumentoAggiungi)!!.performClick()
        // In the source dialog, the negative button picks the gallery, which the
        // ACTION_GET_CONTENT check on the next started intent confirms.
        pressDialog(AlertDialog.BUTTON_NEGATIVE)
        val picker = shadowOf(host).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The file begins with a PDF header and is returned to the picker's request through
        // receiveResult with RESULT_OK and a file Uri.
        val receipt = File(host.cacheDir, "scontrino.pdf").apply { writeText("%PDF-1.4 scontrino") }
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt)))
        // Lets the result be processed before the action button checks for the receipt again.
        advance(100)
        host.findViewById<View>(R.id.actionButton)!!.performClick()
        reach(host, AppR.id.ddrRimborsoFragment, R.id.fatturaData)

        // Invoice data: a P.IVA with a wrong check digit is refused, the right one accepted.
        val campi = listOf(R.id.fatturaData, R.id.fatturaNumero, R.id.fatturaEnte, R.id.fatturaPiva, R.id.fatturaImporto, R.id.fatturaBollo)
            .map { (host.findViewById<com.google.android.material.textfield.TextInputLayout>(it)!!.editText as EditText) }
        // Values are zipped with the six fields in the order of campi. 12345678901 has a wrong
        // check digit, the same case the rules test refuses.
        listOf("15/03/2025", "F-2025/118", "Farmacia Centrale", "12345678901", "45,50", "0").zip(campi).forEach { (v, e) -> e.setText(v) }
        assertEquals(host.getString(R.string.ddr_fattura_piva3_error), clickForDialog(host.findViewById(R.id.button)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        campi[3].setText("12345678903")
        // With the corrected P.IVA, saving opens no dialog and goes back to the expense list.
        host.findViewById<View>(R.id.button)!!.performClick()

        // Back on the list with the new expense; a long tap deletes it, and an empty list can't go on.
        reach(host, AppR.id.ddrElencoFragment, R.id.ddrElencoAggiungi)
        val riga = rowOf(host, R.id.ddrElencoRecyclerView, 0)
        assertEquals("Medicinali", riga.findViewById<TextView>(R.id.prestazionePrestazione)!!.text.toString())
        // The amount shows with a dot, two decimals and the euro sign, although it was typed as
        // 45,50.
        assertEquals("45.50 €", riga.findViewById<TextView>(R.id.prestazioneImporto)!!.text.toString())
        riga.findViewById<View>(R.id.prestazioneContainer)!!.performLongClick()
        // The delete confirmation is recognised by its title text, since another dialog could be
        // showing at the same time.
        waitUntil { shownDialog()?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text == host.getString(R.string.ddr_elenco_prestazione_cancella) }
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        waitUntil { host.findViewById<RecyclerView>(R.id.ddrElencoRecyclerView)!!.adapter!!.itemCount == 0 }
        assertEquals(host.getString(R.string.ddr_elenco_noprestazioni), clickForDialog(host.findViewById(R.id.ddrElencoNavProsegui)!!))
        // Refusing to go on leaves navigation on the expense list.
        assertTrue(currentId(host) == AppR.id.ddrElencoFragment)
    }
}
