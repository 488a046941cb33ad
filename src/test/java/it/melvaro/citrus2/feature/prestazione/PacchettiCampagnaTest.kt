/*
 * A Robolectric flow test against the default BackendStub seed. It opens bookings, picks the
 * cardiovascular campaign and the second household member, and checks which packages are listed.
 * It then checks that the first package is refused with a dialog while the screen stays where it
 * is.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** The prevention packages of a campaign for the chosen person, and a package that can't be booked. */
@RunWith(RobolectricTestRunner::class)
class PacchettiCampagnaTest {

    @Test
    fun theSpouseSeesTheCampaignPackagesAndAPackageWithAnotherTagIsRefused() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        reach(host, AppR.id.sceltaPicFragment, SceltaR.id.sceltaTipoRecyclerView)
        val tipi = host.findViewById<RecyclerView>(SceltaR.id.sceltaTipoRecyclerView)!!
        // More than four types means the list has loaded. Scrolling to the last brings the
        // campaign's row into view, so the row is then searched among the laid-out children
        // instead of by index.
        waitUntil { (tipi.adapter?.itemCount ?: 0) > 4 }
        tipi.scrollToPosition(tipi.adapter!!.itemCount - 1)
        waitUntil {
            (0 until tipi.childCount).any { tipi.getChildAt(it).findViewById<TextView>(SceltaR.id.titleTextView)!!.text.contains("CARDIOVASCOLARE", true) }
        }
        (0 until tipi.childCount).map { tipi.getChildAt(it) }
            .first { it.findViewById<TextView>(SceltaR.id.titleTextView)!!.text.contains("CARDIOVASCOLARE", true) }
            .findViewById<View>(SceltaR.id.itemCardView)!!.performClick()

        // Called between choosing the campaign and reaching the beneficiary list, the same place
        // it takes in the multi-service test.
        fixInterval(host)

        // The spouse, second of the household.
        reach(host, AppR.id.picBeneficiarioFragment, BenR.id.picBeneficiarioRecyclerView)
        rowOf(host, BenR.id.picBeneficiarioRecyclerView, 1).findViewById<View>(BenR.id.picBeneficiarioRow)!!.performClick()
        reach(host, AppR.id.pacchettiCampagnaFragment, R.id.pacchettoCampagneRecyclerView)
        val pacchetti = host.findViewById<RecyclerView>(R.id.pacchettoCampagneRecyclerView)!!
        // Packages load after navigation, so the labels are read only once the adapter has items.
        waitUntil { (pacchetti.adapter?.itemCount ?: 0) > 0 }
        // The campaign's packages in force today (the 2025 one has ended).
        assertEquals(listOf("Check-up cardiologico", "Ecocardiogramma"),
            (0 until pacchetti.childCount).map { pacchetti.getChildAt(it).findViewById<TextView>(R.id.pacchettoCampagneEtichetta)!!.text.toString() })
        // The beneficiary stored in the shared PIC data confirms, by surname, that row 1 was the
        // spouse.
        assertEquals("MORETTI", picData(host).beneficiario.value?.denCognome)

        // The cardiology check-up carries the tag "prevenzione", neither VC nor VA: not bookable.
        val refused = clickForDialog(rowOf(host, R.id.pacchettoCampagneRecyclerView, 0).findViewById(R.id.pacchettoCampagneContainer)!!)
        assertEquals(host.getString(R.string.campagna_pacchetto_nodisponibile), refused)
        // A refused package keeps navigation on the packages screen instead of moving to the next
        // step.
        assertEquals(AppR.id.pacchettiCampagnaFragment, currentId(host))
    }
}
