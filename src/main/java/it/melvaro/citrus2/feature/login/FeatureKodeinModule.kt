/*
 * Builds the login feature's Kodein module by first importing the default presentation, domain and
 * data modules, then adding one customer layer for presentation and one for domain. For each
 * layer, a customer-specific module class is looked up by name through reflection and imported if
 * found. Otherwise the top-level default customer module from the imports is used. The two lookups
 * are independent, so either override, both or neither can be active.
 */
package it.melvaro.citrus2.feature.login

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.login.data.dataModule
import it.melvaro.citrus2.feature.login.domain.customerDomainModule
import it.melvaro.citrus2.feature.login.domain.domainModule
import it.melvaro.citrus2.feature.login.presentation.presentationModule
import it.melvaro.citrus2.feature.login.presentation.customerPresentationModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule: Kodein.Module = Kodein.Module(
            "LoginModule"
    ) {

        import(presentationModule)
        import(domainModule)
        import(dataModule)

        // Import the override of customer specific layers if any
        try {
            val customerPresentationClass = Class.forName(
                    "it.melvaro.citrus2.feature.login.presentation.CustomerEASYUNICALoginPresentationModule"
            )
            // Uses the first public constructor with no arguments, so the customer class needs a
            // no-arg constructor listed first. Only a missing class falls back to the default; a
            // failed instantiation or cast throws past this catch.
            val customerPresentationModule = customerPresentationClass.constructors[0].newInstance() as CustomerModule
            import(customerPresentationModule.module)

        } catch (e: ClassNotFoundException) {
            // no customer implementation found
            // will fallback to default implementation
            import(customerPresentationModule)
        }

        // Same lookup as above for the domain layer; its result does not depend on whether the
        // presentation override was found.
        try {
            val customerDomainClass = Class.forName(
                    "it.melvaro.citrus2.feature.login.domain.customer.CustomerEASYUNICALoginDomainModule"
            )
            val customerDomainModule = customerDomainClass.constructors[0].newInstance() as CustomerModule
            import(customerDomainModule.module)

        } catch (e: ClassNotFoundException) {
            // no customer implementation found
            // will fallback to default implementation
            import(customerDomainModule)
        }

    }
}
