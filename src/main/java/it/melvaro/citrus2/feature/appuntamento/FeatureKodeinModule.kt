/*
 * Builds the Kodein module for the appuntamento feature. It imports the base presentation module
 * first, then either a customer module created by reflection or the default customer module. @Keep
 * stops code shrinking from removing or renaming this object.
 */
package it.melvaro.citrus2.feature.appuntamento

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.appuntamento.presentation.CustomerEASYUNICAAppuntamentoPresentationModule
import it.melvaro.citrus2.feature.appuntamento.presentation.customerPresentationModule
import it.melvaro.citrus2.feature.appuntamento.presentation.presentationModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule: Kodein.Module = Kodein.Module("AppuntamentoModule") {
        importOnce(presentationModule)
        // Use the customer specific module when available, the default one otherwise
        try {
            val clazz = CustomerEASYUNICAAppuntamentoPresentationModule::class.java
            // Calls the first declared public constructor with no arguments and casts the result
            // to CustomerModule. Only ClassNotFoundException falls back to the default module, so
            // other reflection or cast failures propagate.
            importOnce(
                (clazz.constructors[0].newInstance() as CustomerModule).module
            )
        } catch (e: ClassNotFoundException) {
            importOnce(customerPresentationModule)
        }
    }
}
