/*
 * Exercises the camera path of the documents screen with native graphics. openCamera starts the
 * stub, marks the camera feature present and the permission granted, and gives SimulatedCamera a
 * scene image. It then opens the camera screen through the add dialog's positive button. The tests
 * take a shot and then either go through the two crop steps back to the document list, or retry
 * and check that the photo file is removed.
 */
package it.melvaro.citrus2.feature.camera

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.picData
import it.melvaro.citrus2.launchLoggedIn
import it.melvaro.citrus2.module_feature_camera.R
import it.melvaro.citrus2.stubs.camera.SimulatedCamera
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import it.melvaro.citrus2.R as AppR

/** A photo taken from the booking's documents screen, cropped and confirmed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoTest {

    private fun here(host: NavHostActivity) = host.navController.currentDestination!!.id

    /** Logged in, documents screen of a specialist visit, "+" → take a photo: the camera screen. */
    private fun openCamera(): NavHostActivity {
        BackendStub.start()
        val host = launchLoggedIn("giulia.ferrante", "Ferrante.2024")
        // The camera feature and permission are set before the camera screen is opened.
        shadowOf(host.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        // The scene is a 640x480 RGB image written as a JPEG with the JVM's ImageIO. Its pixels
        // start at zero, so it is all black.
        SimulatedCamera.scene = File(host.cacheDir, "referto.jpg").apply {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(640, 480, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", this)
        }
        openDocuments(host)
        host.findViewById<View>(R.id.documentazioneAggiungi)!!.performClick()
        advance(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The destination can change before the fragment's views exist, so the shutter button is
        // waited for too.
        waitUntil { advance(100); here(host) == AppR.id.cameraFragment && host.findViewById<View>(R.id.shutterButton) != null }
        return host
    }

    private fun shoot(host: NavHostActivity) {
        host.findViewById<View>(R.id.shutterButton)!!.performClick()
        // The taken-photo container becoming visible marks the shot as done.
        waitUntil { advance(100); host.findViewById<View>(R.id.fotoTakenContainer)!!.visibility == View.VISIBLE }
    }

    @Test
    fun aPhotoTakenAndCroppedJoinsTheBookingsDocuments() {
        val host = openCamera()
        shoot(host)
        host.findViewById<View>(R.id.usaFotoButton)!!.performClick()
        waitUntil { advance(100); here(host) == AppR.id.ottimizzaStep1Fragment && host.findViewById<View>(R.id.ottimizzaProsegui) != null }
        // The image is rotated once before continuing, so the rotation step runs on the way to the
        // crop confirmation.
        host.findViewById<View>(R.id.ottimizzaRotate)!!.performClick()
        host.findViewById<View>(R.id.ottimizzaProsegui)!!.performClick()
        waitUntil { advance(100); here(host) == AppR.id.ottimizzaStep2Fragment && host.findViewById<View>(R.id.ottimizzaConferma) != null }
        host.findViewById<View>(R.id.ottimizzaConferma)!!.performClick()

        waitUntil { advance(100); here(host) == AppR.id.sceltaImageInputFragment }
        val list = host.findViewById<RecyclerView>(R.id.documentazioneRecyclerView)!!
        waitUntil { advance(100); list.adapter?.itemCount == 1 }
        host.findViewById<View>(R.id.proseguiButton)!!.performClick()
        waitUntil { advance(100); here(host) == AppR.id.datiPrescrizioneFragment }
        // single() fails unless exactly one document was stored. A non-empty file shows the
        // cropped image was written.
        val cropped = File(picData(host).listaDocumenti.value!!.single())
        assertTrue(cropped.length() > 0)
    }

    /** "Riprova" throws the photo away and shows the live camera again. */
    @Test
    fun retryingDiscardsThePhoto() {
        val host = openCamera()
        shoot(host)
        // A lambda, so each call lists the directory again. It counts only files named with the
        // jpeg_ prefix in the app's external pictures directory.
        val photos = { host.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!.listFiles()!!.filter { it.name.startsWith("jpeg_") } }
        // One file after the shot and none after the retry, while the live view and shutter come
        // back.
        assertEquals(1, photos().size)
        host.findViewById<View>(R.id.riprovaButton)!!.performClick()
        advance(100)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.shutterButton)!!.visibility)
        assertEquals(View.GONE, host.findViewById<View>(R.id.fotoTakenContainer)!!.visibility)
        assertEquals(0, photos().size)
    }
}
