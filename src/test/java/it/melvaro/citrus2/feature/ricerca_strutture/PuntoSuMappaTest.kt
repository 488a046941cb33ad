/*
 * Picks a point on the map screen of the facility search and checks the facilities found around
 * it. The map click listener is called directly once the screen has set it. The marker and circle
 * are then read from the same map the screen draws on, before the search is run.
 */
package it.melvaro.citrus2.feature.ricerca_strutture

import android.view.View
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A point picked on the map and the slider's radius, then the facilities around it. */
@RunWith(RobolectricTestRunner::class)
class PuntoSuMappaTest {

    @Test
    fun aPointTappedOnTheMapFindsTheFacilitiesWithinTheRadius() {
        BackendStub.start()
        val host = openSearch()
        // filter2 is the search form's entry to the point-on-map screen.
        host.findViewById<View>(RsR.id.filter2)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.puntoSuMappaFragment }
        val mapFragment = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first()
            .childFragmentManager.findFragmentById(RsR.id.punto_su_mappa) as SupportMapFragment
        // A click listener on the map shows the screen has received its map and wired itself up.
        waitUntil { advance(100); mapFragment.map?.onMapClickListener != null }
        val map = mapFragment.map!!

        map.onMapClickListener!!.onMapClick(LatLng(45.4700, 9.2000))
        // There is no condition to wait on, so the clock is simply moved on for the marker and
        // circle to be drawn.
        advance(200)
        assertEquals(1, map.markers.size)
        // 20 000 m is the radius the circle gets when the slider is not moved; the 0.1 tolerance
        // absorbs double rounding.
        assertEquals(20_000.0, map.circles.single().radius, 0.1)
        host.findViewById<View>(RsR.id.cercaStruttureButton)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.listaStruttureFragment }
        // Both Milan facilities fall inside the circle; only membership is checked, not order.
        assertEquals(setOf("CLINICA CITTA STUDI", "OTTICA DUOMO"), shownNames(host).toSet())
    }
}
