/*
 * Maps RolesResponse to RolesResultDomainModel, passing the role list through unchanged, including
 * when it is null.
 */
@file:JvmName("RolesResponseKt")

package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response

import it.melvaro.citrus2.library.base.domain.model.contesto.RolesResultDomainModel

fun RolesResponse.toDomainModel() = RolesResultDomainModel(
    roles = this.roles,
)
