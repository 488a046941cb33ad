/*
 * Maps a data-layer record of a person linked to a campaign into a
 * NominativoCampagnaResultDomainModel. The record is split into a generic person result plus the
 * link type, the option code and the converted campaign, which stays null when absent.
 */
package it.melvaro.citrus2.feature.beneficiario.data.model

import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import java.util.Date

data class NominativoCampagnaDataModel(
    val denCognome: String?,
    val denNome: String?,
    val tipoSesso: String?,
    val codFiscale: String?,
    val dataNascita: Date?,
    val denEmailPerPratica: String?,
    val denCellularePerPratica: String?,
    val tipoLegame: String?,
    val codOpzione: String?,
    val campagna: CampagnaDataModel?
) : ToDomainModel<NominativoCampagnaResultDomainModel> {
    override fun toDomainModel(): NominativoCampagnaResultDomainModel {
        // The person result is built from positional arguments, so the values depend on the
        // constructor's parameter order. Only surname, first name, sex, fiscal code, birth date,
        // practice email and practice mobile are filled, and every other slot receives null.
        return NominativoCampagnaResultDomainModel(
            nominativo = NominativoResultDomainModel(
                this.denCognome,
                this.denNome,
                this.tipoSesso,
                this.codFiscale,
                this.dataNascita,
                null,
                null,
                this.denEmailPerPratica,
                null,
                this.denCellularePerPratica,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            ),
            tipoLegame = this.tipoLegame,
            codOpzione = this.codOpzione,
            campagna = this.campagna?.toDomainModel()
        )
    }
}
