/*
 * Empty default, imported when no customer data class exists.
 */
package it.melvaro.citrus2.feature.scelta_pic.data

import org.kodein.di.Kodein

val customerDataModule = Kodein.Module("CustomerSceltaPicDataModule") {}
