package it.melvaro.citrus2.feature.login.domain

import it.melvaro.citrus2.feature.login.domain.usecase.LoginUseCase
import org.kodein.di.*
import org.kodein.di.generic.*

val domainModule = Kodein.Module("LoginDomainModule") {

    //use cases
    bind() from singleton { LoginUseCase(instance(), instance()) }

}
