/*
 * Flattens a single prestazione into a Parcel and rebuilds it from one, writing and reading four
 * strings and a flag in the same fixed order. This sequence is also embedded inside
 * PacchettoDomainModel's parcel stream.
 */
package it.melvaro.citrus2.library.base.domain.model.pic

import android.os.Parcel
import android.os.Parcelable

data class PacchettoPrestazioneDomainModel(
    val codPrestazione: String?,
    val denPrestazione: String?,
    val codPrestazioneMaster: String?,
    val codCapitolo: String?,
    val obbligatoria: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PacchettoPrestazioneDomainModel> =
            object : Parcelable.Creator<PacchettoPrestazioneDomainModel> {
                // Reads exactly the five values writeToParcel writes, so an enclosing reader can
                // continue right after it.
                override fun createFromParcel(parcel: Parcel): PacchettoPrestazioneDomainModel {
                    return PacchettoPrestazioneDomainModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<PacchettoPrestazioneDomainModel?> {
                    return arrayOfNulls(size)
                }
            }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(codPrestazione)
        writeString(denPrestazione)
        writeString(codPrestazioneMaster)
        writeString(codCapitolo)
        // obbligatoria is non-null, so it needs no presence flag; the reader maps any nonzero int
        // to true.
        writeInt(if (obbligatoria) 1 else 0)
    }
}
