/*
 * Bundles roles, configuration, name data and network list into one immutable value.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

/**
 * All four parts are required, and none may be null.
 */
data class ContestoUtenteResultDomainModel(
    val roles: RolesResultDomainModel,
    val config: ConfigResultDomainModel,
    val nominativo: NominativoResultDomainModel,
    val networkList: NetworkListResultDomainModel,
)
