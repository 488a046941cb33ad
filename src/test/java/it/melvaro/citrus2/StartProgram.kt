/*
 * Runs a single Robolectric test that starts the backend server, prepares the simulated device and
 * launches whatever activity the manifest lists as launcher. The launcher is polled until it
 * starts another activity or, when a notice was requested, shows a dialog. A dialog with a visible
 * OK button is clicked through; otherwise the run ends on the splash screen. Each screen reached
 * goes to show, which prints the visible texts, including those of a dialog on top, and draws the
 * window and dialog into one image.
 */
package it.melvaro.citrus2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The program's start, with Robolectric as the host (scripts/start runs it): the backend
 * stand-in on this machine, then the manifest's launcher activity until the app shows its first
 * screen. Prints what each screen shows and saves it as a PNG.
 * -Dstart.notice=message|block makes the stand-in send a start notice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class StartProgram {

    @Test
    fun start() {
        // An absent property becomes empty, and an empty notice adds no --notice arguments.
        val notice = System.getProperty("start.notice").orEmpty()
        BackendStub.start(*(if (notice.isEmpty()) arrayOf() else arrayOf("--notice", notice)))
        simulatedDevice()
        val app = RuntimeEnvironment.getApplication()
        // first throws if the manifest has no launcher activity in this package.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        println("Launcher activity: $launcher")
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>).setup().get()
        var next: Intent? = null
        waitUntil(15_000) {
            advance(100)
            next = shadowOf(splash).nextStartedActivity
            // A dialog ends the wait only when a notice was asked for, so an unrelated dialog does
            // not stop the polling for the next activity.
            next != null || (ShadowDialog.getLatestDialog()?.isShowing == true && notice.isNotEmpty())
        }
        if (next == null) {
            show("Splash screen", splash, "start-splash.png")
            // next is null only when the wait ended on the dialog, so the latest dialog is
            // expected to be an AlertDialog; any other dialog type fails this cast.
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            val ok = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
            if (ok == null || ok.visibility != View.VISIBLE) {
                println("The notice has no button: the app stays on the splash screen.")
                return
            }
            ok.performClick()
            waitUntil { advance(100); next = shadowOf(splash).nextStartedActivity; next != null }
        }
        val host = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next).setup().get()
        // The wait ends once the host's nav host view exists, and one more second of advance
        // follows before the capture.
        waitUntil { advance(100); host.findViewById<View>(R.id.navHostFragment) != null }
        advance(1000)
        show("First screen", host, "start-screen.png")
    }

    private fun show(title: String, activity: Activity, png: String) {
        println("== $title: ${activity.javaClass.simpleName} ==")
        val root = activity.window.decorView
        printTexts(root, "")
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        dialog?.window?.decorView?.let {
            println("-- dialog on top --")
            printTexts(it, "")
        }
        // Width and height are at least 1 because createBitmap rejects a zero size, which a decor
        // view that has not been laid out can have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.save()
            // Example: a root 360 wide and a dialog 300 wide give an offset of 30, which centres
            // the dialog as it is drawn on screen.
            canvas.translate(((root.width - it.width) / 2).toFloat(), ((root.height - it.height) / 2).toFloat())
            it.draw(canvas)
            canvas.restore()
        }
        File(png).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${File(png).absolutePath}")
    }

    private fun printTexts(view: View, indent: String) {
        // An invisible or gone view hides its whole subtree, so the recursion stops there; every
        // level uses the same indent.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println("$indent${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
