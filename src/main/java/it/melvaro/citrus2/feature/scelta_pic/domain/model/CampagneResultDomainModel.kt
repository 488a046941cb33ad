/*
 * Wraps a list of campaign domain models as a single result.
 */
package it.melvaro.citrus2.feature.scelta_pic.domain.model

data class CampagneResultDomainModel(
    val result: List<CampagnaItemDomainModel>
)
