/*
 * Carries six optional ClaimFunctionDomainModel entries across an Android Parcel and rebuilds
 * them. writeToParcel writes the entries in declaration order, each as an int flag followed by
 * that entry's own parcel content. Creator reads the entries back in the same order. The two
 * sequences must stay aligned, so adding, removing or reordering a property means changing both
 * sides.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable

data class ClaimFunctionsDomainModel(
    val rinnovoVoucher: ClaimFunctionDomainModel?,
    val documentazione: ClaimFunctionDomainModel?,
    val integraDocumentazione: ClaimFunctionDomainModel?,
    val annulla: ClaimFunctionDomainModel?,
    val prospetto: ClaimFunctionDomainModel?,
    val riutilizzaDatiPratica: ClaimFunctionDomainModel?
) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable entry is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (rinnovoVoucher == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested entry writes its fields straight into this same parcel with no length
            // marker, so the reader must consume exactly what was written here.
            rinnovoVoucher.writeToParcel(out, flags)
        }
        if (documentazione == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            documentazione.writeToParcel(out, flags)
        }
        if (integraDocumentazione == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            integraDocumentazione.writeToParcel(out, flags)
        }
        if (annulla == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            annulla.writeToParcel(out, flags)
        }
        if (prospetto == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            prospetto.writeToParcel(out, flags)
        }
        if (riutilizzaDatiPratica == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            riutilizzaDatiPratica.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<ClaimFunctionsDomainModel> {
        override fun createFromParcel(parcel: Parcel): ClaimFunctionsDomainModel {
            // Kotlin evaluates constructor arguments left to right, so each readInt flag is read
            // just before the entry it guards. For example, flags 0 then 1 give a null
            // rinnovoVoucher and a documentazione built from the bytes that follow. Any nonzero
            // flag counts as present.
            return ClaimFunctionsDomainModel(
                if (parcel.readInt() == 0) null else ClaimFunctionDomainModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ClaimFunctionDomainModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ClaimFunctionDomainModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ClaimFunctionDomainModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ClaimFunctionDomainModel.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else ClaimFunctionDomainModel.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        /**
         * Returns an array whose slots are all null.
         */
        override fun newArray(size: Int): Array<ClaimFunctionsDomainModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClaimFunctionsDomainModel> = Creator()
    }
}
