/*
 * Carries a required campaign code and a nullable reference date that can be reassigned.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.model

import java.util.Date

data class NominativoCampagnaInputDomainModel(
    val codCampagna: String,
    var dataRiferimento: Date?
)
