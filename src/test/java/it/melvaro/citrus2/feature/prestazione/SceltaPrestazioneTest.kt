/*
 * Drives one logged-in member through the service list of a chosen facility and on to the booking
 * check that follows a service click. BackendStub.start must run before launchLoggedIn, since the
 * login and every later screen read from that backend. The helpers openServiziStruttura, picData,
 * rowOf and currentId are used unqualified and not imported, so they live in this same package.
 */
package it.melvaro.citrus2.feature.prestazione

import android.widget.TextView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR

/** The service a facility offers, checked for booking (v3/ciclo/terapia/verify), then the doctor search. */
@RunWith(RobolectricTestRunner::class)
class SceltaPrestazioneTest {

    @Test
    fun theMemberPicksTheServiceOfTheChosenFacilityAndTheBookingCheckLetsHerOn() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // The second facility of Turin offering a cardiology visit (the Crocetta sede of S100).
        openServiziStruttura(host, "Visita cardiologica", "torino", 1)
        // The facility opened with index 1 is kept in the shared pic data, so its name in the
        // header proves the right search row was taken.
        assertEquals("CENTRO DIAGNOSTICO PORTA NUOVA - SEDE CROCETTA", picData(host).sedeStruttura.value?.denominazione)
        assertEquals("VISITA CARDIOLOGICA", rowOf(host, R.id.prestazioneRecyclerView, 0).findViewById<TextView>(R.id.prestazioneEtichetta)!!.text.toString())

        // No beneficiary is chosen on this path: the check runs for the member herself.
        rowOf(host, R.id.prestazioneRecyclerView, 0).performClick()
        // Only arriving at the doctor search proves the booking check let the member on; waitUntil
        // keeps polling until the destination changes.
        waitUntil { currentId(host) == AppR.id.ricercaMediciPicFragment }
        // The shared pic data now holds exactly one service, the one clicked, identified by its
        // code.
        assertEquals(listOf("P-CARD"), picData(host).prestazione.value!!.map { it.codicePrestazione })
    }
}
