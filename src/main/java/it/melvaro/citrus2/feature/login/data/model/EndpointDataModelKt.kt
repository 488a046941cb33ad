/*
 * Converts an EndpointDataModel into an EndpointDomainModel, copying endpoint and codCliente by
 * position, nulls included.
 */
@file:JvmName("EndpointDataModelKt")

package it.melvaro.citrus2.feature.login.data.model

import it.melvaro.citrus2.feature.login.domain.model.EndpointDomainModel

fun EndpointDataModel.toDomainModel() = EndpointDomainModel(
    this.endpoint,
    this.codCliente
)
