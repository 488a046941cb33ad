package it.melvaro.citrus2.feature.ricerca_strutture.domain

import it.melvaro.citrus2.feature.ricerca_strutture.domain.repository.RicercaStruttureRepository
import it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase.RicercaStruttureUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * With silent override off, binding the same type again without an explicit override throws
 * instead of replacing this binding.
 */
val domainModule = Kodein.Module(
    name = "RicercaStruttureDomainModule",
    allowSilentOverride = false
) {

    // The repository is resolved lazily, each time the use case asks for it
    bind<RicercaStruttureUseCase>() with singleton {
        RicercaStruttureUseCase { instance<RicercaStruttureRepository>() }
    }
}
