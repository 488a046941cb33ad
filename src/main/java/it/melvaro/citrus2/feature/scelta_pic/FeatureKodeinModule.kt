/*
 * Builds the Kodein module for the scelta_pic feature. It imports the base presentation, domain
 * and data modules first. Then, for each layer, it loads a customer module by reflection when that
 * class exists, and falls back to the local default customer module when it does not.
 */
package it.melvaro.citrus2.feature.scelta_pic

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.scelta_pic.data.customerDataModule
import it.melvaro.citrus2.feature.scelta_pic.data.dataModule
import it.melvaro.citrus2.feature.scelta_pic.domain.customerDomainModule
import it.melvaro.citrus2.feature.scelta_pic.domain.domainModule
import it.melvaro.citrus2.feature.scelta_pic.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.scelta_pic.presentation.presentationModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule = Kodein.Module("SceltaPicModule") {
        import(presentationModule)
        import(domainModule)
        import(dataModule)

        // A customer-specific module replaces the default one when its class is present in the build
        try {
            // Only ClassNotFoundException triggers the fallback. The first public constructor is
            // invoked with no arguments, so it must take none, and the instance must be a
            // CustomerModule or the cast throws.
            val customerModuleClass =
                Class.forName("it.melvaro.citrus2.feature.scelta_pic.data.CustomerEASYUNICASceltaPicDataModule")
            import((customerModuleClass.constructors[0].newInstance() as CustomerModule).module)
        } catch (e: ClassNotFoundException) {
            import(customerDataModule)
        }

        // The domain-layer lookup is independent of whether the data-layer class was found.
        try {
            val customerModuleClass =
                Class.forName("it.melvaro.citrus2.feature.scelta_pic.domain.CustomerEASYUNICASceltaPicDomainModule")
            import((customerModuleClass.constructors[0].newInstance() as CustomerModule).module)
        } catch (e: ClassNotFoundException) {
            import(customerDomainModule)
        }

        // Same lookup and fallback for the presentation layer.
        try {
            val customerModuleClass =
                Class.forName("it.melvaro.citrus2.feature.scelta_pic.presentation.CustomerEASYUNICASceltaPicPresentationModule")
            import((customerModuleClass.constructors[0].newInstance() as CustomerModule).module)
        } catch (e: ClassNotFoundException) {
            import(customerPresentationModule)
        }
    }
}
