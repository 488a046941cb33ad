/*
 * Registers the structure search repository and its Retrofit REST service as singletons. The
 * repository binding gets the service by type from the service binding, and both are created on
 * first request.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data

import it.melvaro.citrus2.feature.ricerca_strutture.data.repository.RicercaStruttureRepositoryImpl
import it.melvaro.citrus2.feature.ricerca_strutture.data.retrofit.service.RicercaStruttureRestServiceClaim
import it.melvaro.citrus2.feature.ricerca_strutture.domain.repository.RicercaStruttureRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import retrofit2.Retrofit

private val dataModule = Kodein.Module("RicercaStruttureDataModule") {

    bind<RicercaStruttureRepository> () with singleton {

        val restServiceClaim: RicercaStruttureRestServiceClaim = instance()
        RicercaStruttureRepositoryImpl (
            restServiceClaim)
    }

    // The bound type is inferred from the lambda's return type, RicercaStruttureRestServiceClaim.
    bind () from singleton {

        // The container must hold a Retrofit instance tagged "USER_AUTH", or resolution fails when
        // the service is first requested.
        val retrofit: Retrofit = instance("USER_AUTH")
        retrofit.create(RicercaStruttureRestServiceClaim::class.java)
    }
}

/**
 * Exposes the private module so the feature module can import it.
 */
fun getDataModule() : Kodein.Module = dataModule
