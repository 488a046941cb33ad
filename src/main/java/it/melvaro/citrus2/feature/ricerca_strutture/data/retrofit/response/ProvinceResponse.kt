/*
 * Carries a counter and a list of convertible items; converting it maps each item to its domain
 * model and drops the counter.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.data.retrofit.response

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class ProvinceResponse<O, T: ToDomainModel<O>>(
    val counter: Int,
    val list: List<T>
) : ToDomainModel<List<O>> {
    override fun toDomainModel(): List<O>  {
        return list.map { it.toDomainModel() }
    }
}
