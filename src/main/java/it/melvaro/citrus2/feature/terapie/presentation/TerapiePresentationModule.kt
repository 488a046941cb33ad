/*
 * Declares a Kodein module named TerapiePresentationModule that holds no bindings.
 */
package it.melvaro.citrus2.feature.terapie.presentation

import org.kodein.di.Kodein

val presentationModule = Kodein.Module(name = "TerapiePresentationModule") {
}
