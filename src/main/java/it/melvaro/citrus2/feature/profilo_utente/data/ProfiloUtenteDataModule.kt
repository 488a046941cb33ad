/*
 * Binds the profile repository and its REST service as container singletons, so each is created
 * once and then shared.
 */
package it.melvaro.citrus2.feature.profilo_utente.data

import it.melvaro.citrus2.feature.profilo_utente.data.repository.ProfiloUtenteRepositoryImpl
import it.melvaro.citrus2.feature.profilo_utente.data.retrofit.service.ProfiloUtenteRestServiceClaim
import it.melvaro.citrus2.feature.profilo_utente.domain.repository.ProfiloUtenteRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module("ProfiloUtenteDataModule") {
    bind<ProfiloUtenteRepository>() with singleton {
        ProfiloUtenteRepositoryImpl(instance<ProfiloUtenteRestServiceClaim>())
    }

    bind() from singleton {
        // The service is generated from the Retrofit instance bound under the "USER_AUTH" tag, so
        // that binding must exist before the repository is first resolved.
        instance<Retrofit>(tag = "USER_AUTH").create(ProfiloUtenteRestServiceClaim::class.java)
    }
}
