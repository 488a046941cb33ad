/*
 * Moves a package record, with optional fields and a nested list of prestazioni, between Android
 * components by flattening it into a Parcel. writeToParcel writes the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two must always be
 * changed together. The nullable Boolean and the nullable list each get an int presence flag
 * first. Each prestazione is written and read by PacchettoPrestazioneDomainModel's own methods,
 * inline in the same stream.
 */
package it.melvaro.citrus2.library.base.domain.model.pic

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PacchettoDomainModel(
    val tokenPacchetto: BigDecimal?,
    val codPacchetto: String?,
    val descPacchetto: String?,
    val dataInizio: String?,
    val dataFine: String?,
    val codCapitolo: String?,
    val codOpzione: String?,
    val multidannoEnabled: Boolean?,
    val tags: List<String>?,
    val prestazioni: List<PacchettoPrestazioneDomainModel>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PacchettoDomainModel> =
            object : Parcelable.Creator<PacchettoDomainModel> {
                override fun createFromParcel(parcel: Parcel): PacchettoDomainModel {
                    return PacchettoDomainModel(
                        parcel.readSerializable() as BigDecimal?,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.createStringArrayList(),
                        if (parcel.readInt() == 0) null else ArrayList<PacchettoPrestazioneDomainModel>()
                            .apply {
                                // Reads the element count written after the presence flag, then
                                // decodes that many prestazioni in sequence; flag 1 with count 2
                                // gives a two-element list, while flag 0 gives null rather than an
                                // empty list.
                                repeat(parcel.readInt()) {
                                    add(
                                        PacchettoPrestazioneDomainModel.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    )
                                }
                            }
                    )
                }

                override fun newArray(size: Int): Array<PacchettoDomainModel?> {
                    return arrayOfNulls(size)
                }
            }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeSerializable(tokenPacchetto)
        writeString(codPacchetto)
        writeString(descPacchetto)
        writeString(dataInizio)
        writeString(dataFine)
        writeString(codCapitolo)
        writeString(codOpzione)
        // The nullable Boolean becomes presence plus value: null writes 0, true writes 1 then 1,
        // false writes 1 then 0, matching the reader's second readInt.
        if (multidannoEnabled == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(if (multidannoEnabled) 1 else 0)
        }
        writeStringList(tags)
        // An empty list writes 1 then 0, which keeps it distinct from null, where only 0 is
        // written.
        if (prestazioni == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(prestazioni.size)
            prestazioni.forEach {
                // Elements are written back to back with no separator, so each nested reader must
                // consume exactly its own fields.
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
