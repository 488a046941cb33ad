/*
 * Drives the app under Robolectric against the stub backend to check who a booking, a
 * reimbursement or a device request can be for. Each test starts the backend, either plain or from
 * a seed edited in place. It then logs in, walks the navigation to a beneficiary list, taps a row
 * and polls until the next destination is current. The outcome is read from the state objects the
 * application's Kodein container resolves: picData for bookings, DDRBin for reimbursements and
 * DeviceBin for devices. So the assertions check the values the following screens start from, not
 * only what the list shows. Row indices follow the household order the lists display: holder
 * first, then spouse, then child.
 */
package it.melvaro.citrus2.feature.beneficiario

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.home.startBackendWithSeed
import it.melvaro.citrus2.feature.prestazione.currentId
import it.melvaro.citrus2.feature.prestazione.dialogMessage
import it.melvaro.citrus2.feature.prestazione.picData
import it.melvaro.citrus2.feature.prestazione.pressDialog
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
import it.melvaro.citrus2.feature.scelta_pic.chooseType
import it.melvaro.citrus2.feature.scelta_pic.fixAppointment
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.module_feature_beneficiario.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** Who a booking, a reimbursement or a device request is for. */
@RunWith(RobolectricTestRunner::class)
class BeneficiarioTest {

    /**
     * Returns the shown name of every row of a beneficiary list, in adapter order. It first polls
     * until the adapter holds at least one item, so an empty list ends in a waitUntil failure
     * rather than an empty result.
     */
    private fun names(host: NavHostActivity, listId: Int, nameId: Int): List<String> {
        val list = host.findViewById<RecyclerView>(listId)!!
        // The adapter may be absent or empty until the backend answer is bound, so both count as
        // zero. Each poll advances by 100 before checking.
        waitUntil(15_000) { advance(100); (list.adapter?.itemCount ?: 0) > 0 }
        // Every row must carry a TextView with nameId, or the !! throws inside the map.
        return (0 until list.adapter!!.itemCount).map { rowOf(host, listId, it).findViewById<TextView>(nameId)!!.text.toString() }
    }

    /**
     * The reimbursement state is resolved from the application's Kodein container, the same route
     * the device test below takes for DeviceBin.
     */
    private fun ddrBin(host: NavHostActivity): DDRBin = (host.application as KodeinAware).kodein.direct.instance()

