/*
 * Holds the nullable beneficiary fields that serve as input for fetching therapies.
 */
package it.melvaro.citrus2.feature.terapie.domain.model

data class BeneficarioDomainModel(
    val cognome: String?,
    val nome: String?,
    val dataRiferimento: String?,
    val legameParentela: String?
)
