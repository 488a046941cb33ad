/*
 * Opens the devices entry of the app menu for a logged-in member and picks the second beneficiary.
 * It then checks the device services listed for that person's cover. Each of the three rows is
 * scrolled into view through rowOf before its label is read, and the item count pins the list at
 * exactly three. Clicking the second device must store it, with the beneficiary, in the DeviceBin
 * from the Kodein container, which is where the choice is asserted.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import it.melvaro.citrus2.R as AppR

/** The device services a family member's cover allows, and the choice of one. */
@RunWith(RobolectricTestRunner::class)
class PrestazioneDeviceTest {

    @Test
    fun theSpouseSeesTheDevicesOfHisOptionsAndPicksOne() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // The menu item sits in the app bar, so it is clicked through the Robolectric shadow of
        // the activity.
        shadowOf(host).clickMenuItem(AppR.id.app_bar_menu)
        reach(host, AppR.id.menuFragment, it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)!!.performClick()
        // The member first, then her spouse.
        rowOf(host, it.melvaro.citrus2.module_feature_beneficiario.R.id.deviceBeneficiarioRecyclerView, 1)
            .findViewById<View>(it.melvaro.citrus2.module_feature_beneficiario.R.id.deviceBeneficiarioRow)!!.performClick()
        reach(host, AppR.id.prestazioneDeviceFragment, R.id.prestazioneDeviceRecyclerView)

        // pic/dispositivi/prestazione for LUCA MORETTI (CONIUGE): his options cover all three.
        waitUntil { (host.findViewById<RecyclerView>(R.id.prestazioneDeviceRecyclerView)!!.adapter?.itemCount ?: 0) > 0 }
        // The rows arrive after the device list loads, hence the wait for a non-zero item count
        // above.
        val nomi = (0 until 3).map { rowOf(host, R.id.prestazioneDeviceRecyclerView, it).findViewById<TextView>(R.id.prestazioneDeviceEtichetta)!!.text.toString() }
        assertEquals(listOf("Glucometro con sensore", "Misuratore di pressione", "Carrozzina pieghevole"), nomi)
        assertEquals(3, host.findViewById<RecyclerView>(R.id.prestazioneDeviceRecyclerView)!!.adapter!!.itemCount)

        // The device summary comes next; that part is not in the build yet, so leaving may fail.
        runCatching { rowOf(host, R.id.prestazioneDeviceRecyclerView, 1).findViewById<View>(R.id.prestazioneDeviceContainer)!!.performClick() }
        // The runCatching above keeps any exception from the click from ending the test, so these
        // DeviceBin assertions still run.
        val deviceBin = (host.application as KodeinAware).kodein.direct.instance<DeviceBin>()
        // Row 1 is the pressure monitor, whose code is DEV-PRESS.
        assertEquals("DEV-PRESS", deviceBin.prestazione.value?.codPrestazione)
        assertEquals("MORETTI", deviceBin.beneficiario.value?.denCognome)
    }
}
