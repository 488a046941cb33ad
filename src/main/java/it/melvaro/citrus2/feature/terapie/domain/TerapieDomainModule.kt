/*
 * Registers TerapieUseCase as a singleton in a Kodein module, which getDomainModule exposes for
 * inclusion elsewhere.
 */
package it.melvaro.citrus2.feature.terapie.domain

import it.melvaro.citrus2.feature.terapie.domain.usecase.TerapieUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

private val domainModule = Kodein.Module(name = "TerapieDomainModule") {

    bind<TerapieUseCase>() with singleton {
        // The repository is resolved lazily through a provider function
        TerapieUseCase(
            repository = { instance() }
        )
    }

}

/**
 * Returns the same module instance on every call.
 */
fun getDomainModule(): Kodein.Module {
    return domainModule
}
