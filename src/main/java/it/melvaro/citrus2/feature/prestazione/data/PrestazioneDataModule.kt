/*
 * Declares a named Kodein module for this feature's data layer, binding the repository interface
 * to a singleton implementation and exposing the Retrofit-created REST service as a singleton.
 */
package it.melvaro.citrus2.feature.prestazione.data

import it.melvaro.citrus2.feature.prestazione.data.repository.PrestazioneRepositoryImpl
import it.melvaro.citrus2.feature.prestazione.data.retrofit.service.PrestazioneRestServiceClaim
import it.melvaro.citrus2.feature.prestazione.domain.repository.PrestazioneRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module(
    name = "PrestazioneDataModule"
) {
    bind<PrestazioneRepository>() with singleton { PrestazioneRepositoryImpl(instance()) }

    bind() from singleton {
        // Kodein resolves this tagged Retrofit binding only when the service is first requested;
        // without a USER_AUTH binding that request fails.
        instance<Retrofit>("USER_AUTH")
            .create(PrestazioneRestServiceClaim::class.java)
    }
}
