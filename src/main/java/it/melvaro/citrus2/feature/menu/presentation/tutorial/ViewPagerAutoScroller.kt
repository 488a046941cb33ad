package it.melvaro.citrus2.feature.menu.presentation.tutorial

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.viewpager.widget.ViewPager

fun ViewPager.startAutoScroll(ms: Long) {
    // The runnable reposts itself every ms milliseconds on the main thread.
    val handler = Handler(Looper.getMainLooper())
    var page = 0
    val update = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            // Once page reaches 3, each tick only reschedules itself and leaves the pager where it
            // is.
            if (page == 3) {
                handler.postDelayed(this, ms)
            } else {
                // next item
                this@startAutoScroll.setCurrentItem(page++ % count, true)
                handler.postDelayed(this, ms)
            }
        }
    }
    // keep the next auto-scroll target in sync with the selected page
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageScrollStateChanged(state: Int) {}

        // Manual swipes also move the target: selecting page 1 sets page to 2, so the next tick
        // shows item 2.
        override fun onPageSelected(position: Int) {
            page = position + 1
        }
    })
    // The runnable reposts itself for good: it stops when the pager leaves the screen.
    this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            handler.removeCallbacks(update)
        }
    })
    handler.post(update)
}
