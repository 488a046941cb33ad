/*
 * Kodein module that binds ListaPraticheUseCase as a single shared instance.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain

import it.melvaro.citrus2.feature.lista_pratiche.domain.repository.PraticheRepository
import it.melvaro.citrus2.feature.lista_pratiche.domain.usecase.ListaPraticheUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val domainModule = Kodein.Module("ListaPraticheDomainModule") {
    // The repository lookup sits inside a lambda, so it runs only when the use case invokes it,
    // not when the singleton is created.
    bind() from singleton { ListaPraticheUseCase { instance<PraticheRepository>() } }
}
