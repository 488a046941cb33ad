/*
 * Takes the son's dental visit from the booking types to the PIC summary, sends it, then finds it
 * in the claims list reached from home. dentalVisitSummary covers the booking steps using fixed
 * list positions and returns once the summary shows the service. The test checks the summary texts
 * and the privacy error when sending without consent. It then checks the stored claim, and that
 * Back from the claim detail lands on home, whose claims tile lists a row carrying the new claim's
 * number.
 */
package it.melvaro.citrus2.feature.riepilogo

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.searchFacilities
import it.melvaro.citrus2.feature.prestazione.clickForDialog
import it.melvaro.citrus2.feature.prestazione.fixInterval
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
import it.melvaro.citrus2.module_feature_beneficiario.R as BenR
import it.melvaro.citrus2.module_feature_prestazione.R as PR
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** The summary sent through v2/pic: the son's dental visit summed up, held until the privacy consent, sent, then in the claims list. */
@RunWith(RobolectricTestRunner::class)
class RiepilogoPicV2Test {

    @Test
    fun theSonsDentalVisitIsSentAndListedAmongTheClaims() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        dentalVisitSummary(host)

        // The sections read from the PIC data: the son, the dental practice, the oral visit.
        val riepilogo = texts(host.findViewById(R.id.picRiepilogoContainer)!!)
        // The texts list is the failure message, so a mismatch shows everything the summary held.
        assertTrue(riepilogo.toString(), "MORETTI TOMMASO" in riepilogo && "VISITA ORALE" in riepilogo)
        // startsWith instead of equality, so only the beginning of the facility text is checked.
        assertTrue(riepilogo.toString(), riepilogo.any { it.startsWith("STUDIO DENTISTICO LINGOTTO") })

        // The channel is set first, so the missing consent is the only thing left to hold the
        // send.
        chooseMailConfirmation(host)
        // Without the privacy consent nothing is sent.
        val before = storedClaims(host).keys
        // The refusal names the privacy error string resource.
        assertEquals(host.getString(R.string.privacyError), clickForDialog(host.findViewById(R.id.picRiepilogoInviaRichiestaButton)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        assertEquals(before, storedClaims(host).keys)
        val claim = sendWithConsent(host)
        // The claim number is kept as the key for finding the claim's row in the list later.
        val numero = claim.getString("codNumPratica")
        assertEquals("VISITA ORALE", claim.getJSONArray("danni").getJSONObject(0).getString("prestazione"))

        // Back from the new claim leads home; its tile lists the claims, the new one among them.
        host.onBackPressedDispatcher.onBackPressed()
        // reach waits for home and its claims tile before the click.
        reach(host, AppR.id.homeFragment, it.melvaro.citrus2.module_feature_home.R.id.le_mie_pratiche_button)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.le_mie_pratiche_button)!!.performClick()
        val pic = it.melvaro.citrus2.module_feature_lista_pratiche.R.id.picRecyclerView
        reach(host, AppR.id.listaPraticheFragment, pic)
        val list = host.findViewById<RecyclerView>(pic)!!
        // Polls within 15 seconds, advancing the looper 100 ms per round, until the list holds at
        // least one row.
        waitUntil(15_000) { advance(100); (list.adapter?.itemCount ?: 0) > 0 }
        // Every row is scrolled into view so it is bound, and its texts are joined. The check
        // passes if any row contains the claim number as a substring.
        assertTrue((0 until list.adapter!!.itemCount).any { i ->
            list.scrollToPosition(i); advance(50)
            numero in texts(rowOf(host, pic, i)).joinToString()
        })
    }

    /** From home, the son's dental visit at the Turin practice (the dental steps), up to the PIC summary. */
    private fun dentalVisitSummary(host: NavHostActivity) {
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        // Position 3 of the type list is taken as the dental type with no title check, so the
        // check depends on the list's order.
        rowOf(host, SceltaR.id.sceltaTipoRecyclerView, 3).findViewById<View>(SceltaR.id.itemCardView)!!.performClick()
        fixInterval(host)
        reach(host, AppR.id.picBeneficiarioFragment, BenR.id.picBeneficiarioRecyclerView)
        // Row 2 of the beneficiaries is the son the summary later shows.
        rowOf(host, BenR.id.picBeneficiarioRecyclerView, 2).findViewById<View>(BenR.id.picBeneficiarioRow)!!.performClick()
        searchFacilities(host, "torino")
        // The first facility in the Turin results is chosen, which leads to the dental service
        // choice.
        rowOf(host, RsR.id.listaStruttureRecyclerView, 0).findViewById<View>(RsR.id.elementoContainer)!!.performClick()
        reach(host, AppR.id.sceltaPrestazioneOdontoiatricaFragment, PR.id.prestazioneRecyclerView)
        // The first dental service is the oral visit that the summary and the claim are checked
        // for.
        rowOf(host, PR.id.prestazioneRecyclerView, 0).performClick()
        reach(host, AppR.id.noteFragment, it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)!!.performClick()
        reach(host, AppR.id.riepilogoPICFragment, R.id.picRiepilogoInviaRichiestaButton)
        // The service text fills in after loading, so the helper waits for it before returning.
        waitUntil { "VISITA ORALE" in texts(host.findViewById(R.id.picRiepilogoContainer)!!) }
    }
}
