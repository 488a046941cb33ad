/*
 * Holds one record of nullable amounts, dates, counts and strings, and makes it Parcelable by
 * hand. writeToParcel writes every field in a fixed order. Each nullable Double or Int gets a 0/1
 * presence flag in front of it, while dates and strings go in directly. Creator.createFromParcel
 * reads the values back in that same order and passes them to the constructor by position, and the
 * companion CREATOR exposes that creator to Android. The two sides must stay in step field by
 * field, or every later value is read from the wrong bytes.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * createFromParcel passes values by position, so parameter order is part of the parcel format.
 * Swapping two parameters of the same type would silently exchange their values rather than fail
 * to compile.
 */
data class CitrusDannoDomainModel(

        val prestazione: String?,
        val impRichiesto: Double?,
        val impAttuale: Double?,

        val motivoRifiuto: String?,

        val impDifferito: Double?,
        val impDannoCalc1: Double?,
        val dataPagamentoDifferito: Date?,

        val percettore: String?,
        val dataFattura: Date?,
        val numOrdine: Int?,
        val patologia: String?,

        val numQuantitaPrestazione: Int?,
        val impFranchigia: Double?,
        val dataPagamento: Date?,
        val impBollo: Double?,

        val impUnitarioRichiesto: Double?,
        val impNonRimborsabile: Double?,

        val impDifferitoPagato: Double?,
        val partitaIva: String?

) : Parcelable {

    /**
     * A non-null impRichiesto of 12.5 is written as int 1 followed by double 12.5, while null is
     * written as int 0 alone. The reader therefore has to check the flag before it reads a double.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prestazione)

        // writeDouble cannot encode null, so the flag records whether a value follows.
        if (impRichiesto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impRichiesto)
        }

        if (impAttuale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impAttuale)
        }

        parcel.writeString(motivoRifiuto)

        if (impDifferito == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impDifferito)
        }

        if (impDannoCalc1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impDannoCalc1)
        }

        // Per le Date
        parcel.writeSerializable(dataPagamentoDifferito)
        // writeString and writeSerializable both accept null, so strings and the date written just
        // above carry no presence flag.
        parcel.writeString(percettore)

        // Per le Date
        parcel.writeSerializable(dataFattura)

        // Int fields use the same flag scheme as the Doubles, and the reader takes them back with
        // readInt.
        if (numOrdine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numOrdine)
        }

        parcel.writeString(patologia)

        if (numQuantitaPrestazione == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numQuantitaPrestazione)
        }

        if (impFranchigia == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impFranchigia)
        }

        // Per le Date
        parcel.writeSerializable(dataPagamento)

        if (impBollo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impBollo)
        }

        if (impUnitarioRichiesto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impUnitarioRichiesto)
        }

        if (impNonRimborsabile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impNonRimborsabile)
        }

        if (impDifferitoPagato == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(impDifferitoPagato)
        }

        // partitaIva closes the sequence. A new field has to be written and read at the same
        // position on both sides.
        parcel.writeString(partitaIva)
    }

    /**
     * Zero declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin evaluates constructor arguments from left to right, so the nested parcel reads happen
     * in the same sequence as the writes.
     */
    class Creator : Parcelable.Creator<CitrusDannoDomainModel> {
        override fun createFromParcel(parcel: Parcel): CitrusDannoDomainModel {
            // readSerializable returns a Serializable?, and a null value passes through the as
            // Date? cast unchanged.
            return CitrusDannoDomainModel(
                    parcel.readString(),

                    // Convertire a double!
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),

                    // Convertire a double per ImpDannoCalc1
                    if (parcel.readInt() == 0) null else parcel.readDouble(),


                    // Leggere la serializable per le date!
                    parcel.readSerializable() as Date?,
                    parcel.readString(),

                    // Leggere la serializable per le date!
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),

                    if (parcel.readInt() == 0) null else parcel.readInt(),

                    if (parcel.readInt() == 0) null else parcel.readDouble(),

                    // Leggere la serializable per le date!
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),

                    if (parcel.readInt() == 0) null else parcel.readDouble(),

                    if (parcel.readInt() == 0) null else parcel.readDouble(),

                    if (parcel.readInt() == 0) null else parcel.readDouble(),

                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<CitrusDannoDomainModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CitrusDannoDomainModel> = Creator()
    }
}
