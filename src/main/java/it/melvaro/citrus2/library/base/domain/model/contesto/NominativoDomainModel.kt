/*
 * Groups a nullable NominativoResultDomainModel with parentela, codOpzione, tick and an optional
 * listaPacchetti. Only tick is var, so it is the one field that can change after construction.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel

data class NominativoDomainModel (
    val nominativo          : NominativoResultDomainModel?,
    val parentela           : String?,
    val codOpzione          : String?,
    var tick                : Boolean?,
    val listaPacchetti      : List<PacchettoDomainModel>? = null
)
