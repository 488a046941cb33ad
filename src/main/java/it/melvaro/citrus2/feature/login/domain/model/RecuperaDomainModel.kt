/*
 * Holds the three string fields passed to LoginRepository.recupera.
 */
package it.melvaro.citrus2.feature.login.domain.model

data class RecuperaDomainModel(val category: String, val codiceFiscale: String, val tipoMessaggio: String)
