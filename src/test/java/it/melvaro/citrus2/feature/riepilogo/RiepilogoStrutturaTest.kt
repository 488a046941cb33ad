/*
 * Checks the summary of a facility picked from the result list: its address and service texts,
 * three buttons that each launch a Maps view intent, and Fine, which leads home. The flow runs up
 * to the list, the back stack is popped back to the list, and the summary is then opened by
 * navigating the graph action directly.
 */
package it.melvaro.citrus2.feature.riepilogo

import android.content.Intent
import android.view.View
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.feature.prestazione.currentId
import it.melvaro.citrus2.feature.prestazione.openServiziStruttura
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_riepilogo.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import it.melvaro.citrus2.R as AppR

/** The summary of the facility chosen on the result list, its Maps buttons and "Fine". */
@RunWith(RobolectricTestRunner::class)
class RiepilogoStrutturaTest {

    @Test
    fun theChosenFacilityIsSummedUpAndItsButtonsOpenMaps() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // The list's first row of Turin for a cardiology visit sets the facility, then the flow goes on.
        openServiziStruttura(host, "Visita cardiologica", "torino", 0)
        // Pops back to the list but keeps it (inclusive is false), so the action's source
        // destination is current and navigate can resolve it.
        host.navController.popBackStack(AppR.id.listaStruttureFragment, false)
        // No flow of this version takes this graph action (PICNavManager leads the lists to the
        // notes step): the summary is opened with it from the list screen.
        host.navController.navigate(AppR.id.action_listaStruttureFragment_to_riepilogoFragment)
        reach(host, AppR.id.riepilogoFragment, R.id.riepilogoFine)

        val shown = texts(host.findViewById(R.id.riepilogoContainer)!!)
        // Name, street and city form one text with " \n" between them, and it must match exactly.
        assertTrue(shown.toString(), "CENTRO DIAGNOSTICO PORTA NUOVA \nCorso Vittorio Emanuele II 58 \n10121 TORINO (TO)" in shown)
        assertTrue(shown.toString(), "Visita cardiologica" in shown && "Portare la tessera e un documento." in shown)

        // Each click must start an activity in the Maps package. nextStartedActivity returns them
        // in order, so the three intents line up with the three buttons.
        val started = listOf(R.id.riepilogoPortami, R.id.riepilogoStreet, R.id.riepilogoMappa).map {
            host.findViewById<View>(it)!!.performClick()
            shadowOf(host).nextStartedActivity.also { i -> assertEquals("com.google.android.apps.maps", i.`package`) }
        }
        // All three intents share the single action ACTION_VIEW.
        assertEquals(listOf(Intent.ACTION_VIEW), started.map { it.action }.distinct())
        // Navigation, Street View and a geo map all use the same coordinates, and the geo query
        // also carries the facility name as its label.
        assertEquals(
            listOf("google.navigation:q=45.0625,7.6781", "google.streetview:cbll=45.0625,7.6781",
                "geo:45.0625,7.6781?q=45.0625,7.6781(CENTRO DIAGNOSTICO PORTA NUOVA)"),
            started.map { it.data.toString() })

        host.findViewById<View>(R.id.riepilogoFine)!!.performClick()
        // Fine leads back to home.
        waitUntil { currentId(host) == AppR.id.homeFragment }
    }
}
