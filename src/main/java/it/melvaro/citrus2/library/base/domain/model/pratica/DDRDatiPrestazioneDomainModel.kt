/*
 * Parcelable carrier for one prestazione entry, its medicine flag and its document list.
 * writeToParcel and CREATOR must use the same int sequence: a presence marker then the
 * prestazione, the flag as 0 or 1, then a presence marker, a count and each document. A change to
 * the order on one side must be mirrored on the other, or later fields are read from the wrong
 * position.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable

data class DDRDatiPrestazioneDomainModel(
    val prestazione: DDRCapitoloSpesaDomainModel?,
    val isMedicinali: Boolean,
    val documenti: List<DDRDocumentItemDomainModel>?
) : Parcelable {

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<DDRDatiPrestazioneDomainModel> {
            override fun createFromParcel(parcel: Parcel): DDRDatiPrestazioneDomainModel {
                // Kotlin evaluates constructor arguments left to right, so these reads run in the
                // same order the fields were written.
                return DDRDatiPrestazioneDomainModel(
                    if (parcel.readInt() == 0) null else DDRCapitoloSpesaDomainModel.CREATOR.createFromParcel(
                        parcel
                    ),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else mutableListOf<DDRDocumentItemDomainModel>().apply {
                        // The count is read once, so a list written with size 0 comes back empty
                        // rather than null; null comes only from a presence marker of 0.
                        repeat(parcel.readInt()) {
                            add(
                                DDRDocumentItemDomainModel.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<DDRDatiPrestazioneDomainModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 1 marker and then the nested data, or a 0 marker alone when prestazione is
        // null.
        prestazione?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isMedicinali) 1 else 0)
        documenti?.let { items ->
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many documents to read.
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }
}
