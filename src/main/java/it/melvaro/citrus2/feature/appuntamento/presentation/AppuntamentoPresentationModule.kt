package it.melvaro.citrus2.feature.appuntamento.presentation

import org.kodein.di.Kodein

/**
 * Presentation module for appuntamento, which currently registers no bindings.
 */
val presentationModule = Kodein.Module("AppuntamentoPresentationModule") {

}
