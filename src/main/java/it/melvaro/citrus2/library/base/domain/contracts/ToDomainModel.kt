/*
 * SolrSearchResult calls it on each doc to build its list.
 */
package it.melvaro.citrus2.library.base.domain.contracts

/**
 * A data model that maps itself to the domain model T.
 */
interface ToDomainModel<out T> {
    fun toDomainModel(): T
}
