/*
 * Test helpers that drive Robolectric's main looper so the app's asynchronous work can finish.
 * waitUntil alternates looper idles with short real sleeps until its condition holds. advance
 * moves the looper clock forward. dialogText supplies the message of any showing dialog for the
 * timeout error.
 */
package it.melvaro.citrus2

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until condition holds, letting the app's background work (network, timers)
 * go on; fails after timeoutMs.
 */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle() runs only tasks that are already due, so a caller that needs delayed posts to
        // fire calls advance inside the condition.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms; dialog on show: ${dialogText()}" }
        Thread.sleep(20)
    }
}

/** Lets the main looper's clock run forward by ms, as time passes on a device. */
fun advance(ms: Long) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
}

/** The message of the dialog on show, if any: what the app was telling when a wait ran out. */
private fun dialogText(): String? {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return null
    return dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString() ?: dialog.toString()
}
