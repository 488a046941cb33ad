package it.melvaro.citrus2.feature.camera.domain

import it.melvaro.citrus2.feature.camera.domain.repository.CameraRepository
import it.melvaro.citrus2.feature.camera.domain.usecase.CameraUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val domainModule: Kodein.Module =
    Kodein.Module("CameraDomainModule") {
        // A single use case is shared by all injections. CameraRepository is not bound here, so
        // another module must bind it.
        bind<CameraUseCase>() with singleton {
            // the repository is resolved lazily each time the use case asks for it
            CameraUseCase { instance<CameraRepository>() }
        }
    }
