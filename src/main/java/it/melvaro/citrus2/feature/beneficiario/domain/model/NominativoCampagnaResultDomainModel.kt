/*
 * Holds one result row linking a nominativo to its campaign; every field is nullable.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.model

import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel

data class NominativoCampagnaResultDomainModel(
    val nominativo: NominativoResultDomainModel?,
    val tipoLegame: String?,
    val codOpzione: String?,
    val campagna: CampagnaDomainModel?,
)
