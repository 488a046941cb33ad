package it.melvaro.citrus2.feature.home.domain

import it.melvaro.citrus2.feature.home.domain.usecase.HomeUseCase
import it.melvaro.citrus2.feature.home.domain.repository.HomeRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

private val homeDomainModule = Kodein.Module(name = "HomeDomainModule") {
    // singleton gives one HomeUseCase per Kodein container, shared by all callers.
    bind<HomeUseCase>() with singleton {
        // The repository is resolved lazily, each time the use case asks for it
        HomeUseCase {
            instance<HomeRepository>()
        }
    }
}

fun getHomeDomainModule() = homeDomainModule
