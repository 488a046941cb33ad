/*
 * Follows a device request for the member's spouse from the app bar menu to its summary. It checks
 * that sending is refused without the privacy consent and accepted with it. Both tries answer with
 * a dialog: first the privacy notice, then a confirmation alert whose positive button sends the
 * request and returns home. The stored claims are read before the first try, so the one new key
 * afterwards is the request's claim.
 */
package it.melvaro.citrus2.feature.riepilogo

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.feature.prestazione.clickForDialog
import it.melvaro.citrus2.feature.prestazione.pressDialog
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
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

/** The device request summary, its privacy check, the request sent and the new claim listed. */
@RunWith(RobolectricTestRunner::class)
class RiepilogoDeviceTest {

    @Test
    fun theSpouseDeviceRequestNeedsThePrivacyThenBecomesAClaim() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // The devices entry is reached through the app bar menu, not through a home tile.
        shadowOf(host).clickMenuItem(AppR.id.app_bar_menu)
        reach(host, AppR.id.menuFragment, it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)
        host.findViewById<View>(it.melvaro.citrus2.module_feature_menu.R.id.dispositiviButton)!!.performClick()
        // Row 1 is the beneficiary the summary later shows, not the member in row 0.
        rowOf(host, it.melvaro.citrus2.module_feature_beneficiario.R.id.deviceBeneficiarioRecyclerView, 1)
            .findViewById<View>(it.melvaro.citrus2.module_feature_beneficiario.R.id.deviceBeneficiarioRow)!!.performClick()
        val devices = it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneDeviceRecyclerView
        reach(host, AppR.id.prestazioneDeviceFragment, devices)
        // Waits for at least two devices, because row 1 is the one clicked next.
        waitUntil { (host.findViewById<RecyclerView>(devices)!!.adapter?.itemCount ?: 0) > 1 }
        rowOf(host, devices, 1).findViewById<View>(it.melvaro.citrus2.module_feature_prestazione.R.id.prestazioneDeviceContainer)!!.performClick()
        reach(host, AppR.id.riepilogoDeviceFragment, R.id.riepilogoInvia)

        // The summary shows the spouse and the device; without the privacy consent nothing is sent.
        waitUntil { "Misuratore di pressione" in texts(host.findViewById(R.id.riepilogoPrestazione)!!) }
        // The beneficiary is shown with the surname first, in capitals.
        assertTrue("MORETTI LUCA" in texts(host.findViewById(R.id.riepilogoBeneficiario)!!))
        val before = storedClaims(host).keys
        // Without the consent, the only answer is the privacy notice. Comparing it with the string
        // resource keeps the check independent of the wording.
        assertEquals(host.getString(R.string.privacy_avviso), clickForDialog(host.findViewById(R.id.riepilogoInvia)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)

        // The notes section must hold exactly one EditText, and single fails on none or several.
        views<EditText>(host.findViewById(R.id.riepilogoNote)!!).single().setText("Con bracciale grande")
        host.findViewById<View>(R.id.privacyConsensoButton)!!.performClick()
        // With the consent given, send first asks for confirmation. The request goes only after
        // the positive button.
        assertEquals(host.getString(R.string.device_riepilogo_alert_messaggio), clickForDialog(host.findViewById(R.id.riepilogoInvia)!!))
        pressDialog(AlertDialog.BUTTON_POSITIVE)
        // This flow ends on home, not on a claim detail, so the new claim is found by difference
        // instead of through shownClaim.
        waitUntil { host.navController.currentDestination?.id == AppR.id.homeFragment }

        // filterKeys drops the claims known before the send. single fails if the send created no
        // claim or more than one.
        val nuove = storedClaims(host).filterKeys { it !in before }.values.single()
        assertEquals("DIRETTA", nuove.getString("tipoPratica"))
        assertEquals("Misuratore di pressione", nuove.getJSONArray("danni").getJSONObject(0).getString("prestazione"))
    }

}
