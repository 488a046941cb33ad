/*
 * Holds five nullable String fields and converts them into PrestazionePICDomainModel, passing each
 * value through as it is, nulls included.
 */
package it.melvaro.citrus2.feature.prestazione.data.model

import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazionePICDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class PrestazionePICDataModel(
    val descrizione: String?,
    val denominazione: String?,
    val medico: String?,
    val convenzione: String?,
    val codice: String?,

): ToDomainModel<PrestazionePICDomainModel> {

    override fun toDomainModel(): PrestazionePICDomainModel {
        // Fields are passed by position, so order matters among these same-typed values.
        return PrestazionePICDomainModel(descrizione, denominazione, medico, convenzione, codice)
    }
}
