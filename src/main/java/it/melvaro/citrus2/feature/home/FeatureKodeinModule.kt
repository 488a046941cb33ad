/*
 * Builds the home feature's Kodein module by importing its presentation, domain and data modules,
 * then looking up a customer-specific presentation module by reflection. If that class exists, its
 * module is imported; if it is absent, the stub module from getCustomerHomeModule is imported
 * instead.
 */
package it.melvaro.citrus2.feature.home

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.home.data.dataModule
import it.melvaro.citrus2.feature.home.domain.getHomeDomainModule
import it.melvaro.citrus2.feature.home.presentation.getCustomerHomeModule
import it.melvaro.citrus2.feature.home.presentation.presentationModule
import org.kodein.di.Kodein

/**
 * Keeps the object from being removed or renamed by code shrinking.
 */
@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule = Kodein.Module("HomeModule") {
        import(presentationModule)
        import(getHomeDomainModule())
        import(dataModule)

        // Only ClassNotFoundException falls back to the stub; other reflection failures propagate
        // out of module construction.
        try {
            /**
             * Carica il modulo del cliente
             */
            val presentationCustomerModuleClass = Class.forName("it.melvaro.citrus2.feature.home.presentation.customer.CustomerEASYUNICAHomePresentationModule").constructors[0]
            val presentationCustomerModule = presentationCustomerModuleClass.newInstance() as CustomerModule

            import(presentationCustomerModule.module)
        } catch (e: ClassNotFoundException) {
            // Modulo del cliente non presente: si usa il modulo stub
            import(getCustomerHomeModule())
        }
    }
}
