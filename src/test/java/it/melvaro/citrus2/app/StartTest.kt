/*
 * Drives SplashScreen against a backend stub started with notice arguments. Without a notice it
 * starts NavHostActivity and finishes after about a second. A message notice holds navigation
 * until OK is pressed. A block notice shows no OK, ignores Back and never moves on. The last test
 * only resolves HomeUseCase from the application's Kodein container, and Kodein throws there if
 * the binding is absent.
 */
package it.melvaro.citrus2.app

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import it.melvaro.citrus2.BackendStub
import it.melvaro.citrus2.advance
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.app.presentation.SplashScreen
import it.melvaro.citrus2.feature.home.domain.usecase.HomeUseCase
import it.melvaro.citrus2.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The application's container and the splash screen with the backend's start notices. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * The stub is started before the activity is built, so it is already answering when setup runs
     * the activity's lifecycle.
     */
    private fun splash(vararg backendArgs: String): SplashScreen {
        BackendStub.start(*backendArgs)
        return Robolectric.buildActivity(SplashScreen::class.java).setup().get()
    }

    /**
     * Robolectric's shadow removes the Intent it returns, so each call consumes one started
     * activity, and null means none is pending.
     */
    private fun nextActivity(splash: SplashScreen): Intent? = shadowOf(splash).nextStartedActivity

    @Test
    fun withoutNoticeGoesOnToTheHostAfterOneSecond() {
        val splash = splash()
        var next: Intent? = null
        // The Intent is kept inside the condition because reading it consumes it, and a second
        // read afterwards would give null.
        waitUntil { advance(100); next = nextActivity(splash); next != null }
        assertEquals(NavHostActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun messageNoticeGoesOnAfterOk() {
        val splash = splash("--notice", "message")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("manutenzione"))
        // Three seconds pass while the dialog is up, well past the usual one-second hand-off, and
        // still nothing is started, so the notice holds navigation.
        advance(3000)
        assertNull(nextActivity(splash))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        advance(1000)
        assertEquals(NavHostActivity::class.java.name, nextActivity(splash)!!.component!!.className)
    }

    @Test
    fun blockNoticeStays() {
        val splash = splash("--notice", "block")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(dialog.getButton(DialogInterface.BUTTON_POSITIVE).takeIf { it.visibility == android.view.View.VISIBLE })
        // Back is pressed and five seconds pass, yet the dialog stays open and no activity is
        // started.
        dialog.onBackPressed()
        advance(5000)
        assertTrue(dialog.isShowing)
        assertNull(nextActivity(splash))
    }

    @Test
    fun containerGathersTheFeaturesInTheBuild() {
        val app = RuntimeEnvironment.getApplication() as CitrusApplication
        // The test passes as long as resolution does not throw; the instance itself is not
        // inspected.
        app.kodein.direct.instance<HomeUseCase>()
    }
}
