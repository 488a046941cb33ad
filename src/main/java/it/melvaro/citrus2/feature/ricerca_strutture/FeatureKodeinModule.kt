/*
 * Builds the dependency module for the structure search feature by importing its presentation,
 * domain and data modules. It then adds one customer presentation module. If the named customer
 * class can be loaded by reflection, that class's module is imported. Otherwise the default
 * customerPresentationModule is imported.
 */
package it.melvaro.citrus2.feature.ricerca_strutture

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.ricerca_strutture.data.getDataModule
import it.melvaro.citrus2.feature.ricerca_strutture.domain.domainModule
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.getModule as getPresentationModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {

    override val kodeinModule = Kodein.Module("RicercaStruttureModule") {
        import(getPresentationModule())
        import(domainModule)
        import(getDataModule())

        /*
         * Support other customers
         * */
        try {
            // Only ClassNotFoundException leads to the fallback; a failure while building the
            // instance or casting it propagates.
            val customerClass = Class.forName("it.melvaro.citrus2.feature.ricerca_strutture.presentation.CustomerEASYUNICARicercaStrutturePresentationModule")
            // newInstance is called with no arguments, so the first declared constructor must take
            // none.
            val customerConstructor = customerClass.constructors[0]
            val customerModule = customerConstructor.newInstance() as CustomerModule
            import(customerModule.module)
        }
        catch (e: ClassNotFoundException) {
            import(customerPresentationModule)
        }
    }
}
