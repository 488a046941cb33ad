/*
 * Follows a voucher member's dental care from the base clusters to the treatment plan, checking
 * each list the screens show and what lands in PICData. The practice's cluster list is narrower
 * than the base list. An empty plan is refused with an alert. One danno on two teeth must carry a
 * chapter and an option before the plan is sent on to diagnosis and documents.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR

/**
 * R1 for a voucher member: the dental clusters (emissione-base/list, then emissione/list at the
 * practice), the treatment plan and its tooth selection, each danno with its chapter.
 */
@RunWith(RobolectricTestRunner::class)
class PianoDiCuraTest {

    @Test
    fun theVoucherMemberTakesTheFirstVisitAtThePracticeAndPlansAFillingOnTwoTeeth() {
        val host = launchVoucherMember("voucher-piano")
        openClusterBase(host)
        // Three base clusters; row 0 is the one openClusterStruttura picks next.
        assertEquals(listOf("Prima visita", "Igiene", "Altro"), labelsOf(host, R.id.prestazioneRecyclerView, R.id.prestazioneEtichetta))

        // The practice found for the first visit prices only the clusters it has a contract for.
        openClusterStruttura(host, 0)
        assertEquals("STUDIO DENTISTICO LINGOTTO", picData(host).sedeStruttura.value?.denominazione)
        assertEquals(listOf("Prima visita", "Altro"), labelsOf(host, R.id.prestazioneClusterRecyclerView, R.id.prestazioneClusterEtichetta))
        rowOf(host, R.id.prestazioneClusterRecyclerView, 0).findViewById<View>(R.id.prestazioneClusterContainer)!!.performClick()
        reach(host, AppR.id.prestazioniDanniFragment, R.id.prestazioniDanniPrestazioniRecyclerView)
        // Choosing the practice's first cluster stores it as prestazioneCluster.
        assertEquals("OD-PV", picData(host).prestazioneCluster.value?.codPrestazione)
        assertEquals(listOf("Otturazione", "Devitalizzazione"),
            labelsOf(host, R.id.prestazioniDanniPrestazioniRecyclerView, R.id.prestazioniDanniClusterEtichetta))

        // An empty plan can't be sent.
        assertEquals(host.getString(R.string.prestazioni_danni_aggiunti_vuoto_alert), clickForDialog(host.findViewById(R.id.prestazioniDanniInvio)!!))
        // Dismisses the empty-plan alert so the plan screen can take the next clicks.
        pressDialog(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)

        addDanno(host, 0, 16, 17)
        assertEquals(listOf("Otturazione"), labelsOf(host, R.id.prestazioniDanniAggiuntiRecyclerView, R.id.prestazioniDanniAggiuntiEtichetta))
        val danno = picData(host).prestazioniDanni.value!!.single()
        // The same danno instance is awaited, so the chapter is filled in place on the object
        // already in the list.
        waitUntil { danno.codCapitolo != null }
        // Teeth passed as 16, 17 come back as 17, 16, so the test pins the order the plan keeps,
        // not the order given.
        assertEquals(listOf(17, 16), danno.listaCuraDentaria)
        assertEquals("ODO" to "ODO-BASE", danno.codCapitolo to danno.codOpzione)
        host.findViewById<View>(R.id.prestazioniDanniInvio)!!.performClick()
        reach(host, AppR.id.patologiaDocumentiFragment, R.id.patologiaDocumentiRecyclerView)
    }
}
