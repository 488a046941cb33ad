/*
 * Holds one document entry (name, type, file path and description, all nullable) and flattens it
 * into a Parcel as four strings.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable

data class DDRDocumentItemDomainModel(
	val nome: String?,
	val tipo: String?,
	/** filePath  */
	val percorso: String?,
	val description: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order must match the reads in createFromParcel below. writeString accepts null, so
	 * absent fields come back as null.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(nome)
		dest.writeString(tipo)
		dest.writeString(percorso)
		dest.writeString(description)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DDRDocumentItemDomainModel> =
			object : Parcelable.Creator<DDRDocumentItemDomainModel> {
				override fun createFromParcel(source: Parcel): DDRDocumentItemDomainModel {
					return DDRDocumentItemDomainModel(
						nome = source.readString(),
						tipo = source.readString(),
						percorso = source.readString(),
						description = source.readString()
					)
				}

				// Only allocates empty slots, and every entry stays null until the caller fills
				// it.
				override fun newArray(size: Int): Array<DDRDocumentItemDomainModel?> {
					return arrayOfNulls(size)
				}
			}
	}
}
