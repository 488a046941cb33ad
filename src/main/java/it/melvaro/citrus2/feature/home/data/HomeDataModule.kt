/*
 * Binds the home data layer in Kodein: one HomeRepositoryImpl as HomeRepository, and one
 * HomeRestService created from the Retrofit instance tagged USER_AUTH.
 */
package it.melvaro.citrus2.feature.home.data

import it.melvaro.citrus2.feature.home.data.repository.HomeRepositoryImpl
import it.melvaro.citrus2.feature.home.data.retrofit.service.HomeRestService
import it.melvaro.citrus2.feature.home.domain.repository.HomeRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module("HomeDataModule") {
    bind<HomeRepository>() with singleton { HomeRepositoryImpl(instance()) }

    // The bound type is inferred from the block's result, HomeRestService.
    bind() from singleton {
        val retrofitAppManager = instance<Retrofit>(tag = "USER_AUTH")
        retrofitAppManager.create(HomeRestService::class.java)
    }
}
