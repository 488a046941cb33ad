/*
 * Binds the camera repository for dependency injection: CameraRepositoryImpl receives a
 * CameraRestServiceClaim, which is a Retrofit proxy created from the Retrofit instance tagged
 * USER_AUTH.
 */
package it.melvaro.citrus2.feature.camera.data

import it.melvaro.citrus2.feature.camera.data.repository.CameraRepositoryImpl
import it.melvaro.citrus2.feature.camera.data.retrofit.service.CameraRestServiceClaim
import it.melvaro.citrus2.feature.camera.domain.repository.CameraRepository

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

import retrofit2.Retrofit

val cameraDataModule = Kodein.Module("CameraDataModule") {
  bind<CameraRepository>() with singleton {
    CameraRepositoryImpl(
      restService = instance<CameraRestServiceClaim>()
    )
  }

  // The bound type is inferred from the return type of create; singleton makes one proxy per
  // container, which the repository shares.
  bind() from singleton {
    instance<Retrofit>(tag = "USER_AUTH")
      .create(CameraRestServiceClaim::class.java)
  }
}
