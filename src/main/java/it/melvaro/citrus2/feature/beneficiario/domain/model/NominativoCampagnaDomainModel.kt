/*
 * Pairs a name entry with a nullable tick flag that can be reassigned.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.model

data class NominativoCampagnaDomainModel(
        val nominativo: NominativoCampagnaResultDomainModel?,
        var tick: Boolean?
)
