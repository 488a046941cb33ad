/*
 * Builds the Kodein module "PrestazioneModule" from the presentation, domain and data modules. It
 * then tries to load a customer-specific presentation module by class name. If that class is
 * absent, it falls back to the default customerPresentationModule.
 */
package it.melvaro.citrus2.feature.prestazione

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.prestazione.data.dataModule
import it.melvaro.citrus2.feature.prestazione.domain.module as domainModule
import it.melvaro.citrus2.feature.prestazione.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.prestazione.presentation.presentationModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule = Kodein.Module("PrestazioneModule") {
        import(presentationModule)
        import(domainModule)
        import(dataModule)
        try {
            val customerClass =
                Class.forName("it.melvaro.citrus2.feature.prestazione.presentation.customer.CustomerEASYUNICAPrestazionePresentationModule")
            // Takes the first declared constructor and calls it with no arguments. Only a missing
            // class is caught, so a failing constructor or cast still throws.
            val customerModule = customerClass.constructors[0].newInstance()
            import((customerModule as CustomerModule).module)
        } catch (e: ClassNotFoundException) {
            import(customerPresentationModule)
        }
    }
}
