/*
 * Follows the therapies branch of booking: the therapies type is chosen, then a beneficiary row. A
 * beneficiary with a therapy in course gets the therapies list, where tapping the row selects it
 * and the notes screen takes a typed note. One without a therapy in course goes straight to the
 * image step with nothing selected. The prestazione and scelta_pic test helpers drive the screens,
 * and picData holds the booking state that the asserts read.
 */
package it.melvaro.citrus2.feature.terapie

import android.view.View
import android.widget.TextView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.currentId
import it.melvaro.citrus2.feature.prestazione.picData
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
import it.melvaro.citrus2.feature.scelta_pic.chooseType
import it.melvaro.citrus2.feature.scelta_pic.currentScreen
import it.melvaro.citrus2.feature.scelta_pic.firstEditText
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_terapie.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_beneficiario.R as BeneficiarioR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** The active therapies of the beneficiary, and the notes of the booking. */
@RunWith(RobolectricTestRunner::class)
class TerapieNoteTest {

    /**
     * member is the row's position in the beneficiary list, not an id. The type is chosen by its
     * shown title, read from the string resource.
     */
    private fun therapiesOf(host: NavHostActivity, member: Int) {
        chooseType(host, host.getString(SceltaR.string.terapieTitle))
        reach(host, AppR.id.picBeneficiarioFragment, BeneficiarioR.id.picBeneficiarioRecyclerView)
        rowOf(host, BeneficiarioR.id.picBeneficiarioRecyclerView, member)
            .findViewById<View>(BeneficiarioR.id.picBeneficiarioRow)!!.performClick()
    }

    @Test
    fun aTherapyInCourseIsChosenAndTheNotesGoWithTheBooking() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        therapiesOf(host, 0)
        reach(host, AppR.id.terapieFragment, R.id.therapiesRecyclerView)
        // ciclo/terapia/attivo/list: her cycle in course today, not the one ended in May.
        val row = rowOf(host, R.id.therapiesRecyclerView, 0)
        // A count of one shows that the list holds only that cycle.
        assertEquals(1, host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.therapiesRecyclerView)!!.adapter!!.itemCount)
        assertEquals("Fisioterapia - rieducazione motoria", row.findViewById<TextView>(R.id.prestazioneTextView)!!.text.toString())
        row.performClick()

        reach(host, AppR.id.noteFragment, it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)
        // Tapping the row stored its event in picData's selectedTherapy before the notes screen
        // opened.
        assertEquals("EV-7101", picData(host).selectedTherapy.value!!.eventoID)
        firstEditText(currentScreen(host).requireView())!!.setText("Preferisco il mattino")
        advance(100)
        // The summary comes next; that part's screens are not in the build yet, so leaving may fail.
        runCatching { host.findViewById<View>(it.melvaro.citrus2.module_feature_note.R.id.proseguiButton)!!.performClick() }
        // This is checked outside runCatching, so a failure in leaving the notes screen does not
        // hide whether the note reached picData.
        assertEquals("Preferisco il mattino", picData(host).note.value)
    }

    @Test
    fun withNoTherapyInCourseTheBookingGoesOnToThePrescription() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // Row 2 has no therapy in course, so the therapies screen passes straight on to image
        // input.
        therapiesOf(host, 2)
        waitUntil(15_000) { advance(100); currentId(host) == AppR.id.sceltaImageInputFragment }
        assertNull(picData(host).selectedTherapy.value)

        // Back from the image step, the therapies screen hands the member back to the beneficiary.
        host.onBackPressedDispatcher.onBackPressed()
        // Both screens are excluded, so the assert below runs only after the therapies screen has
        // passed the member on.
        waitUntil { advance(100); currentId(host) != AppR.id.terapieFragment && currentId(host) != AppR.id.sceltaImageInputFragment }
        assertEquals(AppR.id.picBeneficiarioFragment, currentId(host))
    }
}
