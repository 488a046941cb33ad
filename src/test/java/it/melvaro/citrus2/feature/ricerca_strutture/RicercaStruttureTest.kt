/*
 * Searches facilities and doctors from the home tile and checks the results: a town with one
 * facility, a town with none, and doctors found by a speciality typed in lower case. openSearch
 * and shownNames are shared with the other facility-search tests in this package. Each test starts
 * the backend first, then logs in through openSearch.
 */
package it.melvaro.citrus2.feature.ricerca_strutture

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.R
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as RsR
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From home's search tile, facilities searched by town. */
@RunWith(RobolectricTestRunner::class)
class RicercaStruttureTest {

    @Test
    fun searchByTownListsTheFacilitiesOfThatTown() {
        BackendStub.start()
        val host = openSearch()
        // The town goes into the free text field, and the province field stays empty.
        host.findViewById<TextView>(RsR.id.formTextView)!!.text = "Moncalieri"
        host.findViewById<View>(R.id.fab)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.listaStruttureFragment }
        val names = shownNames(host)
        assertEquals(listOf("LABORATORIO ANALISI MONCALIERI"), names)
    }

    @Test
    fun aTownWithNoFacilityShowsTheEmptyResultDialog() {
        BackendStub.start()
        val host = openSearch()
        host.findViewById<TextView>(RsR.id.formTextView)!!.text = "Genova"
        host.findViewById<View>(R.id.fab)!!.performClick()
        // The expected text comes from the app's own resources, so the check follows its wording.
        val expected = host.getString(RsR.string.emptyResultMessage)
        waitUntil {
            advance(100)
            // getShownDialogs keeps every dialog shown so far, so the test looks for any dialog
            // still showing with the right message.
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == expected }
        }
        // With no results the search form stays on screen and no list opens.
        assertEquals(R.id.ricercaStruttureFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun doctorsBySpecialityTypedInLowerCaseListOnlyThatSpeciality() {
        BackendStub.start()
        val host = openSearch()
        host.findViewById<View>(RsR.id.opzioniMedici)!!.performClick()
        // Waits until the doctors option has shown the speciality field before typing.
        waitUntil { advance(100); host.findViewById<View>(RsR.id.editTextSpecializzazione)!!.visibility == View.VISIBLE }
        // In doctor mode the speciality goes into autoCompleteIndirizzo; the lower-case input must
        // still match, as the expected names show.
        host.findViewById<TextView>(RsR.id.autoCompleteIndirizzo)!!.text = "cardiologia"
        host.findViewById<View>(R.id.fab)!!.performClick()
        waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.listaStruttureFragment }
        // The order is checked too, as the list shows it.
        assertEquals(listOf("ROSSI MARCO", "GALLO PAOLO"), shownNames(host))
    }
}

/** Logs in and opens the search from home's tile, with the province list loaded. */
fun openSearch(): NavHostActivity {
    val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
    // The tile's id comes from the home module's R class.
    host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.ricerca_strutture_button)!!.performClick()
    waitUntil { advance(100); host.navController.currentDestination!!.id == R.id.ricercaStruttureFragment }
    // The province drop-down gets its adapter once the province list has loaded, so callers can
    // type a province straight away.
    waitUntil { advance(100); host.findViewById<android.widget.AutoCompleteTextView>(RsR.id.autoCompleteProvincia)!!.adapter != null }
    return host
}

/** The names on the result list's rows. */
fun shownNames(host: NavHostActivity): List<String> {
    val list = host.findViewById<RecyclerView>(RsR.id.listaStruttureRecyclerView)!!
    // Waits for rows to be laid out; an empty result times out here instead of returning an empty
    // list.
    waitUntil { advance(100); list.childCount > 0 }
    // Only laid-out children are read, so rows scrolled out of view are not included.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(RsR.id.elementoNome)!!.text.toString() }
}
