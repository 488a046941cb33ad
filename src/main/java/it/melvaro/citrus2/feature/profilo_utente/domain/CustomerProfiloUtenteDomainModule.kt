/*
 * Named Kodein DI module whose body is empty, so it binds nothing.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain

import org.kodein.di.Kodein

val customerDomainModule = Kodein.Module(
    name = "CustomerProfiloUtenteDomainModule"
) {
}
