/*
 * Carries a url and cryptedData pair, both nullable, through Android Parcels. writeToParcel and
 * the Parcel constructor must handle the two strings in the same order, url first, or the values
 * swap.
 */
package it.melvaro.citrus2.library.base.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UrlDomainModel(
     val url : String?,
     val cryptedData : String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(cryptedData)
    }

    companion object CREATOR : Parcelable.Creator<UrlDomainModel> {
        override fun createFromParcel(parcel: Parcel): UrlDomainModel {
            return UrlDomainModel(parcel)
        }

        override fun newArray(size: Int): Array<UrlDomainModel?> {
            return arrayOfNulls(size)
        }
    }
}
