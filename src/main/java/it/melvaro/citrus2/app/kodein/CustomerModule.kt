/*
 * Declares a kept contract for anything that supplies one Kodein module.
 */
package it.melvaro.citrus2.app.kodein

import androidx.annotation.Keep

import org.kodein.di.Kodein

@Keep
interface CustomerModule {
    val module: Kodein.Module
}
