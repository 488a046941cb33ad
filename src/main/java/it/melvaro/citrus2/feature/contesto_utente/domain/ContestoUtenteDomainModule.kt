/*
 * Supplies a Kodein module that binds ContestoUtenteUseCase as a singleton.
 */
package it.melvaro.citrus2.feature.contesto_utente.domain

import it.melvaro.citrus2.feature.contesto_utente.domain.repository.ContestoUtenteRepository
import it.melvaro.citrus2.feature.contesto_utente.domain.usecase.ContestoUtenteUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

fun getContestoUtenteDomainModule() = domainModule

private val domainModule = Kodein.Module("ContestoUtenteDomainModule") {
    // The use case gets a lambda rather than a repository, so ContestoUtenteRepository is looked
    // up in the container on each call.
    bind<ContestoUtenteUseCase>() with singleton { ContestoUtenteUseCase({instance<ContestoUtenteRepository>()}) }
}
