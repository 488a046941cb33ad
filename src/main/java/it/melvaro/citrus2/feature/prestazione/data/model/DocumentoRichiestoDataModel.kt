/*
 * Holds one required-document entry, a type and a mandatory flag, and maps it onto the domain
 * result model.
 */
package it.melvaro.citrus2.feature.prestazione.data.model

import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class DocumentoRichiestoDataModel(
    val tipoDocumento: String,
    val obbligatorio: Boolean
) : ToDomainModel<DocumentoRichiestoResultDomainModel> {
    override fun toDomainModel(): DocumentoRichiestoResultDomainModel {
        return DocumentoRichiestoResultDomainModel(
            this.tipoDocumento,
            this.obbligatorio,
            null
        )
    }
}
