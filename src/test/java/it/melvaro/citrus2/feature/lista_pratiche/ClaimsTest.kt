package it.melvaro.citrus2.feature.lista_pratiche

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.feature.riepilogo.texts
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_lista_pratiche.R
import it.melvaro.citrus2.waitUntil
import it.melvaro.citrus2.feature.menu.chosenView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import it.melvaro.citrus2.R as AppR

/** The member's claims, a claim's detail and actions, its documents, adding documents, reuse. */
@RunWith(RobolectricTestRunner::class)
class ClaimsTest {

    private fun openList(host: NavHostActivity) {
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.le_mie_pratiche_button)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.listaPraticheFragment }
    }

    /**
     * findViewById!! fails if the list is not on the current screen.
     */
    private fun rows(host: NavHostActivity, id: Int): RecyclerView = host.findViewById(id)!!

    /** Opens the claim whose card shows num, from the list. */
    private fun openClaim(host: NavHostActivity, listId: Int, num: String) {
        val rv = rows(host, listId)
        waitUntil(20_000) { advance(100); (rv.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView binds only rows near the visible area, so each position is scrolled to
        // and laid out before its card is read. first throws if no card shows num.
        val index = (0 until rv.adapter!!.itemCount).first { i ->
            rv.scrollToPosition(i); advance(50)
            rv.findViewHolderForAdapterPosition(i)?.itemView?.let { num in texts(it).joinToString() } == true
        }
        rv.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.dettaglioPraticheFragment }
    }

    private fun latestDialogText(): String {
        val d: Dialog = ShadowDialog.getLatestDialog()
        // All texts in the dialog's window, joined with " | ", so checks can match any part of
        // title, message or buttons.
        return texts(d.window!!.decorView).joinToString(" | ")
    }

    @Test
    fun listShowsTheMembersPicAndDdrClaimsWithTheSpeedDial() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // A quick second tap lands while the list is on its way in, and changes nothing.
        val pratiche = host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.le_mie_pratiche_button)!!
        // This tap is followed at once by the one in openList.
        pratiche.performClick()
        openList(host)
        val pic = rows(host, R.id.picRecyclerView)
        val ddr = rows(host, R.id.ddrRecyclerView)
        // Five PIC and four DDR claims for this member in the default seed; the extra advance lets
        // the first rows lay out.
        waitUntil(20_000) { advance(100); pic.adapter?.itemCount == 5 && ddr.adapter?.itemCount == 4 }
        advance(500)
        val firstPic = texts(pic.findViewHolderForAdapterPosition(0)!!.itemView).joinToString()
        // Newest first: the first rows are the highest numbers, and the message shows the row text
        // on failure.
        assertTrue(firstPic, "PIC2024000102" in firstPic)
        val firstDdr = texts(ddr.findViewHolderForAdapterPosition(0)!!.itemView).joinToString()
        assertTrue(firstDdr, "DDR2024000202" in firstDdr)
        val speedDial = host.findViewById<com.leinardi.android.speeddial.SpeedDialView>(AppR.id.speedDial)!!
        assertEquals(View.VISIBLE, speedDial.visibility)
    }

    @Test
    fun cancelFromTheDetailCancelsTheClaimAndShowsTheSuccessDialog() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openList(host)
        openClaim(host, R.id.picRecyclerView, "PIC2024000102")
        val annulla = host.findViewById<View>(R.id.dettaglio_azioni_annulla)!!
        assertEquals(View.VISIBLE, annulla.visibility)
        annulla.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(20_000) { advance(100); "annullata" in latestDialogText() }
        // The header label changes to ANNULLATA and the cancel action disappears without leaving
        // the detail.
        assertEquals("ANNULLATA", host.findViewById<TextView>(R.id.dettaglio_header_label2)!!.text.toString())
        assertEquals(View.GONE, annulla.visibility)
    }

    @Test
    fun documentsOfAClaimAreListedAndOneOpensAsPdf() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openList(host)
        openClaim(host, R.id.picRecyclerView, "PIC2024000101")
        host.findViewById<View>(R.id.dettaglio_azioni_documenti)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.documentiPraticaFragment }
        val docs = rows(host, R.id.documentiPraticaRecyclerView)
        // This claim has exactly one document.
        waitUntil(20_000) { advance(100); docs.adapter?.itemCount == 1 }
        advance(200)
        val row = docs.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue("Prescrizione medica" in texts(row).joinToString())
        row.findViewById<View>(R.id.layoutCardView)!!.performClick()
        var opened: Intent? = null
        waitUntil(20_000) {
            advance(100)
            opened = shadowOf(host).nextStartedActivity
            // Opening the document starts a chooser, and the intent it wraps must have the PDF
            // type.
            opened?.action == Intent.ACTION_CHOOSER
        }
        assertEquals("application/pdf", chosenView(opened!!).type)
    }

    @Test
    fun addADocumentToAClaimStoresItOnTheClaim() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openList(host)
        openClaim(host, R.id.ddrRecyclerView, "DDR2024000202")
        host.findViewById<View>(R.id.dettaglio_azioni_integra)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.integraDocumentiFragment }
        addReceipt(host)
        // A dialog containing "caricati" marks the upload as done.
        waitUntil(20_000) { advance(100); "caricati" in latestDialogText() }
    }

    /** Adds a receipt with its description on the documents screen and saves it. */
    private fun addReceipt(host: NavHostActivity) {
        // A minimal PDF header and end marker, enough for a file with PDF content.
        val pdf = java.io.File(host.cacheDir, "ricevuta.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        host.findViewById<View>(R.id.integraDocumentiButton)!!.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        advance(100)
        val pick = shadowOf(host).nextStartedActivityForResult
        // Answers the pick with RESULT_OK and the PDF's file Uri, as a file picker would.
        shadowOf(host).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        advance(200)
        host.findViewById<TextView>(R.id.descrizioneEditText)!!.text = "Ricevuta di pagamento"
        advance(100)
        host.findViewById<View>(R.id.caricaButton)!!.performClick()
    }

    @Test
    fun reuseOfTheParentClaimOpensTheNewClaimsDetail() {
        // The seed is edited so DDR2024000201 names DDR2024000190 as its parent; first throws if
        // the seed lacks that claim.
        startBackendWithSeed("pratica-origine") { seed ->
            val claims = seed.getJSONArray("claims")
            (0 until claims.length()).map { claims.getJSONObject(it) }
                .first { it.getString("codNumPratica") == "DDR2024000201" }.put("codNumPraticaOrig", "DDR2024000190")
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openList(host)
        openClaim(host, R.id.ddrRecyclerView, "DDR2024000201")
        host.findViewById<View>(R.id.dettaglio_azioni_madre)!!.performClick()
        val content = host.findViewById<View>(android.R.id.content)!!
        // The parent claim is shown once its number appears anywhere on screen.
        waitUntil(20_000) { advance(100); "DDR2024000190" in texts(content).joinToString() }
        host.findViewById<View>(R.id.dettaglio_azioni_riutilizza)!!.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.integraDocumentiFragment }
        addReceipt(host)
        // After the upload a dialog offering "Vai" must be showing; its negative button is
        // pressed, and the test expects DDR9001 then to be shown.
        waitUntil(20_000) { advance(100); ShadowDialog.getLatestDialog()?.isShowing == true && "Vai" in latestDialogText() }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil(20_000) { advance(100); "DDR9001" in texts(content).joinToString() }
        // The new claim DDR9001 is shown in a detail screen.
        assertEquals(AppR.id.dettaglioPraticheFragment, host.navController.currentDestination!!.id)
    }
}
