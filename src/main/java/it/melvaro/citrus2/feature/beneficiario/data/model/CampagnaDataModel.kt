/*
 * Holds one campaign's data-layer fields and turns them into a CampagnaDomainModel, copying the
 * four strings unchanged and converting the nested packages one by one.
 */
package it.melvaro.citrus2.feature.beneficiario.data.model

import it.melvaro.citrus2.feature.beneficiario.domain.model.CampagnaDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class CampagnaDataModel(
    val codCampagna: String?,
    val descCampagna: String?,
    val tipoCampagna: String?,
    val tipologia: String?,
    val pacchetti: List<PacchettoDataModel>?
) : ToDomainModel<CampagnaDomainModel> {
    /**
     * A null package list stays null rather than becoming empty, while an empty list maps to an
     * empty list.
     */
    override fun toDomainModel(): CampagnaDomainModel {
        return CampagnaDomainModel(
            codCampagna = this.codCampagna,
            descCampagna = this.descCampagna,
            tipoCampagna = this.tipoCampagna,
            tipologia = this.tipologia,
            pacchetti = this.pacchetti?.map { it.toDomainModel() }
        )
    }
}
