/*
 * Binds the scelta_pic data layer: a Retrofit REST service and the repository built on it.
 */
package it.melvaro.citrus2.feature.scelta_pic.data

import it.melvaro.citrus2.feature.scelta_pic.data.repository.SceltaPICRespositoryImpl
import it.melvaro.citrus2.feature.scelta_pic.data.retrofit.service.SceltaPICRestServiceClaim
import it.melvaro.citrus2.feature.scelta_pic.domain.repository.PrestazioniRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module("SceltaPicDataModule") {
    // A singleton, so every PrestazioniRepository injection shares one SceltaPICRespositoryImpl.
    bind<PrestazioniRepository>() with singleton { SceltaPICRespositoryImpl(instance<SceltaPICRestServiceClaim>()) }
    // Bound under the inferred type SceltaPICRestServiceClaim and built from the Retrofit instance
    // tagged USER_AUTH, which an imported module must bind or retrieval fails.
    bind() from singleton { (instance<Retrofit>(tag = "USER_AUTH")).create(SceltaPICRestServiceClaim::class.java) }
}
