/*
 * Builds the menu feature's Kodein module from its presentation, domain and data modules, then
 * adds one customer presentation module, picked by whether the customer class can be loaded.
 */
package it.melvaro.citrus2.feature.menu

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.menu.presentation.CustomerEASYUNICAMenuPresentationModule
import it.melvaro.citrus2.feature.menu.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.menu.presentation.presentationModule
import it.melvaro.citrus2.feature.menu.data.dataModule
import it.melvaro.citrus2.feature.menu.domain.getMenuDomainModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {

  override val kodeinModule = Kodein.Module(
      name = "MenuModule"
  ) {
    import(presentationModule)
    import(getMenuDomainModule())
    import(dataModule)

    // Only ClassNotFoundException falls back to the base module; other errors propagate.
    try {
      val clazz = CustomerEASYUNICAMenuPresentationModule::class.java
      // Uses constructor index 0 with no arguments, so that constructor must take none.
      val presentationModule = clazz.constructors[0].newInstance() as CustomerModule
      import(presentationModule.module)
      // Customer-specific code exists
    } catch (e: ClassNotFoundException) {
      import(customerPresentationModule)
      // No customer-specific code, load base module
    }
  }
}
