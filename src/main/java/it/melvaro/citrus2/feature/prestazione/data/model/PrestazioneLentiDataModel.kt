/*
 * Carries a four-field record of non-null Strings and maps it one-to-one onto
 * PrestazioneLentiResultDomainModel.
 */
package it.melvaro.citrus2.feature.prestazione.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel

data class PrestazioneLentiDataModel(
    val codPrestazione: String,
    val denPrestazione: String,
    val tag: String,
    val codDescrizione: String
): ToDomainModel<PrestazioneLentiResultDomainModel> {

    override fun toDomainModel(): PrestazioneLentiResultDomainModel {
        // Positional arguments mean this property order must match the order of the domain
        // constructor's String parameters.
        return PrestazioneLentiResultDomainModel(codPrestazione, denPrestazione, tag, codDescrizione)
    }
}
