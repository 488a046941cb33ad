/*
 * Builds the Kodein module for the user profile feature by importing the presentation, domain and
 * data modules, then one customer module for each of those three layers. Each customer module is
 * looked up through reflection by its fully qualified class name. When that class is on the
 * classpath, its instance's module is imported; otherwise the bundled default customer module for
 * that layer is used.
 */
package it.melvaro.citrus2.feature.profilo_utente

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.profilo_utente.data.customerDataModule
import it.melvaro.citrus2.feature.profilo_utente.data.dataModule
import it.melvaro.citrus2.feature.profilo_utente.domain.customerDomainModule
import it.melvaro.citrus2.feature.profilo_utente.domain.domainModule
import it.melvaro.citrus2.feature.profilo_utente.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.profilo_utente.presentation.presentationModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule = Kodein.Module("ProfiloUtenteModule") {
        import(presentationModule)
        import(domainModule)
        import(dataModule)

        // A customer-specific module is used when present, otherwise the default one
        try {
            val className =
                "it.melvaro.citrus2.feature.profilo_utente.data.CustomerEASYUNICAProfiloUtenteDataModule"
            val clazz = Class.forName(className)
            // The class's first constructor must take no arguments, and the instance must
            // implement CustomerModule. Only ClassNotFoundException leads to the default, so any
            // other reflection or cast failure escapes the module block.
            val loadedModule = clazz.constructors[0].newInstance() as CustomerModule
            import(loadedModule.module)
        } catch (e: ClassNotFoundException) {
            import(customerDataModule)
        }
        // The same lookup repeats for the domain and presentation layers, and each layer falls
        // back on its own.
        try {
            val className =
                "it.melvaro.citrus2.feature.profilo_utente.domain.CustomerEASYUNICAProfiloUtenteDomainModule"
            val clazz = Class.forName(className)
            val loadedModule = clazz.constructors[0].newInstance() as CustomerModule
            import(loadedModule.module)
        } catch (e: ClassNotFoundException) {
            import(customerDomainModule)
        }
        try {
            val className =
                "it.melvaro.citrus2.feature.profilo_utente.presentation.CustomerEASYUNICAProfiloUtentePresentationModule"
            val clazz = Class.forName(className)
            val loadedModule = clazz.constructors[0].newInstance() as CustomerModule
            import(loadedModule.module)
        } catch (e: ClassNotFoundException) {
            import(customerPresentationModule)
        }
    }
}
