/*
 * Adapts a Kotlin lambda into AppBarConfiguration's navigate-up listener, returning the lambda's
 * result.
 */
package it.melvaro.citrus2.app.presentation

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpCallback(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {
        override fun onNavigateUp(): Boolean {
            return callback()
        }
    }
