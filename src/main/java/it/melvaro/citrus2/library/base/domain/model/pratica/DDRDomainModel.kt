/*
 * Holds one pratica record with its beneficiary, dates, status, damages and facility, and exposes
 * four of those fields through PraticaDomainModel. writeToParcel and CREATOR.createFromParcel form
 * a strict pair. Each nullable non-string field is preceded by an int flag (0 absent, 1 present),
 * and the reader consumes flags and values in exactly the write order. Strings and Dates are
 * written directly because those Parcel calls handle null themselves. A field added, removed or
 * reordered must change on both sides at once, or every later read is shifted.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable
import it.melvaro.citrus2.library.base.domain.model.struttura.CitrusStrutturaSanitariaDomainModel
import java.util.Date

data class DDRDomainModel(
    override val numPratica: String,
    override val tipoPratica: TipoPraticaDomainModel?,
    val numPraticaOrig: String?,
    val statoPratica: StatoPraticaDomainModel?,
    val dataRichiesta: Date?,
    val dataConfermaAutorizzazione: Date?,
    val cognomeBeneficiario: String?,
    val nomeBeneficiario: String?,
    val motivoRifiuto: String?,
    val descMedico: String?,
    val dataPagamento: Date?,
    val medicoPersonalizzato: Boolean?,
    override val note: String?,
    val functions: ClaimFunctionsDomainModel?,
    override val danni: List<CitrusDannoDomainModel>?,
    val struttura: CitrusStrutturaSanitariaDomainModel?
) : Parcelable, PraticaDomainModel {

	/** Builds a model with only number and type set; every other field is null. */
	constructor(numPratica: String, tipoPratica: TipoPraticaDomainModel) : this(
		numPratica, tipoPratica, null, null, null, null, null, null, null, null, null, null, null, null, null, null
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(numPratica)
		// Flag 0 means null and nothing else follows. Flag 1 is followed by the value, matching
		// the readInt() == 0 checks in createFromParcel.
		if (tipoPratica == null) dest.writeInt(0)
		else {
			dest.writeInt(1)
			// The enum is stored by constant name and restored with valueOf, so renaming a
			// constant makes parcels written before the rename fail to read.
			dest.writeString(tipoPratica.name)
		}
		dest.writeString(numPraticaOrig)
		if (statoPratica == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeString(statoPratica.name)
		}
		dest.writeSerializable(dataRichiesta)
		dest.writeSerializable(dataConfermaAutorizzazione)
		dest.writeString(cognomeBeneficiario)
		dest.writeString(nomeBeneficiario)
		dest.writeString(motivoRifiuto)
		dest.writeString(descMedico)
		dest.writeSerializable(dataPagamento)
		if (medicoPersonalizzato == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// A nullable Boolean takes two ints. Null writes 0, true writes 1 then 1, and false
			// writes 1 then 0.
			dest.writeInt((if (medicoPersonalizzato) 1 else 0))
		}
		dest.writeString(note)
		if (functions == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			functions.writeToParcel(dest, flags)
		}
		if (danni == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The size goes before the items so the reader knows how many to decode. Two damages
			// give 1, 2, then each damage's own fields.
			dest.writeInt(danni.size)
			for (dannoDomainModel in danni) {
				dannoDomainModel.writeToParcel(dest, flags)
			}
		}
		if (struttura == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			struttura.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DDRDomainModel?> = object : Parcelable.Creator<DDRDomainModel?> {
			override fun createFromParcel(source: Parcel): DDRDomainModel {
				return DDRDomainModel(
					numPratica = source.readString()!!,
					tipoPratica = if (source.readInt() == 0) null else TipoPraticaDomainModel.valueOf(source.readString()!!),
					numPraticaOrig = source.readString(),
					statoPratica = if (source.readInt() == 0) null else StatoPraticaDomainModel.valueOf(source.readString()!!),
					dataRichiesta = source.readSerializable() as Date?,
					dataConfermaAutorizzazione = source.readSerializable() as Date?,
					cognomeBeneficiario = source.readString(),
					nomeBeneficiario = source.readString(),
					motivoRifiuto = source.readString(),
					descMedico = source.readString(),
					dataPagamento = source.readSerializable() as Date?,
					medicoPersonalizzato = if (source.readInt() == 0) null else (source.readInt() != 0),
					note = source.readString(),
					functions = if (source.readInt() == 0) null else ClaimFunctionsDomainModel.CREATOR.createFromParcel(source),
					danni = if (source.readInt() == 0) null else {
						val dimensioneDanni = source.readInt()
						val danni = ArrayList<CitrusDannoDomainModel>(dimensioneDanni)
						for (dimensione in 0 until dimensioneDanni) {
							danni.add(CitrusDannoDomainModel.CREATOR.createFromParcel(source))
						}
						danni
					},
					struttura = if (source.readInt() == 0) null else CitrusStrutturaSanitariaDomainModel.CREATOR.createFromParcel(source)
				)
			}

			override fun newArray(size: Int): Array<DDRDomainModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
