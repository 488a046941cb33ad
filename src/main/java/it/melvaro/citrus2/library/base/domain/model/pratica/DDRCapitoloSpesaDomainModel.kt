/*
 * Flattens a record of ten nullable fields to an Android Parcel and rebuilds it, reading the
 * fields in exactly the order they were written. The fields are strings, two BigDecimal amounts
 * and a Date. Strings go through writeString, which handles null natively. The amounts and the
 * date go through Java serialization.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date

data class DDRCapitoloSpesaDomainModel(
    val codice: String?,
    val descrizione: String?,
    val numeroFattura: String?,
    val importo: BigDecimal?,
    val impBollo: BigDecimal?,
    val dataFattura: Date?,
    val ente: String?,
    val partitaIva: String?,
    val prescrizione: String?,
    val codPrescrizione: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(codice)
        out.writeString(descrizione)
        out.writeString(numeroFattura)
        // writeSerializable records null so that readSerializable returns null. A non-null
        // BigDecimal is stored with its class information.
        out.writeSerializable(importo)
        out.writeSerializable(impBollo)
        out.writeSerializable(dataFattura)
        out.writeString(ente)
        out.writeString(partitaIva)
        out.writeString(prescrizione)
        out.writeString(codPrescrizione)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DDRCapitoloSpesaDomainModel> {
        override fun createFromParcel(parcel: Parcel): DDRCapitoloSpesaDomainModel {
            return DDRCapitoloSpesaDomainModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DDRCapitoloSpesaDomainModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DDRCapitoloSpesaDomainModel> = Creator()
    }
}
