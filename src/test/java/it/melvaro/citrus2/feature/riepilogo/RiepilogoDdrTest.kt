/*
 * Drives a logged-in member's reimbursement from home through one pharmacy expense to its summary.
 * It then checks the summary card, the IBAN check on another account and the claim stored by the
 * backend. addExpense walks the expense screens and leaves the host on the expense list, from
 * which the test moves on to the summary. storedClaims is read before and after each send, so an
 * unchanged key set shows no claim was created, and shownClaim ties the claim detail on screen to
 * its stored JSON. Each step waits for its destination with reach or waitUntil before it touches
 * any views.
 */
package it.melvaro.citrus2.feature.riepilogo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.clickForDialog
import it.melvaro.citrus2.feature.prestazione.pressDialog
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
import it.melvaro.citrus2.feature.prestazione.shownDialog
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_riepilogo.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_prestazione.R as PR

/** The reimbursement summary, another account's IBAN checked, the request sent, the new claim. */
@RunWith(RobolectricTestRunner::class)
class RiepilogoDdrTest {

    @Test
    fun anExpenseIsSentToAnotherAccountOnceItsIbanIsRight() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        addExpense(host)
        host.findViewById<View>(PR.id.ddrElencoNavProsegui)!!.performClick()
        // reach waits for the summary destination and its send button, so the card assertions
        // below read views that are already laid out.
        reach(host, AppR.id.ddrRiepilogoFragment, R.id.riepilogoInvia)

        // One card for the expense, with its invoice data.
        val card = rowOf(host, R.id.riepilogoRecyclerView, 0)
        // The amount shows with a decimal comma and the euro sign, matching the "45,50" typed into
        // the invoice in addExpense. The texts list is the failure message, so a mismatch shows
        // what the card held.
        assertTrue(texts(card).toString(), "Farmacia Centrale" in texts(card) && "45,50 €" in texts(card))

        // Another account: a wrong IBAN is refused by the check, the right one is sent.
        host.findViewById<View>(R.id.privacyConsensoButton)!!.performClick()
        val tabs = host.findViewById<TabLayout>(R.id.riepilogoIbanTabLayout)!!
        // Tab 1 shows the custom IBAN and account holder fields. advance lets the tab change
        // render them before they are looked up.
        tabs.getTabAt(1)!!.select()
        advance(100)
        val iban = host.findViewById<TextInputLayout>(R.id.customIbanInputLayout)!!.editText as EditText
        val intestatario = host.findViewById<TextInputLayout>(R.id.customIntestatarioInputLayout)!!.editText as EditText
        // This IBAN is one character shorter than the one sent later, so the check refuses it for
        // its length.
        iban.setText("IT60X054281110100000012345")
        intestatario.setText("Giulia Ferrante")
        // Claim numbers taken before the refused send. Comparing them afterwards shows that no
        // claim was created.
        val before = storedClaims(host).keys
        // clickForDialog returns the text of the dialog the click opens, and that message must
        // name the wrong IBAN length.
        assertTrue(clickForDialog(host.findViewById(R.id.riepilogoInvia)!!)!!.contains("lunghezza IBAN errata"))
        // The dialog is dismissed so that it does not sit over the next click on send.
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals(before, storedClaims(host).keys)

