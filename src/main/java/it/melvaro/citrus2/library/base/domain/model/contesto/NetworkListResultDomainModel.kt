/*
 * Wraps a list of NetworkStrutturaDomainModel entries as one result.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

data class NetworkListResultDomainModel (
    val networkList: List<NetworkStrutturaDomainModel>
)
