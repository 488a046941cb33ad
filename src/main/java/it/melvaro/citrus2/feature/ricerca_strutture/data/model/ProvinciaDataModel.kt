/*
 * Carries a province code and name from the data layer and maps them, unchanged and possibly null,
 * to the province domain model.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.model

import androidx.annotation.Keep
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.ProvinciaDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

@Keep
data class ProvinciaDataModel(
    val codProvincia: String?,
    val denProvincia: String?,
) : ToDomainModel<ProvinciaDomainModel> {
    override fun toDomainModel(): ProvinciaDomainModel {
        return ProvinciaDomainModel(codProvincia, denProvincia)
    }
}
