/*
 * Builds the Kodein dependency module for the beneficiario feature. It imports the feature's
 * presentation, domain and data modules, then exactly one customer presentation module. That
 * module is loaded by reflection when its class is present; otherwise the default
 * customerPresentationModule is imported.
 */
package it.melvaro.citrus2.feature.beneficiario

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.beneficiario.data.dataModule
import it.melvaro.citrus2.feature.beneficiario.domain.domainModule
import it.melvaro.citrus2.feature.beneficiario.presentation.presentationModule
import it.melvaro.citrus2.feature.beneficiario.presentation.customerPresentationModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
	override val kodeinModule: Kodein.Module = Kodein.Module(name = "BeneficiarioModule") {
		import(presentationModule)
		import(domainModule)
		import(dataModule)

		// Only ClassNotFoundException triggers the fallback. The loaded class must have a
		// no-argument first constructor and implement CustomerModule, or the call throws instead.
		try {
			// importo presentationModule del customer
			Class.forName("it.melvaro.citrus2.feature.beneficiario.presentation.customer.CustomerEASYUNICABeneficiarioPresentationModule")
				.constructors[0].newInstance().let { import((it as CustomerModule).module) }
		} catch (e: ClassNotFoundException) {
			import(customerPresentationModule)
		}
	}
}
