/*
 * Declares a Kodein module named SceltaPicPresentationModule that contains no bindings.
 */
package it.melvaro.citrus2.feature.scelta_pic.presentation

import org.kodein.di.Kodein

val presentationModule = Kodein.Module(name = "SceltaPicPresentationModule") {
}
