/*
 * Checks, without any screen, where PICNavManager.getNextStep sends the prestazione screens, plus
 * the decimal formatting of the invoice amount. One PICData and one PICNavManager built on it are
 * shared by every case. at() resets PICData, sets the package type, the position and any extra
 * fields, then asks for the next step, whose actionId is compared. The decimal test puts
 * DecimalTextWatcher on a bare EditText under the Italian locale and compares what each typed
 * string becomes.
 */
package it.melvaro.citrus2.feature.prestazione

import android.widget.EditText
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.util.DecimalTextWatcher
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** Where the prestazione screens lead (PICNavManager) and the decimal input of the invoice. */
@RunWith(RobolectricTestRunner::class)
class PrestazioneRoutesTest {

    /**
     * Shared by every call to at(), which is why at() clears it first.
     */
    private val picData = PICData()
    private val nav = PICNavManager(picData)

    /**
     * clear() wipes the previous case, then type and position are set, and set runs last so it can
     * add or override fields before getNextStep reads them; a null step gives a null actionId and
     * the assertion fails.
     */
    private fun at(type: PacchettoType, position: PICDestinations, set: PICData.() -> Unit = {}): NavDirections? {
        picData.clear()
        picData.tipoPrestazione.value = type
        picData.currentPosition.value = position
        picData.set()
        return nav.getNextStep()
    }

    /**
     * Positional arguments give code VISCARD and its description, with the doctor as the
     * fourteenth argument and everything else null.
     */
    private fun servizio(medico: String?) = PrestazioneDomainModel(
        null, null, "VISCARD", "Visita cardiologica", null, null, null, "Visita cardiologica", null, null, null, null, null, medico, null
    )

    /**
     * Cluster OD-PV whose only varying field is descrizione, the fifth argument, which decides the
     * dental route below.
     */
    private fun cluster(descrizione: String?) =
        PrestazioneClusterResultDomainModel("OD-PV", "Prima visita", true, false, descrizione, "OD-PV", null, null, null, null)

    @Test
    fun theServiceScreenLeadsByTypeVoucherDoctorAndEmission() {
        // A visit with no doctor and no voucher goes to the doctor search, otherwise to the notes.
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_ricercaMediciPicFragment,
            at(PacchettoType.VISITA, PICDestinations.SCELTA_PRESTAZIONE) { isVoucher.value = false; prestazione.value = listOf(servizio(" ")) }?.actionId)
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_noteFragment,
            at(PacchettoType.DIAGNOSTICA, PICDestinations.SCELTA_PRESTAZIONE) { isVoucher.value = false; prestazione.value = listOf(servizio("DOTT. RIVA")) }?.actionId)
        // With isVoucher left as clear() leaves it and a null doctor, a visit goes to the notes
        // instead of the doctor search.
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_noteFragment,
            at(PacchettoType.VISITA, PICDestinations.SCELTA_PRESTAZIONE) { prestazione.value = listOf(servizio(null)) }?.actionId)
        // Laboratory tests go to the notes even with no doctor and no voucher, so among these
        // cases the doctor search is reached only by VISITA.
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_noteFragment,
            at(PacchettoType.ESAMI_LABORATORIO, PICDestinations.SCELTA_PRESTAZIONE) { isVoucher.value = false; prestazione.value = listOf(servizio(null)) }?.actionId)
        // A dental voucher goes on to the facility search.
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_ricercaStruttureFragment,
            at(PacchettoType.ODONTOIATRICA, PICDestinations.SCELTA_PRESTAZIONE)?.actionId)
        // Lenses: the outpatient emission goes to the notes, any other to diagnosis and documents.
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_noteFragment,
            at(PacchettoType.LENTI, PICDestinations.SCELTA_PRESTAZIONE) { tipoEmissione.value = "AMBULATORIALE_LENTI" }?.actionId)
        // Any lens emission other than AMBULATORIALE_LENTI, here RIMBORSO, leads to the diagnosis
        // and documents screen.
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_patologiaDocumentiFragment,
            at(PacchettoType.LENTI, PICDestinations.SCELTA_PRESTAZIONE) { tipoEmissione.value = "RIMBORSO" }?.actionId)
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_noteFragment,
            at(PacchettoType.TERAPIE, PICDestinations.SCELTA_PRESTAZIONE)?.actionId)
        assertEquals(R.id.action_sceltaPrestazioneFragment_to_noteFragment,
            at(PacchettoType.CAMPAGNA, PICDestinations.SCELTA_PRESTAZIONE)?.actionId)
    }

    @Test
    fun theDentalScreensLeadToThePlanOrTheNotes() {
        assertEquals(R.id.action_sceltaPrestazioneOdontoiatricaFragment_to_noteFragment,
            at(PacchettoType.ODONTOIATRICA, PICDestinations.SCELTA_PRESTAZIONE_ODONTOIATRICA)?.actionId)
        assertEquals(R.id.action_prestazioneClusterFragment_to_prestazioniDanniFragment,
            at(PacchettoType.ODONTOIATRICA, PICDestinations.PRESTAZIONE_CLUSTER) { prestazioneCluster.value = cluster("Prima visita") }?.actionId)
        // Only the description ALTRO sends the cluster screen to the notes, while Prima visita
        // goes to the plan.
        assertEquals(R.id.action_prestazioneClusterFragment_to_noteFragment,
            at(PacchettoType.ODONTOIATRICA, PICDestinations.PRESTAZIONE_CLUSTER) { prestazioneCluster.value = cluster("ALTRO") }?.actionId)
        // With no cluster stored at all, the plan is still the next step.
        assertEquals(R.id.action_prestazioneClusterFragment_to_prestazioniDanniFragment,
            at(PacchettoType.ODONTOIATRICA, PICDestinations.PRESTAZIONE_CLUSTER)?.actionId)
        assertEquals(R.id.action_prestazioniDanniFragment_to_patologiaDocumentiFragment,
            at(PacchettoType.ODONTOIATRICA, PICDestinations.PRESTAZIONI_DANNI)?.actionId)
    }

    @Test
    fun theInvoiceAmountKeepsEveryDigitWithOneDecimalSeparator() {
        // Saves the default locale for the finally block; under Locale.ITALY the watcher shows the
        // comma as separator.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.ITALY)
        try {
            val input = EditText(RuntimeEnvironment.getApplication())
            input.addTextChangedListener(DecimalTextWatcher(input))
            // For example, "12." becomes "12,", ".5" gets no leading zero, "1.2.3" keeps only the
            // first separator and all digits to give "1,23", "1..5" gives "1,5", and "12,50" stays
            // as typed.
            val typed = listOf("12", "12.", ".5", "12.5", "12,50", "1.2.3", "1..5")
            val shown = typed.map { input.setText(it); input.text.toString() }
            assertEquals(listOf("12", "12,", ",5", "12,5", "12,50", "1,23", "1,5"), shown)
        } finally {
            // Restored in finally so a failing assertion does not leave later tests under the
            // Italian locale.
            Locale.setDefault(locale)
        }
    }
}
