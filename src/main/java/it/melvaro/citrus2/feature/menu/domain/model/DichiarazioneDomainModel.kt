/*
 * Pairs anno and lang as non-null strings, unlike the nullable contact fields.
 */
package it.melvaro.citrus2.feature.menu.domain.model

data class DichiarazioneDomainModel(
    val anno: String,
    val lang: String
)
