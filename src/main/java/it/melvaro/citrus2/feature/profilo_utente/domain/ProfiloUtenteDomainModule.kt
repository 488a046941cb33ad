package it.melvaro.citrus2.feature.profilo_utente.domain

import it.melvaro.citrus2.feature.profilo_utente.domain.repository.ProfiloUtenteRepository
import it.melvaro.citrus2.feature.profilo_utente.domain.usecase.ProfiloUtenteUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val domainModule = Kodein.Module(
    name = "ProfiloUtenteDomainModule"
) {
    // Singleton: one ProfiloUtenteUseCase is built on first request and then shared by every
    // caller.
    bind<ProfiloUtenteUseCase>() with singleton {
        // The repository is handed over as a provider, resolved when the use case needs it
        ProfiloUtenteUseCase { instance<ProfiloUtenteRepository>() }
    }
}
