/*
 * A Robolectric flow test of booking a multi-service prevention package. The seed is edited so
 * that the cardiology package has multidannoEnabled and no tags, and the first facility also
 * offers an ECG. The test goes through campaign, beneficiary, package, first service and facility
 * choice. On the multi-service screen it checks how services split into mandatory and optional
 * lists, and that an unticked mandatory one blocks going on. After the ECG is ticked, both
 * services must reach the shared PIC data in the order they were chosen.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_beneficiario.R as BenR
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/**
 * R1: a multi-service prevention package: the service chosen first, then the package's other
 * services the chosen facility offers (v2/prestazione/prevenzione at that facility).
 */
@RunWith(RobolectricTestRunner::class)
class MultiPrestazionePacchettoTest {

    @Test
    fun theSpouseAddsTheMandatoryEcgAtTheFacilityOfHisCardiologyVisit() {
        // The cardiology check-up as a multi-service package, and the Porta Nuova centre doing ECGs.
        startBackendWithSeed("multiprestazione") { seed ->
            seed.getJSONObject("pic").getJSONArray("campagne").getJSONObject(0).getJSONArray("pacchetti").getJSONObject(0)
                .put("tags", JSONArray()).put("multidannoEnabled", true)
            // Adds P-ECG to the first facility's services; the multi-service screen offers only
            // what the chosen facility provides, so without it the ECG would not be listed.
            // Clearing the tags above matters too, since PacchettiCampagnaTest shows the stock
            // package refused for its tag.
            seed.getJSONObject("strutture").getJSONArray("sedi").getJSONObject(0).getJSONArray("prestazioni")
                .put(JSONObject(mapOf("codicePrestazione" to "P-ECG", "prestazione" to "ELETTROCARDIOGRAMMA")))
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        reach(host, AppR.id.sceltaPicFragment, SceltaR.id.sceltaTipoRecyclerView)
        // The campaign row is found by title text, ignoring case, rather than at a fixed index;
        // indexOfFirst yields -1 when no title matches.
        val campagna = labelsOf(host, SceltaR.id.sceltaTipoRecyclerView, SceltaR.id.titleTextView).indexOfFirst { it.contains("CARDIOVASCOLARE", true) }
        rowOf(host, SceltaR.id.sceltaTipoRecyclerView, campagna).findViewById<View>(SceltaR.id.itemCardView)!!.performClick()
        fixInterval(host)
        reach(host, AppR.id.picBeneficiarioFragment, BenR.id.picBeneficiarioRecyclerView)
        // Row 1 is the second person of the household list.
        rowOf(host, BenR.id.picBeneficiarioRecyclerView, 1).findViewById<View>(BenR.id.picBeneficiarioRow)!!.performClick()
        reach(host, AppR.id.pacchettiCampagnaFragment, R.id.pacchettoCampagneRecyclerView)
        rowOf(host, R.id.pacchettoCampagneRecyclerView, 0).findViewById<View>(R.id.pacchettoCampagneContainer)!!.performClick()

        // The cardiology visit first, at the Porta Nuova centre.
        reach(host, AppR.id.prestazioniPacchettoFragment, R.id.prestazioneCampagneRecyclerView)
        // Row 1 of the package's services is the cardiology visit, which is chosen before the
        // facility.
        rowOf(host, R.id.prestazioneCampagneRecyclerView, 1).findViewById<View>(R.id.prestazioneCampagneContainer)!!.performClick()
        searchFacilities(host, "torino")
        rowOf(host, RsR.id.listaStruttureRecyclerView, 0).findViewById<View>(RsR.id.elementoContainer)!!.performClick()

        reach(host, AppR.id.multiPrestazionePacchettoFragment, R.id.multiprestazioneButton)
        // The ECG the facility offers is listed as mandatory, while the visit already chosen is
        // among the optional services.
        assertEquals(listOf("Elettrocardiogramma"), labelsOf(host, R.id.multiprestazioneCampagneObbligatorieRecyclerView, R.id.prestazionePacchettoEtichetta))
        assertEquals(listOf("Visita cardiologica"), labelsOf(host, R.id.multiprestazioneCampagneOpzionaliRecyclerView, R.id.prestazionePacchettoEtichetta))
        // The mandatory ECG isn't ticked yet.
        assertEquals(host.getString(R.string.multiprestazione_obbligatorie_non_selezionate), clickForDialog(host.findViewById(R.id.multiprestazioneButton)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)

        rowOf(host, R.id.multiprestazioneCampagneObbligatorieRecyclerView, 0).findViewById<View>(R.id.prestazionePacchettoContainer)!!.performClick()
        // The tick shows once the row's selection is registered; going on before that would still
        // find the ECG unticked and bring back the dialog.
        waitUntil { rowOf(host, R.id.multiprestazioneCampagneObbligatorieRecyclerView, 0).findViewById<View>(R.id.prestazionePacchettoTick)!!.visibility == View.VISIBLE }
        host.findViewById<View>(R.id.multiprestazioneButton)!!.performClick()
        waitUntil { currentId(host) == AppR.id.noteFragment }
        // The chosen visit comes first and the added ECG after it, as the uppercase service names
        // stored in the PIC data.
        assertEquals(listOf("VISITA CARDIOLOGICA", "ELETTROCARDIOGRAMMA"), picData(host).prestazione.value?.map { it.prestazione })
    }
}
