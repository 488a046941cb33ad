/*
 * Wraps a list of therapy domain items as one result value.
 */
package it.melvaro.citrus2.feature.terapie.domain.model

import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel

data class TherapyResultModel(
    val therapyItems: List<TherapyItemDomainModel>
)
