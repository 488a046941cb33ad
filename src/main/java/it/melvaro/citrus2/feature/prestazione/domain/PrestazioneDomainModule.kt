/*
 * Registers the prestazione use case in a Kodein module, so every component that injects it from
 * the same container gets one shared instance.
 */
package it.melvaro.citrus2.feature.prestazione.domain

import it.melvaro.citrus2.feature.prestazione.domain.repository.PrestazioneRepository
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val module: Kodein.Module = Kodein.Module(name = "PrestazioneDomainModule") {
    // The repository is resolved inside a lambda, so it is looked up only when that lambda runs,
    // and it must be bound in the same container by then.
    bind() from singleton { PrestazioneUseCase { instance<PrestazioneRepository>() } }
}
