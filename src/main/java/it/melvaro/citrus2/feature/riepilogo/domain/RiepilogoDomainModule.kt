/*
 * Registers RiepilogoUseCase as a singleton for each Kodein container. The use case receives a
 * function rather than the repository, so RiepilogoRepository must be bound before that function
 * is called.
 */
package it.melvaro.citrus2.feature.riepilogo.domain

import it.melvaro.citrus2.feature.riepilogo.domain.repository.RiepilogoRepository
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val domainModule = Kodein.Module(name = "RiepilogoDomainModule") {
    //--- riepilogo use case; the repository is resolved lazily
    bind<RiepilogoUseCase>() with singleton { RiepilogoUseCase { instance<RiepilogoRepository>() } }
}
