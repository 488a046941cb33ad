/*
 * Checks the prescription-data form reached after an image is added to a booking. The private
 * helper goes through the image-input screen: it picks the gallery in the add dialog and answers
 * the started activity with a small PDF file through Robolectric's activity shadow. Then it
 * continues to the form. The tests set and inspect fields through their TextInputLayouts and read
 * what the form stored from the shared booking state returned by picData.
 */
package it.melvaro.citrus2.feature.beneficiario

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.currentId
import it.melvaro.citrus2.feature.prestazione.picData
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.prestazione.rowOf
import it.melvaro.citrus2.feature.scelta_pic.allows
import it.melvaro.citrus2.feature.scelta_pic.chooseType
import it.melvaro.citrus2.feature.scelta_pic.fixAppointment
import it.melvaro.citrus2.feature.scelta_pic.confirm
import it.melvaro.citrus2.feature.scelta_pic.openDatePicker
import it.melvaro.citrus2.feature.scelta_pic.utcDay
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_beneficiario.R
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import it.melvaro.citrus2.R as AppR
import it.melvaro.citrus2.module_feature_camera.R as CameraR
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR

/** The prescription's data, typed after its image. */
@RunWith(RobolectricTestRunner::class)
class DatiPrescrizioneTest {

    /**
     * The validation errors are set on the TextInputLayout, while the text lives in its inner
     * EditText, which field returns.
     */
    private fun layout(host: NavHostActivity, id: Int) = host.findViewById<TextInputLayout>(id)!!
    private fun field(host: NavHostActivity, id: Int) = layout(host, id).editText as EditText

    /** On the image input screen: a PDF of the prescription from the gallery, then on. */
    private fun addPrescriptionImage(host: NavHostActivity) {
        reach(host, AppR.id.sceltaImageInputFragment, CameraR.id.documentazioneAggiungi)
        host.findViewById<View>(CameraR.id.documentazioneAggiungi)!!.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        advance(100)
        // A tiny file with a .pdf name in the app's cache, holding only PDF header and trailer
        // text.
        val pdf = File(host.cacheDir, "ricetta.pdf").apply { writeBytes("%PDF-1.4\n%%EOF\n".toByteArray()) }
        // The activity the screen started is answered with RESULT_OK and the file's Uri, as a
        // gallery pick would be.
        val request = shadowOf(host).nextStartedActivityForResult
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        advance(100)
        host.findViewById<View>(CameraR.id.proseguiButton)!!.performClick()
        reach(host, AppR.id.datiPrescrizioneFragment, R.id.datiPrescrizioneProseguiButton)
    }

    @Test
    fun theFormNeedsEachFieldAndStoresThePrescriptionForTheChosenMember() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, host.getString(SceltaR.string.visitaTitle))
        fixAppointment(host, 4)
        addPrescriptionImage(host)

        // Nothing typed: each required field tells so, and the form stays.
        host.findViewById<View>(R.id.datiPrescrizioneProseguiButton)!!.performClick()
        advance(100)
        val errore = host.getString(R.string.errorMsg)
        // Five layouts must show errorMsg. The prescription number is not among them, so its state
        // is not checked here.
        listOf(R.id.datiPrescrizionePrescrizioneDataTextInput, R.id.datiPrescrizionePrescrizioneMedicoTextInput,
            R.id.datiPrescrizionePrescrizioneBeneficiarioTextInput, R.id.datiPrescrizioneDiagnosiTextInput,
            R.id.datiPrescrizionePrestazioneTextInput).forEach { assertEquals(errore, layout(host, it).error?.toString()) }
        assertEquals(AppR.id.datiPrescrizioneFragment, currentId(host))

        // The date of a prescription is today or earlier.
        val picker = openDatePicker(host, field(host, R.id.datiPrescrizionePrescrizioneDataTextInput))
        assertFalse(picker.allows(utcDay(1)))
        picker.confirm(utcDay(-3))
        field(host, R.id.datiPrescrizionePrescrizioneNumeroTextInput).setText("0101A4567890123")
        field(host, R.id.datiPrescrizionePrescrizioneMedicoTextInput).setText("DOTT. ANNA VIGNA")
        // The member is typed as a name that matches the household list; the stored value is the
        // matching member and his relation.
        field(host, R.id.datiPrescrizionePrescrizioneBeneficiarioTextInput).setText("MORETTI LUCA")
        field(host, R.id.datiPrescrizioneDiagnosiTextInput).setText("Lombalgia")
        // The padding is deliberate: the stored service text is expected trimmed.
        field(host, R.id.datiPrescrizionePrestazioneTextInput).setText(" Visita ortopedica ")
        advance(100)
        host.findViewById<View>(R.id.datiPrescrizioneProseguiButton)!!.performClick()

        // With every field valid, the form moves on to the facility search.
        waitUntil { advance(100); currentId(host) == AppR.id.ricercaStruttureFragment }
        val pic = picData(host)
        assertEquals("0101A4567890123", pic.numPrescrizione.value)
        assertEquals(utcDay(-3), pic.data.value!!.time)
        assertEquals("DOTT. ANNA VIGNA", pic.medicoPrescrizione.value)
        assertEquals("LUCA", pic.beneficiario.value!!.denNome)
        assertEquals("CONIUGE", pic.beneficiarioParentela.value)
        assertEquals("Lombalgia", pic.diagnosi.value)
        // The leading and trailing spaces typed above have been removed.
        assertEquals("Visita ortopedica", pic.prestazioneDigitata.value)
    }

    @Test
    fun aTherapyPrescriptionIsForTheMemberAlreadyChosen() {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        chooseType(host, host.getString(SceltaR.string.terapieTitle))
        reach(host, AppR.id.picBeneficiarioFragment, R.id.picBeneficiarioRecyclerView)
        // The child is chosen before any image, as in a therapy booking.
        rowOf(host, R.id.picBeneficiarioRecyclerView, 2).findViewById<View>(R.id.picBeneficiarioRow)!!.performClick()
        // No therapy in course for him: straight on to the prescription.
        addPrescriptionImage(host)
        // The member field is already filled with the chosen member's full name and shows no
        // error, so it is not asked for again.
        assertEquals("MORETTI TOMMASO", field(host, R.id.datiPrescrizionePrescrizioneBeneficiarioTextInput).text.toString())
        assertNull(layout(host, R.id.datiPrescrizionePrescrizioneBeneficiarioTextInput).error)
    }
}
