/*
 * Holds a PDF's raw bytes in the data layer and maps them onto the domain model; equality and
 * hashing follow the byte content, so two instances with identical bytes compare equal.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.model

import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPDFDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

data class DocumentoPDFDataModel(
    val pdf: ByteArray
): ToDomainModel<DocumentoPDFDomainModel> {
    override fun toDomainModel(): DocumentoPDFDomainModel =
        DocumentoPDFDomainModel(
            pdf = pdf
        )

    // Compare and hash the PDF bytes by content, not by array identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DocumentoPDFDataModel

        if (!pdf.contentEquals(other.pdf)) return false

        return true
    }

    /**
     * Must agree with equals: equal byte contents always give equal hashes.
     */
    override fun hashCode(): Int = pdf.contentHashCode()
}
