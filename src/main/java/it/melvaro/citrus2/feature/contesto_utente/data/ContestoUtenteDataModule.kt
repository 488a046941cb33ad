/*
 * Registers the user-context data layer in Kodein. It binds a singleton repository built from two
 * injected instances, and a singleton REST service created from the Retrofit bound under the tag
 * "USER_AUTH".
 */
package it.melvaro.citrus2.feature.contesto_utente.data

import it.melvaro.citrus2.feature.contesto_utente.data.repository.ContestoUtenteRepositoryImpl
import it.melvaro.citrus2.feature.contesto_utente.data.retrofit.service.ContestoUtenteRestServiceClaim
import it.melvaro.citrus2.feature.contesto_utente.domain.repository.ContestoUtenteRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.create

val dataModule = Kodein.Module("ContestoUtenteDataModule") {
    bind<ContestoUtenteRepository>() with singleton {
        ContestoUtenteRepositoryImpl(
            instance(),
            instance()
        )
    }

    // The bound type is inferred from create, so this binds ContestoUtenteRestServiceClaim. A
    // Retrofit tagged "USER_AUTH" must be bound elsewhere, or resolving this fails.
    bind() from singleton {
        instance<Retrofit>("USER_AUTH").create<ContestoUtenteRestServiceClaim>()
    }
}
