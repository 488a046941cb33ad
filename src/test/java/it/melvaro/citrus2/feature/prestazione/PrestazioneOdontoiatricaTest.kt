/*
 * Takes a logged-in member's dental care for the third beneficiary through the interval, the Turin
 * facility search and the practice's dental services. Picking the first service goes straight to
 * the notes. The test checks that PICData holds the beneficiary, the single service code, and the
 * chapter and option of that person's cover. shownNamesOf reads the facility names from the rows
 * already laid out.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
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
import it.melvaro.citrus2.module_feature_beneficiario.R as BenR
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** A dental service of the chosen dental practice, with the chapter of the son's cover (capitolo-prestazione, OD). */
@RunWith(RobolectricTestRunner::class)
class PrestazioneOdontoiatricaTest {

    @Test
    fun theSonsDentalVisitAtThePracticeTakesTheDentalChapter() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        // The fourth service type is dental care.
        rowOf(host, SceltaR.id.sceltaTipoRecyclerView, 3).findViewById<View>(SceltaR.id.itemCardView)!!.performClick()
        // Dental care also asks for an interval before the beneficiary list.
        fixInterval(host)
        reach(host, AppR.id.picBeneficiarioFragment, BenR.id.picBeneficiarioRecyclerView)
        rowOf(host, BenR.id.picBeneficiarioRecyclerView, 2).findViewById<View>(BenR.id.picBeneficiarioRow)!!.performClick()

        // The facility search looks for the oral visit: in Turin only the dental practice offers it.
        searchFacilities(host, "torino")
        assertEquals(listOf("STUDIO DENTISTICO LINGOTTO"), shownNamesOf(host))
        rowOf(host, RsR.id.listaStruttureRecyclerView, 0).findViewById<View>(RsR.id.elementoContainer)!!.performClick()

        reach(host, AppR.id.sceltaPrestazioneOdontoiatricaFragment, R.id.prestazioneRecyclerView)
        // Here the row view itself takes the click, not a container inside it.
        rowOf(host, R.id.prestazioneRecyclerView, 0).performClick()
        waitUntil { currentId(host) == AppR.id.noteFragment }
        val pic = picData(host)
        assertEquals("TOMMASO", pic.beneficiario.value?.denNome)
        // The choice is kept as a list of services, here holding one code.
        assertEquals(listOf("P-ODO"), pic.prestazione.value!!.map { it.codicePrestazione })
        assertEquals("ODO" to "ODO-BASE", pic.codCapitolo.value to pic.codOpzione.value)
    }

    /**
     * Reads only the rows attached to the RecyclerView through childCount, with no scrolling,
     * unlike labelsOf; that is enough for a one-facility result.
     */
    private fun shownNamesOf(host: it.melvaro.citrus2.app.presentation.NavHostActivity): List<String> {
        val list = host.findViewById<androidx.recyclerview.widget.RecyclerView>(RsR.id.listaStruttureRecyclerView)!!
        // Waits for at least one laid-out row, since the list fills after the search returns.
        waitUntil { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(RsR.id.elementoNome)!!.text.toString() }
    }
}
