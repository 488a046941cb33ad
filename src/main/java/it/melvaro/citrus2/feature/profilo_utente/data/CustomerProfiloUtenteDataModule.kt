/*
 * Provides an empty default customer data module that binds nothing.
 */
package it.melvaro.citrus2.feature.profilo_utente.data

import org.kodein.di.Kodein

val customerDataModule = Kodein.Module("CustomerProfiloUtenteDataModule") { }
