/*
 * Holds a PDF as raw bytes in an immutable value.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

data class DocumentoPDFDomainModel(
    val pdf: ByteArray,
) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly the same class can match, so subclasses are never equal.
        if (javaClass != other?.javaClass) return false

        other as DocumentoPDFDomainModel

        if (!pdf.contentEquals(other.pdf)) return false

        return true
    }

    override fun hashCode(): Int {
        // The content hash keeps hashCode consistent with the content-based equals above.
        return pdf.contentHashCode()
    }
}
