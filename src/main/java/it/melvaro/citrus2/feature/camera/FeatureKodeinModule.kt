/*
 * Assembles the camera feature's dependency module from its presentation, domain and data modules,
 * then adds a customer presentation module chosen at runtime. A named customer class is loaded by
 * reflection when the build includes it; otherwise the default customerPresentationModule is
 * imported.
 */
package it.melvaro.citrus2.feature.camera

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.camera.data.cameraDataModule
import it.melvaro.citrus2.feature.camera.domain.domainModule
import it.melvaro.citrus2.feature.camera.presentation.cameraPresentationModule
import it.melvaro.citrus2.feature.camera.presentation.customerPresentationModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
  override val kodeinModule = Kodein.Module("CameraModule") {
    import(cameraPresentationModule)
    import(domainModule)
    import(cameraDataModule)

    // Customer-specific module when present in the build, default one otherwise
    try {
      val loadedCustomerModule = Class.forName("it.melvaro.citrus2.feature.camera.presentation.customer.CustomerEASYUNICACameraPresentationModule")
      // Instantiates through the first public constructor returned, passing no arguments; only
      // ClassNotFoundException is caught, so any other reflection or cast failure propagates.
      val customerModuleClass = loadedCustomerModule.constructors[0].newInstance() as CustomerModule
      import(customerModuleClass.module)
    } catch (e: ClassNotFoundException) {
      import(customerPresentationModule)
    }
  }
}
