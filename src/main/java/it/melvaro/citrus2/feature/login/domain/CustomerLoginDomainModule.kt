/*
 * Kodein module that supplies the customer error mapping wherever a LoginErrorMapper is injected.
 */
package it.melvaro.citrus2.feature.login.domain

import it.melvaro.citrus2.feature.login.domain.customer.CustomerLoginErrorMapper
import it.melvaro.citrus2.feature.login.domain.customer.LoginErrorMapper
import org.kodein.di.*
import org.kodein.di.generic.*

val customerDomainModule = Kodein.Module("CustomerLoginDomainModule") {

    // Bound as a singleton, so every injection point shares one instance.
    bind<LoginErrorMapper>() with singleton { CustomerLoginErrorMapper() }

}
