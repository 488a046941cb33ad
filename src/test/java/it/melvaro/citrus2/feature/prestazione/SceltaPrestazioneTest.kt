package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** R1: the service a facility offers, checked by the booking rule (v3/ciclo/terapia/verify). */
@RunWith(RobolectricTestRunner::class)
class SceltaPrestazioneTest {

    @Test
    fun aServiceTheFacilityDoesNotGiveDirectlyIsRefusedAndACoveredOneChosen() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        openVisitaSenzaAppuntamento(host)
        openServiziStruttura(host, "STR-0042")

        val nomi = (0 until 3).map { rowOf(host, R.id.prestazioneRecyclerView, it).findViewById<TextView>(R.id.prestazioneEtichetta)!!.text.toString() }
        assertEquals(listOf("ECG a riposo", "Visita cardiologica", "Fisioterapia"), nomi)

        // Physiotherapy is given there only as a therapy cycle, not as a visit: the server says so.
        val messaggio = clickForDialog(rowOf(host, R.id.prestazioneRecyclerView, 2))
        assertEquals("La struttura non eroga questa prestazione in forma diretta.", messaggio)
        pressDialog(AlertDialog.BUTTON_POSITIVE)

        // The cardiology visit passes; the doctor search comes next (not in the build yet).
        runCatching { rowOf(host, R.id.prestazioneRecyclerView, 1).performClick() }
        waitUntil { picData(host).prestazione.value != null }
        assertEquals("VISCARD", picData(host).prestazione.value!!.single().codicePrestazione)
    }
}
