/*
 * Registers a Kodein module that binds the PIC configuration mapper interface to the default
 * mapper, so code resolving that interface from the container gets that mapping.
 */
package it.melvaro.citrus2.feature.contesto_utente.data

import it.melvaro.citrus2.feature.contesto_utente.data.customer.CustomerDefaultConfigPICDataModelToDomainModel
import it.melvaro.citrus2.feature.contesto_utente.data.customer.CustomerToDomainModel
import it.melvaro.citrus2.feature.contesto_utente.data.model.ConfigPICDataModel
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigPICDomainModel
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val customerDataModule: Kodein.Module = Kodein.Module("CustomerContestoUtenteDataModule") {
    //Customizations goes here
    bind<CustomerToDomainModel<ConfigPICDataModel, ConfigPICDomainModel>>() with singleton {
        // The instance is built on first request and then reused, as with any Kodein singleton
        // binding.
        CustomerDefaultConfigPICDataModelToDomainModel()
    }
}
