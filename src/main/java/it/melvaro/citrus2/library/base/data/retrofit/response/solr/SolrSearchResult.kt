/*
 * Flattens a Solr response into domain models: a null docs list gives an empty list, and numFound
 * takes no part in the mapping.
 */
package it.melvaro.citrus2.library.base.data.retrofit.response.solr

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

/**
 * The documents a Solr search found (numFound in all), each mapped to its domain model.
 */
data class SolrSearchResult<O, T : ToDomainModel<O>>(
    val numFound: Int?,
    val docs: List<T>?
) : ToDomainModel<List<O>> {
    override fun toDomainModel(): List<O> = docs.orEmpty().map { it.toDomainModel() }
}
