/*
 * Holds a family member's name, surname and relationship, all non-null.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.model

data class FamiliareDatiDomainModel(
    val nome: String,
    val cognome: String,
    val legameParentela: String
)
