/*
 * Covers two PIC requests up to their stored claims. The first is a therapy chosen from the
 * booking types. The second is a cardiology visit found through a doctor search, which has no
 * appointment and no beneficiary step. Both reach riepilogoPICFragment, where
 * chooseMailConfirmation picks the e-mail channel and sendWithConsent gives the consent, sends,
 * waits for the claim detail and returns the stored JSON. The therapy test also shows that with
 * consent but no channel, a dialog holds the send and no claim is created.
 */
package it.melvaro.citrus2.feature.riepilogo

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.feature.prestazione.clickForDialog
import it.melvaro.citrus2.feature.prestazione.openServiziStruttura
import it.melvaro.citrus2.feature.prestazione.pressDialog
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_riepilogo.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as StruttureR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/**
 * Q2: the PIC summary of an active therapy, the confirmation channel it needs, pic-semplice, the new
 * claim; a visit without an appointment, which names no beneficiary, sent as the member's own.
 */
@RunWith(RobolectricTestRunner::class)
class RiepilogoPicTest {

    @Test
    fun aTherapyRequestWaitsForTheConfirmationChannelThenOpensTheNewClaim() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        reach(host, AppR.id.sceltaPicFragment, SceltaR.id.sceltaTipoRecyclerView)
        val tipi = host.findViewById<RecyclerView>(SceltaR.id.sceltaTipoRecyclerView)!!
        // The booking types load asynchronously, and more than five are awaited within 15 seconds
        // before the search.
        waitUntil(15_000) { (tipi.adapter?.itemCount ?: 0) > 5 }
        // The therapy card is found by its title instead of a fixed position. Each row is scrolled
        // into view and the looper advanced so the RecyclerView binds it before rowOf reads it.
        // first throws if no title matches.
        val terapie = (0 until tipi.adapter!!.itemCount).first { i ->
            tipi.scrollToPosition(i); advance(50)
            rowOf(host, SceltaR.id.sceltaTipoRecyclerView, i).findViewById<TextView>(SceltaR.id.titleTextView)!!.text == host.getString(SceltaR.string.terapieTitle)
        }
        rowOf(host, SceltaR.id.sceltaTipoRecyclerView, terapie).findViewById<View>(SceltaR.id.itemCardView)!!.performClick()
        val beneficiari = it.melvaro.citrus2.module_feature_beneficiario.R.id.picBeneficiarioRecyclerView
        reach(host, AppR.id.picBeneficiarioFragment, beneficiari)
        // Row 0 is the beneficiary the summary later shows as the member.
        rowOf(host, beneficiari, 0).findViewById<View>(it.melvaro.citrus2.module_feature_beneficiario.R.id.picBeneficiarioRow)!!.performClick()
        val cicli = it.melvaro.citrus2.module_feature_terapie.R.id.therapiesRecyclerView
        reach(host, AppR.id.terapieFragment, cicli)
        // The first therapy cycle is chosen by clicking the row itself.
        rowOf(host, cicli, 0).performClick()
        reach(host, AppR.id.noteFragment, it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)
        // The notes step is passed without typing anything.
        host.findViewById<View>(it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)!!.performClick()
        reach(host, AppR.id.riepilogoPICFragment, R.id.picRiepilogoInviaRichiestaButton)

        // The sections read from the PIC data: beneficiary, the therapy's facility and service.
        val riepilogo = host.findViewById<View>(R.id.picRiepilogoContainer)!!
        // The facility name arrives asynchronously, so it is awaited before the other sections are
        // checked.
        waitUntil { "CENTRO FISIOTERAPICO DORA" in texts(riepilogo) }
        assertTrue(texts(riepilogo).toString(), "FERRANTE GIULIA" in texts(riepilogo) && "Fisioterapia - rieducazione motoria" in texts(riepilogo))

        // With no confirmation channel chosen yet the request is held.
        host.findViewById<View>(R.id.privacyConsensoButton)!!.performClick()
        // Snapshot of the claim numbers, compared after the refused send.
        val before = storedClaims(host).keys
        // The consent is already given, so the dialog is the missing-confirmation message.
        assertEquals(host.getString(R.string.noConfermaMessage), clickForDialog(host.findViewById(R.id.picRiepilogoInviaRichiestaButton)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals(before, storedClaims(host).keys)

        // The channel is chosen from the summary (e-mail, the member's address), then the request goes.
        chooseMailConfirmation(host)
        // The stored claim is the one found under the number the claim detail was opened with.
        val claim = sendWithConsent(host)
        assertEquals("DIRETTA", claim.getString("tipoPratica"))
        assertEquals("Fisioterapia - rieducazione motoria", claim.getJSONArray("danni").getJSONObject(0).getString("prestazione"))
    }

    @Test
    fun aVisitWithoutAppointmentIsSentAsTheMembersOwnClaim() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // Opens the services for a cardiology visit in Turin through result row 0.
        openServiziStruttura(host, "Visita cardiologica", "torino", 0)
        val prestazioni = it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneRecyclerView
        rowOf(host, prestazioni, 0).performClick()
        reach(host, AppR.id.ricercaMediciPicFragment, StruttureR.id.nomeInput)
        // Waits until the specialisation field has its adapter, so the search screen has loaded
        // before the name is typed.
        waitUntil { host.findViewById<android.widget.AutoCompleteTextView>(StruttureR.id.specializzazioneInput)!!.adapter != null }
        host.findViewById<TextView>(StruttureR.id.nomeInput)!!.text = "ROSSI"
        // The floating action button runs the doctor search with the typed surname.
        host.findViewById<View>(AppR.id.fab)!!.performClick()
        reach(host, AppR.id.listaMediciPicFragment, StruttureR.id.listaStruttureRecyclerView)
        // The first result leads straight to the notes step, with no appointment screen in
        // between.
        rowOf(host, StruttureR.id.listaStruttureRecyclerView, 0).findViewById<View>(StruttureR.id.elementoContainer)!!.performClick()
        reach(host, AppR.id.noteFragment, it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)!!.performClick()
        reach(host, AppR.id.riepilogoPICFragment, R.id.picRiepilogoInviaRichiestaButton)
        chooseMailConfirmation(host)
        val claim = sendWithConsent(host)
        // The flow had no beneficiary step, yet the stored claim names the logged-in member as
        // beneficiary, surname and name in capitals.
        assertEquals(listOf("FERRANTE", "GIULIA"), listOf(claim.getString("cognomeBeneficiario"), claim.getString("nomeBeneficiario")))
        assertEquals("VISITA CARDIOLOGICA", claim.getJSONArray("danni").getJSONObject(0).getString("prestazione"))
        // The claim detail shows the facility. The whole window is searched because the view
        // holding it is not named here.
        waitUntil { "CENTRO DIAGNOSTICO PORTA NUOVA" in texts(host.window.decorView) }
    }
}
