package it.melvaro.citrus2.feature.scelta_pic.domain

import it.melvaro.citrus2.feature.scelta_pic.domain.repository.PrestazioniRepository
import it.melvaro.citrus2.feature.scelta_pic.domain.usecase.SceltaPicUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * A single use case instance is shared, and a repository binding must exist once the provider
 * runs.
 */
val domainModule = Kodein.Module("SceltaPicDomainModule") {
    // The use case receives a provider that resolves the repository lazily
    bind<SceltaPicUseCase>() with singleton { SceltaPicUseCase { instance<PrestazioniRepository>() } }
}
