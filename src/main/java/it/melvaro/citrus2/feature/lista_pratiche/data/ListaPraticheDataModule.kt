/*
 * Declares the data-layer Kodein bindings for the lista pratiche feature, each one a singleton:
 * the repository, a REST service and the database.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data

import it.melvaro.citrus2.feature.lista_pratiche.data.repository.ListaPraticheRepositoryImpl
import it.melvaro.citrus2.feature.lista_pratiche.data.repository.PraticheDb
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.service.ListaPraticheRestServiceClaim
import it.melvaro.citrus2.feature.lista_pratiche.domain.repository.PraticheRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import java.util.concurrent.Executors

val dataModule: Kodein.Module = Kodein.Module("ListaPraticheDataModule") {
    // The two instance() arguments are resolved from the constructor's parameter types. The
    // repository also gets its own single-thread executor, which is created once because the
    // binding is a singleton.
    bind<PraticheRepository>() with singleton {
        ListaPraticheRepositoryImpl(
            instance(),
            instance(),
            Executors.newSingleThreadExecutor(),
        )
    }
    bind() from singleton {
        // The service is created from the Retrofit instance bound with the "USER_AUTH" tag, and
        // its bound type is inferred from the result of create.
        instance<Retrofit>("USER_AUTH").create(ListaPraticheRestServiceClaim::class.java)
    }
    bind<PraticheDb>() with singleton {
        PraticheDb.build2(instance())
    }
}
