package it.melvaro.citrus2.feature.beneficiario.domain

import it.melvaro.citrus2.feature.beneficiario.domain.repository.BeneficiarioRepository
import it.melvaro.citrus2.feature.beneficiario.domain.usecase.BeneficiarioUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val domainModule = Kodein.Module(name = "BeneficiarioDomainModule") {

    // One use case instance serves every injection site in this container.
    bind<BeneficiarioUseCase>() with singleton {
        // the repository is resolved lazily, each time the use case asks for it
        BeneficiarioUseCase {
            instance<BeneficiarioRepository>()
        }
    }

}
