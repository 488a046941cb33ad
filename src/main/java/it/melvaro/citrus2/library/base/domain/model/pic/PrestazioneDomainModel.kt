/*
 * Holds fifteen nullable values (six dates, eight strings and a string list) as an immutable data
 * class that can be passed through an Android Parcel. writeToParcel flattens the fields in
 * constructor order, and the nested Creator rebuilds an instance by reading them back in that same
 * order. The two lists of calls must stay aligned field by field, since a Parcel carries no field
 * names.
 */
package it.melvaro.citrus2.library.base.domain.model.pic

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PrestazioneDomainModel(
    val prestazioneDataInizio: Date?,
    val prestazioneDataFine: Date?,
    val codicePrestazione: String?,
    val prestazione: String?,
    val codiceContratto: String?,
    val codiceCategoriaPrestazione: String?,
    val categoriaPrestazione: String?,
    val prestazioneStrutturaSanitaria: String?,
    val prestazioneStrutturaSanitariaDataInizio: Date?,
    val prestazioneStrutturaSanitariaDataFine: Date?,
    val prezzoPrestazioneDataInizio: Date?,
    val prezzoPrestazioneDataFine: Date?,
    val codiceIva: String?,
    val medico: String?,
    val noteMedico: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrestazioneDomainModel> = Creator()
    }

    class Creator : Parcelable.Creator<PrestazioneDomainModel> {
        /**
         * Each read matches the write at the same position in writeToParcel; swapping a Date and a
         * String read would fail the cast. Dates travel as Serializable, so a null date comes back
         * as null.
         */
        override fun createFromParcel(parcel: Parcel): PrestazioneDomainModel {
            return PrestazioneDomainModel(
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PrestazioneDomainModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(prestazioneDataInizio)
        parcel.writeSerializable(prestazioneDataFine)
        parcel.writeString(codicePrestazione)
        parcel.writeString(prestazione)
        parcel.writeString(codiceContratto)
        parcel.writeString(codiceCategoriaPrestazione)
        parcel.writeString(categoriaPrestazione)
        parcel.writeString(prestazioneStrutturaSanitaria)
        parcel.writeSerializable(prestazioneStrutturaSanitariaDataInizio)
        parcel.writeSerializable(prestazioneStrutturaSanitariaDataFine)
        parcel.writeSerializable(prezzoPrestazioneDataInizio)
        parcel.writeSerializable(prezzoPrestazioneDataFine)
        parcel.writeString(codiceIva)
        parcel.writeString(medico)
        // A null list is written as a -1 length, so createStringArrayList gives back null rather
        // than an empty list.
        parcel.writeStringList(noteMedico)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
