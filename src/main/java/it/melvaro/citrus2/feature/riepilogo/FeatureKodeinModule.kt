/*
 * Assembles the dependency module for the summary feature from its presentation, domain and data
 * modules. It adds one customer presentation module, chosen at runtime by looking up a class by
 * name.
 */
package it.melvaro.citrus2.feature.riepilogo

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.riepilogo.data.dataModule
import it.melvaro.citrus2.feature.riepilogo.domain.domainModule
import it.melvaro.citrus2.feature.riepilogo.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.riepilogo.presentation.presentationModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule = Kodein.Module("RiepilogoModule") {
        import(presentationModule)
        import(domainModule)
        import(dataModule)
        // Use the customer-specific presentation module when it is bundled, otherwise the default one
        try {
            // newInstance is called with no arguments, so constructors[0] must take none. Only
            // ClassNotFoundException falls back to the default module; any other reflection
            // failure propagates out of the module definition.
            val customer = Class.forName("it.melvaro.citrus2.feature.riepilogo.presentation.CustomerEASYUNICARiepilogoPresentationModule")
                .constructors[0].newInstance() as CustomerModule
            import(customer.module)
        } catch (e: ClassNotFoundException) {
            import(customerPresentationModule)
        }
    }
}
