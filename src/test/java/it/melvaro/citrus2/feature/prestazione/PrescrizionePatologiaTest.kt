/*
 * Walks a logged-in member from home through a specialist visit with no appointment to the typed
 * prescription. It checks that both typed entries must match their loaded lists. A service missing
 * from the catalogue puts an error on the service field alone and keeps the screen. Once a listed
 * service is typed, confirming moves on to the facility search and both texts are stored in
 * PICData. The test waits for both lists before typing, since the typed values are matched against
 * them.
 */
package it.melvaro.citrus2.feature.prestazione

import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.module_feature_prestazione.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import it.melvaro.citrus2.R as AppR

/** A visit with no appointment yet: the prescribed service and the diagnosis, typed. */
@RunWith(RobolectricTestRunner::class)
class PrescrizionePatologiaTest {

    @Test
    fun theTypedServiceAndDiagnosisMustBeInTheirListsAndFillThePicData() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        host.findViewById<View>(it.melvaro.citrus2.module_feature_home.R.id.prenotazioni_button)!!.performClick()
        // The first service type is the specialist visit.
        rowOf(host, it.melvaro.citrus2.module_feature_scelta_pic.R.id.sceltaTipoRecyclerView, 0)
            .findViewById<View>(it.melvaro.citrus2.module_feature_scelta_pic.R.id.itemCardView)!!.performClick()
        reach(host, AppR.id.appuntamentoFragment, it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoNo)
        // Choosing no appointment leads to the typed prescription rather than to a date.
        host.findViewById<View>(it.melvaro.citrus2.module_feature_appuntamento.R.id.appuntamentoNo)!!.performClick()
        reach(host, AppR.id.prescrizionePatologiaFragment, R.id.prestazioneTextView)

        val prestazione = host.findViewById<EditText>(R.id.prestazioneTextView)!!
        val patologia = host.findViewById<EditText>(R.id.patologiaTextView)!!
        // The visit catalogue (get-prestazioni-pic, VI) and the diagnoses of prescrizioni.xml.
        waitListePrescrizione(host)
        prestazione.setText("Visita ortopedica")
        patologia.setText("Cefalea")
        host.findViewById<View>(R.id.confermaButton)!!.performClick()
        // The validation shows up after the click, so the test waits for the error instead of
        // reading it at once.
        waitUntil { host.findViewById<TextInputLayout>(R.id.prestazioneInputLayout)!!.error != null }
        assertEquals(host.getString(R.string.prestazioneError), host.findViewById<TextInputLayout>(R.id.prestazioneInputLayout)!!.error.toString())
        // The diagnosis is in its list, so only the service field is flagged.
        assertNull(host.findViewById<TextInputLayout>(R.id.patologiaInputLayout)!!.error)

        prestazione.setText("Visita cardiologica")
        // Lets 100 ms pass so the new text is taken in before confirming again.
        advance(100)
        host.findViewById<View>(R.id.confermaButton)!!.performClick()
        waitUntil { currentId(host) == AppR.id.ricercaStruttureFragment }
        // PICData is taken from the application's Kodein container, and the assertions read the
        // instance it gives out.
        val picData = (host.application as KodeinAware).kodein.direct.instance<PICData>()
        assertEquals("Visita cardiologica", picData.prestazioneDigitata.value)
        assertEquals("Cefalea", picData.diagnosi.value)
    }
}
