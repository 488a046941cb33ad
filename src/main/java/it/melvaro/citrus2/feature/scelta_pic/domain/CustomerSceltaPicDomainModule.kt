/*
 * Declares a named Kodein module that currently binds nothing.
 */
package it.melvaro.citrus2.feature.scelta_pic.domain

import org.kodein.di.Kodein

val customerDomainModule = Kodein.Module("CustomerSceltaPicDomainModule") {
    // Nothing to do
}
