/*
 * Supplies the Kodein module for the user-context feature by combining the domain module, the data
 * module and one customer data module. The customer module is looked up by class name at runtime.
 * If that class is missing, the default customerDataModule is imported instead.
 */
package it.melvaro.citrus2.feature.contesto_utente

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.contesto_utente.data.customerDataModule
import it.melvaro.citrus2.feature.contesto_utente.data.dataModule
import it.melvaro.citrus2.feature.contesto_utente.domain.getContestoUtenteDomainModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {

  override val kodeinModule = Kodein.Module(name = "ContestoUtenteModule") {
    import(getContestoUtenteDomainModule())
    import(dataModule)

    // Prefer the customer-specific module when it is bundled, else fall back to the default one
    try {
      val c = Class.forName("it.melvaro.citrus2.feature.contesto_utente.data.customer.CustomerEASYUNICAContestoUtenteDataModule")
      // This takes the first public constructor and calls it with no arguments. Only
      // ClassNotFoundException is caught, so any other reflection failure propagates.
      val constructor = c.constructors.get(0)
      import((constructor.newInstance() as CustomerModule).module)
    } catch (e: ClassNotFoundException) {
      import(customerDataModule)
    }

  }

}
