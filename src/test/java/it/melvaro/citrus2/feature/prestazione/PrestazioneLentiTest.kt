/*
 * Edits the seed so the first user's PIC config has tipoEmissioneLenti set to AMBULATORIALE_LENTI,
 * then books lenses for the third beneficiary. The interval is fixed first. The lens list then
 * offers two services, and the second is stored in PICData along with the beneficiary. A search in
 * the Milan province must list a single optician.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.TextView
import it.melvaro.citrus2.feature.home.startBackendWithSeed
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

/** The optical services a member with outpatient lenses may book (prestazione/ottica/accesso), then the optician. */
@RunWith(RobolectricTestRunner::class)
class PrestazioneLentiTest {

    @Test
    fun theSonPicksContactLensesAndTheSearchLooksForThem() {
        // The lambda edits users[0].config.pic of the seed JSON, adding the emission type.
        startBackendWithSeed("lenti") { seed ->
            seed.getJSONArray("users").getJSONObject(0).getJSONObject("config").getJSONObject("pic").put("tipoEmissioneLenti", "AMBULATORIALE_LENTI")
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        // The fifth service type is lenses; outpatient lenses always ask for an interval.
        rowOf(host, SceltaR.id.sceltaTipoRecyclerView, 4).findViewById<View>(SceltaR.id.itemCardView)!!.performClick()
        // With outpatient lenses the appointment screen asks for an interval, so fixInterval fills
        // start, end and time before the beneficiary list is reached.
        fixInterval(host)
        reach(host, AppR.id.picBeneficiarioFragment, BenR.id.picBeneficiarioRecyclerView)
        // Row 2 is the third beneficiary, and the name check below pins who that is.
        rowOf(host, BenR.id.picBeneficiarioRecyclerView, 2).findViewById<View>(BenR.id.picBeneficiarioRow)!!.performClick()

        reach(host, AppR.id.prestazioneLentiFragment, R.id.prestazioneLentiRecyclerView)
        assertEquals(listOf("Lenti da vista", "Lenti a contatto"), labelsOf(host, R.id.prestazioneLentiRecyclerView, R.id.prestazioneLentiEtichetta))
        // Row 1 is contact lenses, whose code must be OT-LC.
        rowOf(host, R.id.prestazioneLentiRecyclerView, 1).findViewById<View>(R.id.prestazioneLentiContainer)!!.performClick()
        reach(host, AppR.id.ricercaStruttureFragment, RsR.id.autoCompleteProvincia)
        assertEquals("OT-LC", picData(host).prestazioneLenti.value?.codPrestazione)
        assertEquals("TOMMASO", picData(host).beneficiario.value?.denNome)

        // The province field has no adapter until its list is loaded, so the test waits for it
        // before typing.
        waitUntil { host.findViewById<android.widget.AutoCompleteTextView>(RsR.id.autoCompleteProvincia)!!.adapter != null }
        host.findViewById<TextView>(RsR.id.autoCompleteProvincia)!!.text = "milano"
        // The floating action button runs the search.
        host.findViewById<View>(AppR.id.fab)!!.performClick()
        reach(host, AppR.id.listaStruttureFragment, RsR.id.listaStruttureRecyclerView)
        assertEquals(listOf("OTTICA DUOMO"), labelsOf(host, RsR.id.listaStruttureRecyclerView, RsR.id.elementoNome))
    }
}
