/*
 * Exposes the lista pratiche feature's dependency bindings as one Kodein module named
 * ListaPraticheModule, which combines its presentation, domain and data modules.
 */
package it.melvaro.citrus2.feature.lista_pratiche

import androidx.annotation.Keep
import it.melvaro.citrus2.app.feature.KodeinModuleProvider
import it.melvaro.citrus2.feature.lista_pratiche.data.dataModule
import it.melvaro.citrus2.feature.lista_pratiche.domain.domainModule
import it.melvaro.citrus2.feature.lista_pratiche.presentation.presentationModule
import org.kodein.di.Kodein

@Keep
object FeatureKodeinModule : KodeinModuleProvider {

    override val kodeinModule: Kodein.Module = Kodein.Module("ListaPraticheModule") {
        import(presentationModule)
        import(domainModule)
        import(dataModule)
    }
}
