/*
 * Holds a pathology's code, description and alias; every field may be null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

data class PatologiaDomainModel(
    val codPatologia: String?,
    val descPatologia: String?,
    val aliasPatologia: String?,
)
