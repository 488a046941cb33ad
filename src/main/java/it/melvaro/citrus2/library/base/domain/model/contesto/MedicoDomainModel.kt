/*
 * Holds seven nullable strings and a string list, and implements Parcelable by hand. writeToParcel
 * and Creator.createFromParcel must use the same field order, because a parcel is read back in the
 * sequence it was written. Reordering either side would put values into the wrong properties.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

import android.os.Parcel
import android.os.Parcelable
import it.melvaro.citrus2.library.base.domain.contracts.DomainModel

data class MedicoDomainModel (
    val tipoMedico              : String?,
    val cognome                 : String?,
    val nome                    : String?,
    val medico                  : String?,
    val codiceFiscale           : String?,
    val codiceSpecializzazione  : String?,
    val specializzazione        : String?,
    val specializzazioni        : List<String>
): DomainModel, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the seven nullable strings first and the list last, in the order createFromParcel
     * reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(tipoMedico)
            writeString(cognome)
            writeString(nome)
            writeString(medico)
            writeString(codiceFiscale)
            writeString(codiceSpecializzazione)
            writeString(specializzazione)
            writeStringList(specializzazioni)
        }
    }

    class Creator : Parcelable.Creator<MedicoDomainModel> {
        override fun createFromParcel(parcel: Parcel): MedicoDomainModel {
            return MedicoDomainModel(
                tipoMedico = parcel.readString(),
                cognome = parcel.readString(),
                nome = parcel.readString(),
                medico = parcel.readString(),
                codiceFiscale = parcel.readString(),
                codiceSpecializzazione = parcel.readString(),
                specializzazione = parcel.readString(),
                specializzazioni = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<MedicoDomainModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MedicoDomainModel> = Creator()
    }
}
