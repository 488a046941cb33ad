/*
 * Binds the therapy data layer as singletons: a TherapyRepository backed by TerapieRepositoryImpl,
 * and a TerapieRestServiceClaim created from the Retrofit instance tagged USER_AUTH.
 */
package it.melvaro.citrus2.feature.terapie.data

import it.melvaro.citrus2.feature.terapie.data.repository.TerapieRepositoryImpl
import it.melvaro.citrus2.feature.terapie.data.retrofit.service.TerapieRestServiceClaim
import it.melvaro.citrus2.feature.terapie.domain.repository.TherapyRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module("TerapieDataModule") {
    bind<TherapyRepository>() with singleton { TerapieRepositoryImpl(instance())}
    bind() from singleton {
        // The tag picks which Retrofit binding is used, and resolution fails if none is bound
        // under it.
        val retrofitList: Retrofit = instance(tag = "USER_AUTH")
        retrofitList.create(TerapieRestServiceClaim::class.java)
    }
}
