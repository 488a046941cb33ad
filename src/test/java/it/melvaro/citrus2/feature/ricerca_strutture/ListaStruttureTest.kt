/*
 * Searches facilities by province and checks how the results are shown: the list with its show-all
 * switch, the map of results, and the detail reached from either. Every wait calls advance(100)
 * before its check, so pending work gets time to run between checks. searchProvince, together with
 * openSearch and shownNames, puts the app on the result list before each test's own steps.
 */
package it.melvaro.citrus2.feature.ricerca_strutture

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.SupportMapFragment
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The result list, the results on the map, the facility detail. */
@RunWith(RobolectricTestRunner::class)
class ListaStruttureTest {

    @Test
    fun theListShowsThreeUntilShowAllAndARowOpensItsDetail() {
        BackendStub.start()
        val host = searchProvince("torino")
        val list = host.findViewById<RecyclerView>(RsR.id.listaStruttureRecyclerView)!!
        assertEquals(3, list.adapter!!.itemCount)
        // Three rows before the switch, six after it: flipping the switch changes the adapter's
        // count at once, with no new search.
        host.findViewById<CompoundButton>(RsR.id.switchMaterial)!!.isChecked = true
        assertEquals(6, list.adapter!!.itemCount)

        // The name is taken before the click so the detail can be matched against it.
        val first = shownNames(host).first()
        // getChildAt(0) is the first laid-out row, the same row whose name shownNames read first.
        list.getChildAt(0).findViewById<View>(RsR.id.elementoContainer)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.dettaglioStrutturaFragment }
        // The detail fills after navigation, so the wait is on its title matching the clicked row.
        waitUntil { advance(100); host.findViewById<TextView>(RsR.id.primaryText)!!.text.toString() == first }
    }

    @Test
    fun theMapShowsOneMarkerAFacilityAndItsInfoWindowOpensTheDetail() {
        BackendStub.start()
        val host = searchProvince("milano")
        // On the result list the same fab switches the results to the map.
        host.findViewById<View>(R.id.fab)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.mapResultStruttureFragment }
        // The activity's primary navigation fragment is the NavHostFragment; its first child is
        // the map screen, whose own child manager holds the SupportMapFragment.
        val mapFragment = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
            .childFragmentManager.findFragmentById(RsR.id.mappaStrutture) as SupportMapFragment
        // Markers are added after the map is ready, so the test waits until both Milan results are
        // on it.
        waitUntil { advance(100); mapFragment.map?.markers?.size == 2 }
        val map = mapFragment.map!!
        assertEquals(setOf("CLINICA CITTA STUDI", "OTTICA DUOMO"), map.markers.map { it.title }.toSet())

        val marker = map.markers.first { it.title == "OTTICA DUOMO" }
        // The info window listener is called directly, as a tap on the window would call it.
        map.onInfoWindowClickListener!!.onInfoWindowClick(marker)
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.dettaglioStrutturaFragment }
        waitUntil { advance(100); host.findViewById<TextView>(RsR.id.primaryText)!!.text.toString() == "OTTICA DUOMO" }
    }

    /** Searches the facilities of a province typed in the form, and waits for the list. */
    private fun searchProvince(provincia: String): NavHostActivity {
        val host = openSearch()
        // The province is typed as text, not picked from the drop-down.
        host.findViewById<TextView>(RsR.id.autoCompleteProvincia)!!.text = provincia
        host.findViewById<View>(R.id.fab)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.listaStruttureFragment }
        return host
    }
}
