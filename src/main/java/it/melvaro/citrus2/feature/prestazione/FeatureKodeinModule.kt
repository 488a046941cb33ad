package it.melvaro.citrus2.feature.prestazione

import androidx.annotation.Keep

import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.app.kodein.CustomerModule
import it.melvaro.citrus2.feature.prestazione.data.getDataModule
import it.melvaro.citrus2.feature.prestazione.domain.getModule as getDomainModule
import it.melvaro.citrus2.feature.prestazione.presentation.getCustomerModule
import it.melvaro.citrus2.feature.prestazione.presentation.getModule

import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {
    override val kodeinModule = Kodein.Module("PrestazioneModule") {
        import(getModule())
        import(getDomainModule())
        import(getDataModule())
        try {
            val customerClass =
                Class.forName("it.melvaro.citrus2.feature.prestazione.presentation.customer.CustomerEASYUNICAPrestazionePresentationModule")
            val customerModule = customerClass.constructors[0].newInstance()
            import((customerModule as CustomerModule).module)
        } catch (e: ClassNotFoundException) {
            import(getCustomerModule())
        }
    }
}
