/*
 * Pairs a year string with a mutable, nullable tick flag.
 */
package it.melvaro.citrus2.feature.menu.domain.model

data class AnnoTickDomainModel(
    val anno: String?,
    var tick: Boolean?
)
