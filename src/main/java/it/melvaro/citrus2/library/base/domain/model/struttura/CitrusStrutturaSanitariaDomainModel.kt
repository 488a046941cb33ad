/*
 * Carries one health facility record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods must be changed together. Strings go in directly
 * because Parcel handles null strings itself. The nullable enum and Double fields are instead each
 * preceded by an int presence flag, 0 for null and 1 for a value.
 */
package it.melvaro.citrus2.library.base.domain.model.struttura

import android.os.Parcel
import android.os.Parcelable

data class CitrusStrutturaSanitariaDomainModel(
    val codNominativo: String?,
    val codiceSede: String?,
    val ragioneSociale: String?,
    val tipoIstituzione: TipoIstituzioneDomainModel?,
    val indirizzo: String?,
    val localita: String?,
    val cap: String?,
    val provincia: String?,
    val telefono: String?,
    val latitudine: Double?,
    val longitudine: Double?,
    val codConvenzione: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codNominativo)
        parcel.writeString(codiceSede)
        parcel.writeString(ragioneSociale)
        // The enum is stored by its name and rebuilt with valueOf, so the stored name must match
        // an existing constant when the parcel is read.
        if (tipoIstituzione == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(tipoIstituzione.name)
        }
        parcel.writeString(indirizzo)
        parcel.writeString(localita)
        parcel.writeString(cap)
        parcel.writeString(provincia)
        parcel.writeString(telefono)
        // A present coordinate writes flag 1 and then the value: latitudine 45.4 writes 1 then
        // 45.4, while null writes only 0. The reader checks the flag before calling readDouble.
        if (latitudine == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitudine)
        }
        if (longitudine == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitudine)
        }
        parcel.writeString(codConvenzione)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CitrusStrutturaSanitariaDomainModel> {
        override fun createFromParcel(parcel: Parcel): CitrusStrutturaSanitariaDomainModel {
            return CitrusStrutturaSanitariaDomainModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TipoIstituzioneDomainModel.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        /**
         * Parcel uses this for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CitrusStrutturaSanitariaDomainModel?> {
            return arrayOfNulls(size)
        }
    }

}
