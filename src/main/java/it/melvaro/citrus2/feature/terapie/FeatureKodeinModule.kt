/*
 * Builds the Kodein module for the terapie feature by importing the presentation, domain and data
 * modules in that order, then exactly one customer presentation module. The customer module is
 * looked up by class name at runtime, and the bundled customerPresentationModule is the fallback
 * when that class is absent.
 */
package it.melvaro.citrus2.feature.terapie

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.terapie.data.dataModule
import it.melvaro.citrus2.feature.terapie.domain.getDomainModule
import it.melvaro.citrus2.feature.terapie.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.terapie.presentation.presentationModule
import org.kodein.di.Kodein

/**
 * Dependency Injection container
 */
@Keep
object FeatureKodeinModule : KodeinModuleProvider {

    override val kodeinModule = Kodein.Module("TerapieModule") {
        // presentation
        import(presentationModule)
        // domain
        import(getDomainModule())
        // data
        import(dataModule)
        // A customer-specific presentation module replaces the default one when it is bundled
        try {
            // Only ClassNotFoundException triggers the fallback; the first constructor is invoked
            // with no arguments, so a class needing arguments, or one that is not a
            // CustomerModule, throws out of module construction.
            val clazz = Class.forName("it.melvaro.citrus2.feature.terapie.presentation.CustomerEASYUNICATerapiePresentationModule")
            import((clazz.constructors[0].newInstance() as CustomerModule).module)
        } catch (e: ClassNotFoundException) {
            import(customerPresentationModule)
        }

    }
}
