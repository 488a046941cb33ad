package it.melvaro.citrus2.feature.camera

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.dialogMessage
import it.melvaro.citrus2.feature.prestazione.picData
import it.melvaro.citrus2.feature.prestazione.pressDialog
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_camera.R
import it.melvaro.citrus2.stubs.camera.SimulatedCamera
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import it.melvaro.citrus2.R as AppR

/** A paper e-prescription scanned from the booking's documents screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp-xxhdpi")
class PrescriptionScanTest {

    /**
     * Passed to prescriptionPage as one of the page's codes, and expected back as the read
     * prescription number.
     */
    private val nre = "080A12345678901"
    /**
     * Appears both among the page's codes and in the text's own line, so the page is consistent
     * with itself.
     */
    private val giulia = "FRRGLI82C54L219E"
    /**
     * 21 lines in all. The first test prints all of them; the second keeps only the first five
     * with take(5).
     */
    private val text = listOf(
        "SERVIZIO SANITARIO NAZIONALE", "RICETTA ELETTRONICA", "PROMEMORIA PER L'ASSISTITO",
        "COGNOME E NOME: FERRANTE GIULIA", "CODICE FISCALE: $giulia", "ESENZIONE: NESSUNA",
        "QUESITO DIAGNOSTICO: DOLORE TORACICO", "PRESCRIZIONE", "89.52 ELETTROCARDIOGRAMMA",
        "QUANTITA: 1", "PRIORITA: BREVE", "TIPO RICETTA: SSN", "ACCESSO: PRIMO",
        "AZIENDA SANITARIA DI BOLOGNA", "DISTRETTO DI PIANURA", "DATA: 12/03/2025",
        "DOTT. ROSSI MARIO", "FIRMA DEL MEDICO", "NOTE: NESSUNA", "PAGINA UNO DI UNO", "FINE"
    )

    /** Logged in, a specialist visit's documents screen, the camera pointed at the page. */
    private fun openScanner(page: (File) -> File): NavHostActivity {
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // Granted before the scanner opens, so no permission request is raised during the test.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        // The scene is set before navigation starts, so the scanner never sees anything but this
        // page. page writes the image to the given cache file and returns it.
        SimulatedCamera.scene = page(File(host.cacheDir, "ricetta.png"))
        openDocuments(host)
        val ocr = ArrayList<View>()
        // Searches the whole window by the button's visible text rather than by id.
        host.window.decorView.findViewsWithText(ocr, host.getString(R.string.documentazione_ocr), View.FIND_VIEWS_WITH_TEXT)
        // single() fails the test unless exactly one view carries that text, so a duplicated or
        // missing button is caught here.
        ocr.single().performClick()
        // Each poll advances 100 ms before checking, so the posted navigation work can run.
        waitUntil { advance(100); host.navController.currentDestination!!.id == AppR.id.ricettaScannerFragment2 }
        return host
    }

    @Test
    fun aScannedPrescriptionPrefillsThePrescriptionForm() {
        BackendStub.start()
        val host = openScanner { prescriptionPage(it, listOf(nre, giulia), text) }

        // Everything was read, so the prescription form fills itself in and goes on by itself.
        waitUntil(90_000) { advance(100); host.navController.currentDestination!!.id == AppR.id.ricercaStruttureFragment }
        val pic = picData(host)
        assertEquals(nre, pic.numPrescrizione.value)
        assertEquals("ROSSI MARIO", pic.medicoPrescrizione.value)
        assertEquals("FERRANTE", pic.beneficiario.value!!.denCognome)
        assertEquals("DOLORE TORACICO", pic.diagnosi.value)
        assertEquals("ELETTROCARDIOGRAMMA", pic.prestazioneDigitata.value)
        assertEquals("OK", pic.traceOCR.value!!.esito)
        // The scanned photo is kept as the single listed document, and it must be a non-empty
        // file.
        assertTrue(File(pic.listaDocumenti.value!!.single()).length() > 0)
    }

    /** Under 20 lines of text: the scan fails; "Continua" files the photo and sends its trace. */
    @Test
    fun aPageWithTooLittleTextFailsAndContinuingTracesThePhoto() {
        BackendStub.start("--verbose")
        val host = openScanner { prescriptionPage(it, listOf(nre, giulia), text.take(5)) }

        // With five lines the scanner stops at its image error instead of navigating.
        waitUntil(60_000) { advance(100); dialogMessage() == host.getString(R.string.imageError) }
        pressDialog(AlertDialog.BUTTON_NEGATIVE)
        waitUntil(30_000) { advance(100); host.navController.currentDestination!!.id == AppR.id.datiPrescrizioneFragment }
        waitUntil { advance(100); dialogMessage() == host.getString(AppR.string.koMessage) }
        // Nothing was read, so no prescription is set, yet the photo is still the one document and
        // the trace reports KO.
        assertNull(picData(host).ricettaMedica.value)
        assertEquals("KO", picData(host).traceOCR.value!!.esito)
        assertEquals(1, picData(host).listaDocumenti.value!!.size)
        waitUntil { advance(100); File("target/backend-stub.log").readText().contains("/mobile/user/trace-activities HTTP/1.1\" 200") }
    }
}
