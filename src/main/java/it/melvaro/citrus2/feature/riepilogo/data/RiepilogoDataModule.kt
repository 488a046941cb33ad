/*
 * Registers the summary feature's data layer: one repository instance and the REST service, each
 * as a singleton.
 */
package it.melvaro.citrus2.feature.riepilogo.data

import it.melvaro.citrus2.feature.riepilogo.data.repository.RiepilogoRepositoryImpl
import it.melvaro.citrus2.feature.riepilogo.data.retrofit.service.RiepilogoRestServiceClaim
import it.melvaro.citrus2.feature.riepilogo.domain.repository.RiepilogoRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module("RiepilogoDataModule") {
    // The repository's constructor argument is resolved from the container by type when the
    // singleton is first requested.
    bind<RiepilogoRepository>() with singleton {
        RiepilogoRepositoryImpl(
            instance()
        )
    }

    bind() from singleton {
        // The service is created from the Retrofit instance tagged "USER_AUTH", so a binding with
        // that tag must exist in the container. The bound type is inferred from the create call.
        instance<Retrofit>("USER_AUTH").create(RiepilogoRestServiceClaim::class.java)
    }
}
