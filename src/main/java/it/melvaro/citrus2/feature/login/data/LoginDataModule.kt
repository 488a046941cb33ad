/*
 * Registers the login data layer as two lazily created singletons: a LoginRepository implemented
 * by LoginRepositoryImpl, and a LoginRestServiceClaim built from Retrofit.
 */
package it.melvaro.citrus2.feature.login.data

import it.melvaro.citrus2.feature.login.data.repository.LoginRepositoryImpl
import it.melvaro.citrus2.feature.login.data.retrofit.service.LoginRestServiceClaim
import it.melvaro.citrus2.feature.login.domain.repository.LoginRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit

val dataModule = Kodein.Module(
    "LoginDataModule"
) {



    // Dependencies

    bind<LoginRepository>() with singleton {
        // The constructor argument is resolved by type from the container when the singleton is
        // first requested.
        LoginRepositoryImpl(instance())
    }

    bind() from singleton {
        // The bound type is inferred from create's return type, and a Retrofit bound with tag
        // "GUEST" must exist in the container.
        instance<Retrofit>("GUEST").create(LoginRestServiceClaim::class.java)
    }

}
