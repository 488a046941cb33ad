/*
 * Immutable form of the three flags that can cross Android Parcel boundaries. writeToParcel stores
 * each Boolean as an Int, and CREATOR reads them back into a new instance.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable

data class ClaimFunctionDomainModel(
    val visible: Boolean,
    val enable: Boolean,
    val dispositivo: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel must read in this same order (visible, enable, dispositivo), because a
        // Parcel keeps no field names.
        dest.writeInt(if (visible) 1 else 0)
        dest.writeInt(if (enable) 1 else 0)
        dest.writeInt(if (dispositivo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ClaimFunctionDomainModel> {
        override fun createFromParcel(parcel: Parcel): ClaimFunctionDomainModel {
            return ClaimFunctionDomainModel(
                visible = parcel.readInt() != 0,
                enable = parcel.readInt() != 0,
                dispositivo = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClaimFunctionDomainModel?> {
            return arrayOfNulls(size)
        }
    }
}