        // The same account with one more digit is now 27 characters long, the length of an Italian
        // IBAN, and this time the check lets it through.
        iban.setText("IT60X0542811101000000123456")
        host.findViewById<View>(R.id.riepilogoInvia)!!.performClick()
        // The send ends on the claim detail. Up to 15 seconds are allowed because the request and
        // the navigation are asynchronous.
        waitUntil(15_000) { host.navController.currentDestination?.id == AppR.id.dettaglioPraticheFragment }
        // The claim number comes from the argument the detail screen was opened with. getValue
        // throws if the backend stores no claim under that number.
        val claim = storedClaims(host).getValue(shownClaim(host).numPratica)
        // A reimbursement is stored as INDIRETTA, while the device and PIC requests in the other
        // tests are stored as DIRETTA.
        assertEquals("INDIRETTA", claim.getString("tipoPratica"))
        // 45.5 is the typed "45,50" as a number. The 0.001 delta absorbs floating-point
        // representation.
        assertEquals(45.5, claim.getJSONArray("danni").getJSONObject(0).getDouble("impRichiesto"), 0.001)
    }

    /** From home, the member's own reimbursement with one pharmacy expense and its receipt. */
    private fun addExpense(host: NavHostActivity) {
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.rimborsi_button)!!.performClick()
        // Row 0 of the beneficiary list is taken as the member's own reimbursement.
        rowOf(host, it.melvaro.citrus2.module_feature_beneficiario.R.id.beneficiarioRecyclerView, 0)
            .findViewById<View>(it.melvaro.citrus2.module_feature_beneficiario.R.id.ddrBeneficiarioRow)!!.performClick()
        reach(host, AppR.id.ddrElencoFragment, PR.id.ddrElencoAggiungi)
        host.findViewById<View>(PR.id.ddrElencoAggiungi)!!.performClick()
        reach(host, AppR.id.ddrPrestazioneFragment, PR.id.diagnosiEditText)
        // Polls until actionButton is enabled, advancing the main looper 100 ms each round, so the
        // screen is ready before the diagnosis field is used.
        waitUntil { advance(100); host.findViewById<View>(PR.id.actionButton)!!.isEnabled }
        host.findViewById<View>(PR.id.diagnosiEditText)!!.performClick()
        // The diagnosis field opens a dialog holding an expandable list of services. The wait ends
        // once that list exists.
        waitUntil { shownDialog()?.findViewById<ExpandableListView>(PR.id.prestazioneListaEspandibile) != null }
        // Group 0 is expanded first. Its header then sits at flat position 0, so position 1 is the
        // group's first service.
        shownDialog()!!.findViewById<ExpandableListView>(PR.id.prestazioneListaEspandibile)!!.apply { expandGroup(0); performItemClick(null, 1, 0) }
        // Choosing a service closes the dialog, and the next step waits for that.
        waitUntil { shownDialog() == null }
        // Adding a document to the first document type opens a choice dialog. Its negative button
        // is pressed, and the file picker it leads to is taken from the started activities.
        rowOf(host, PR.id.ddrDocumentiRecyclerView, 0).findViewById<View>(PR.id.tipoDocumentoAggiungi)!!.performClick()
        pressDialog(AlertDialog.BUTTON_NEGATIVE)
        val picker = shadowOf(host).nextStartedActivityForResult
        // A small file in the cache directory serves as the receipt, giving the document a local
        // file URI.
        val receipt = File(host.cacheDir, "scontrino.pdf").apply { writeText("%PDF-1.4 scontrino") }
        // receiveResult hands RESULT_OK and the file URI back to the activity as the picker's
        // answer.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(receipt)))
        advance(100)
        host.findViewById<View>(PR.id.actionButton)!!.performClick()
        reach(host, AppR.id.ddrRimborsoFragment, PR.id.fatturaData)
        // zip pairs fields and values by position: date, number, issuer, VAT number, amount and
        // stamp duty. Both lists must keep the same order, and zip drops any extra entries of the
        // longer list.
        listOf(PR.id.fatturaData, PR.id.fatturaNumero, PR.id.fatturaEnte, PR.id.fatturaPiva, PR.id.fatturaImporto, PR.id.fatturaBollo)
            .map { host.findViewById<TextInputLayout>(it)!!.editText as EditText }
            .zip(listOf("15/03/2025", "F-2025/118", "Farmacia Centrale", "12345678903", "45,50", "0"))
            .forEach { (e, v) -> e.setText(v) }
        // Saving the invoice returns to the expense list. Row 0 is then fetched so the helper ends
        // with the new expense row in place.
        host.findViewById<View>(PR.id.button)!!.performClick()
        reach(host, AppR.id.ddrElencoFragment, PR.id.ddrElencoAggiungi)
        rowOf(host, PR.id.ddrElencoRecyclerView, 0)
    }
}