    @Test
    fun aTherapyBookingIsForTheFamilyMemberChosen() {
        // A therapy booking has no appointment step, unlike the campaign and lens tests, so the
        // member list follows the type choice directly.
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, host.getString(SceltaR.string.terapieTitle))
        reach(host, AppR.id.picBeneficiarioFragment, R.id.picBeneficiarioRecyclerView)
        // The three members come in household order, and the row indices used below rely on it: 0
        // holder, 1 spouse, 2 child.
        assertEquals(listOf("FERRANTE GIULIA", "MORETTI LUCA", "MORETTI TOMMASO"),
            names(host, R.id.picBeneficiarioRecyclerView, R.id.picBeneficiarioNome))
        // Row 1 is the spouse. The click goes to the row's own clickable view, not to the item
        // root.
        rowOf(host, R.id.picBeneficiarioRecyclerView, 1).findViewById<View>(R.id.picBeneficiarioRow)!!.performClick()
        waitUntil { advance(100); currentId(host) == AppR.id.terapieFragment }
        // The choice is stored as the member record plus the member's relation to the holder,
        // which is read back on the next line.
        assertEquals("LUCA", picData(host).beneficiario.value!!.denNome)
        assertEquals("CONIUGE", picData(host).beneficiarioParentela.value)
    }

    @Test
    fun aCampaignBookingOffersTheMembersAndPackagesOfTheCampaignOnTheAppointmentDay() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, "Prevenzione cardiovascolare")
        // The campaign check depends on the date, so the appointment is fixed before the member
        // list is reached.
        fixAppointment(host, 3)

        // campagna/pacchetto: the household members whose policy carries the campaign's option.
        reach(host, AppR.id.picBeneficiarioFragment, R.id.picBeneficiarioRecyclerView)
        assertEquals(listOf("FERRANTE GIULIA", "MORETTI LUCA", "MORETTI TOMMASO"),
            names(host, R.id.picBeneficiarioRecyclerView, R.id.picBeneficiarioNome))
        // Row 0 is the holder. For a campaign the next screen is the package choice rather than a
        // service screen.
        rowOf(host, R.id.picBeneficiarioRecyclerView, 0).findViewById<View>(R.id.picBeneficiarioRow)!!.performClick()
        waitUntil { advance(100); currentId(host) == AppR.id.pacchettiCampagnaFragment }
        // The holder has no relation to herself, so only the option code is set and the kinship
        // stays null, as it does for the reimbursement holder below.
        assertEquals("SPECIALISTICA", picData(host).beneficiarioCodOpzione.value)
        assertNull(picData(host).beneficiarioParentela.value)
        // The packages of the campaign valid on the appointment day (not the 2025 one).
        val pacchetti = host.navController.currentBackStackEntry!!.arguments!!.getParcelableArray("listaPacchetti")!!
        assertEquals(2, pacchetti.size)
    }

    @Test
    fun aLensBookingGoesFromTheBeneficiaryToTheFacilitySearch() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // Lens booking: after the type choice an appointment is fixed before the member list.
        chooseType(host, host.getString(SceltaR.string.lentiTitle))
        fixAppointment(host, 5)
        reach(host, AppR.id.picBeneficiarioFragment, R.id.picBeneficiarioRecyclerView)
        rowOf(host, R.id.picBeneficiarioRecyclerView, 0).findViewById<View>(R.id.picBeneficiarioRow)!!.performClick()
        // Her lenses are refunded (tipoEmissioneLenti RIMBORSO): no lens screen, the facility search.
        waitUntil { advance(100); currentId(host) == AppR.id.ricercaStruttureFragment }
        // The emission type stored with the member decides the branch: for RIMBORSO the flow goes
        // to the facility search.
        assertEquals("RIMBORSO", picData(host).tipoEmissione.value)
    }

    @Test
    fun aCampaignThatHasEndedByTheAppointmentDayIsRefusedAndTheBookingGoesBack() {
        // LocalDate.toString gives the ISO yyyy-MM-dd form the seed's dataFine uses. The campaign
        // thus ends three days from today, before the appointment fixed below.
        val fine = java.time.LocalDate.now().plusDays(3).toString()
        // The lambda edits the seed JSON before the backend starts; only the first campaign under
        // pic.campagne gets the new end date.
        startBackendWithSeed("campagna-fine") { seed ->
            val campagna = seed.getJSONObject("pic").getJSONArray("campagne").getJSONObject(0)
            campagna.put("dataFine", fine)
        }
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, "Prevenzione cardiovascolare")
        fixAppointment(host, 5)
        // Both conditions are needed because the KO dialog shows over the beneficiary screen, so
        // reaching that destination alone is not enough.
        waitUntil(15_000) { advance(100); currentId(host) == AppR.id.picBeneficiarioFragment && dialogMessage() != null }
        // campagna/pacchetto answers KO for that day: its message, then back to the appointment.
        assertEquals("La campagna non è attiva per il tuo nucleo alla data indicata.", dialogMessage())
        // The positive button both dismisses the message and sends the booking back to the
        // appointment step.
        pressDialog(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE)
        waitUntil { advance(100); currentId(host) == AppR.id.appuntamentoFragment }
    }

    @Test
    fun aReimbursementForTheHolderTakesHerAddressContactsAndAccount() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        // Reimbursements start from the home screen's button rather than from a booking type.
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.rimborsi_button)!!.performClick()
        reach(host, AppR.id.ddrBeneficiarioFragment, R.id.beneficiarioRecyclerView)
        // This user's household lists only himself.
        assertEquals(listOf("ESPOSITO PAOLO"), names(host, R.id.beneficiarioRecyclerView, R.id.ddrBeneficiarioNome))
        rowOf(host, R.id.beneficiarioRecyclerView, 0).findViewById<View>(R.id.ddrBeneficiarioRow)!!.performClick()
        waitUntil { advance(100); currentId(host) == AppR.id.ddrElencoFragment }
        // The state is read after the navigation, once the holder's data has been copied into it.
        val bin = ddrBin(host)
        assertEquals("PAOLO", bin.beneficiario.value!!.denNome)
        // The kinship is null because the beneficiary is the holder himself.
        assertNull(bin.legameParentela.value)
        // The address, postcode, town and province come from the holder's own record.
        assertEquals(listOf("Via Toledo 256", "80134", "NAPOLI", "NA"),
            listOf(bin.indirizzo.value, bin.cap.value, bin.localita.value, bin.provincia.value))
        assertEquals("IT07Z0503403400000000987654", bin.iban.value)
        // The account holder's name is his own, in surname-first form.
        assertEquals("ESPOSITO PAOLO", bin.intestatarioIban.value)
        assertEquals("3295551208", bin.telefono.value)
    }

    @Test
    fun aSpouseWithoutAnAccountIsRefundedOnTheHoldersAccount() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.rimborsi_button)!!.performClick()
        reach(host, AppR.id.ddrBeneficiarioFragment, R.id.beneficiarioRecyclerView)
        // Row 1 is the spouse, who has no account of his own. The IBAN and its holder's name are
        // therefore the holder's, while the email and address below are still the spouse's own.
        rowOf(host, R.id.beneficiarioRecyclerView, 1).findViewById<View>(R.id.ddrBeneficiarioRow)!!.performClick()
        waitUntil { advance(100); currentId(host) == AppR.id.ddrElencoFragment }
        val bin = ddrBin(host)
        assertEquals("LUCA", bin.beneficiario.value!!.denNome)
        assertEquals("CONIUGE", bin.legameParentela.value)
        assertEquals("IT27O0306901000000012345678", bin.iban.value)
        assertEquals("FERRANTE GIULIA", bin.intestatarioIban.value)
        assertEquals("luca.moretti@example.it", bin.email.value)
        assertEquals("Via Nizza 118", bin.indirizzo.value)
    }

    @Test
    fun aHolderWithoutMobileOrAccountCannotAskForAReimbursement() {
        startBackendWithSeed("ddr-beneficiario") { seed ->
            val paolo = seed.getJSONArray("users").getJSONObject(1).getJSONObject("nominativo")
            paolo.put("denCellulare", "")
            paolo.put("iban", org.json.JSONObject.NULL)
        }
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.rimborsi_button)!!.performClick()
        reach(host, AppR.id.ddrBeneficiarioFragment, R.id.beneficiarioRecyclerView)
        rowOf(host, R.id.beneficiarioRecyclerView, 0).findViewById<View>(R.id.ddrBeneficiarioRow)!!.performClick()
        // No navigation is expected here, so only the dialog is polled for.
        waitUntil { advance(100); dialogMessage() != null }
        // Both failures are reported in one message, mobile first, then account, joined by " \n".
        assertEquals(host.getString(R.string.error_cell) + " \n" + host.getString(R.string.error_iban), dialogMessage())
        // The screen stays on the list and no beneficiary is stored, so a refused member leaves
        // the state unset.
        assertEquals(AppR.id.ddrBeneficiarioFragment, currentId(host))
        assertNull(ddrBin(host).beneficiario.value)
    }

    @Test
    fun aDeviceRequestIsForAHouseholdMemberWithAPolicyInForce() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // The menu opens through the app bar's menu item, which the activity shadow clicks.
        shadowOf(host).clickMenuItem(AppR.id.app_bar_menu)
        reach(host, AppR.id.menuFragment, it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)!!.performClick()
        reach(host, AppR.id.deviceBeneficiarioFragment, R.id.deviceBeneficiarioRecyclerView)
        // Row 2 is the child, stored with the relation FIGLIO.
        rowOf(host, R.id.deviceBeneficiarioRecyclerView, 2).findViewById<View>(R.id.deviceBeneficiarioRow)!!.performClick()
        waitUntil { advance(100); currentId(host) == AppR.id.prestazioneDeviceFragment }
        val bin = (host.application as KodeinAware).kodein.direct.instance<DeviceBin>()
        assertEquals("TOMMASO", bin.beneficiario.value!!.denNome)
        assertEquals("FIGLIO", bin.legameParentela.value)
    }

    @Test
    fun aMemberWhosePoliciesHaveEndedHasNoOneForADevice() {
        BackendStub.start()
        val host = launchLoggedIn("paolo.esposito", "Esposito.2024")
        shadowOf(host).clickMenuItem(AppR.id.app_bar_menu)
        reach(host, AppR.id.menuFragment, it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)!!.performClick()
        // The empty view is the target id for reach. Its visibility is then polled separately,
        // because the view exists before the backend answer decides whether it shows.
        reach(host, AppR.id.deviceBeneficiarioFragment, R.id.deviceBeneficiarioEmptyView)
        waitUntil { advance(100); host.findViewById<View>(R.id.deviceBeneficiarioEmptyView)!!.visibility == View.VISIBLE }
        // With no one to choose from, the page holding the list is hidden.
        assertEquals(View.GONE, host.findViewById<View>(R.id.deviceBeneficiarioPagina)!!.visibility)
    }
}
