/*
 * Carries nine nullable trace values, one of them a list of strings, through an Android Parcel.
 * writeToParcel writes them one slot after another, and the CREATOR companion reads the slots back
 * in the same order to rebuild the object.
 */
package it.melvaro.citrus2.library.utils.camera.model

import android.os.Parcel
import android.os.Parcelable

@Suppress("LongParameterList")
data class TraceModel(
    val customer: String?,
    val userId: String?,
    val origin: String?,
    val originVersion: String?,
    val esito: String?,
    val text: String?,
    val txt2info: String?,
    val userQuesitoDiagnostico: String?,
    val userPrescrizioni: List<String>?,
) : Parcelable {
    /**
     * Each field takes the next slot, so this order must stay in step with createFromParcel.
     * Moving one write shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customer)
        parcel.writeString(userId)
        parcel.writeString(origin)
        parcel.writeString(originVersion)
        parcel.writeString(esito)
        parcel.writeString(text)
        parcel.writeString(txt2info)
        parcel.writeString(userQuesitoDiagnostico)
        parcel.writeStringList(userPrescrizioni)
    }

    /**
     * Zero means none of the contents needs special marshalling.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraceModel> {
        override fun createFromParcel(parcel: Parcel): TraceModel {
            return TraceModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TraceModel?> {
            return arrayOfNulls(size)
        }
    }
}
