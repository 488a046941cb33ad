/*
 * Holds one case record with its dates, beneficiary, appointment, damages and facility, and lets
 * Android carry it between components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, since a Parcel has no field names. Each nullable
 * enum, Boolean, Int, nested model or list is preceded by an int flag: 1 means a value follows, 0
 * means nothing follows. CREATOR is the factory Android calls to rebuild instances.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcel
import android.os.Parcelable
import it.melvaro.citrus2.library.base.domain.model.struttura.CitrusStrutturaSanitariaDomainModel
import java.util.Date

data class PICDomainModel(
        override val numPratica: String,
        override val tipoPratica: TipoPraticaDomainModel?,
        val numPraticaOrig: String?,
        val statoPratica: StatoPraticaDomainModel?,
        val dataRichiesta: Date?,
        val dataConfermaAutorizzazione: Date?,
        val cognomeBeneficiario: String?,
        val nomeBeneficiario: String?,
        val motivoRifiuto: String?,
        val dataAppuntamento: Date?,
        val oraAppuntamento: String?,
        val descMedico: String?,
        val dataPagamento: Date?,
        val medicoPersonalizzato: Boolean?,
        override val note: String?,
        val dataScadenzaErogazione: Date?,
        val dataDecorrenzaErogazione: Date?,
        val qrCodeUrl: String?,
        val appuntamentoPerIscritto: String?,
        val dataDecorrenzaProroga: Date?,
        val numeroProroga: Int?,
        val functions: ClaimFunctionsDomainModel?,
        override val danni: List<CitrusDannoDomainModel>?,
        val struttura: CitrusStrutturaSanitariaDomainModel?,
        val isVoucher: Boolean
) : Parcelable, PraticaDomainModel {

    /**
     * Builds a record that only knows its number, type and voucher flag, and leaves the other 22
     * fields null.
     */
    constructor(numPratica: String, tipoPratica: TipoPraticaDomainModel, isVoucher: Boolean): this(
            numPratica, tipoPratica,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, null, null,
            null, null, isVoucher
    )

    /**
     * Mirrors writeToParcel step by step, and one misplaced read shifts every field after it.
     * numPratica is asserted non-null because it is written from a non-null property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { i -> if(i != 0) TipoPraticaDomainModel.valueOf(parcel.readString()!!) else null },
            parcel.readString(),
            parcel.readInt().let { i -> if(i != 0) StatoPraticaDomainModel.valueOf(parcel.readString()!!) else null },
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readInt().let { i -> if(i != 0) parcel.readInt() != 0 else null },
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Date?,
            parcel.readInt().let { i -> if(i != 0) parcel.readInt() else null },
            parcel.readInt().let { i -> if (i != 0) ClaimFunctionsDomainModel.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt().let { i ->
                if(i != 0) (0 until parcel.readInt()).map {
                    // The count read just before sets how many damages are rebuilt, so an empty
                    // list comes back as an empty list, not as null.
                    CitrusDannoDomainModel.CREATOR.createFromParcel(parcel)
                } else null
            },
            parcel.readInt().let { i -> if (i != 0) CitrusStrutturaSanitariaDomainModel.CREATOR.createFromParcel(parcel) else null },
            parcel.readInt() != 0
    )

    /**
     * Nested models write themselves in place, so their layouts become part of this stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numPratica)
        parcel.writeInt(tipoPratica?.let { 1 } ?: 0)
        // Enums travel by name. valueOf on the read side throws if that name is not a constant.
        tipoPratica?.let { parcel.writeString(it.name) }
        parcel.writeString(numPraticaOrig)
        parcel.writeInt(statoPratica?.let { 1 } ?: 0)
        statoPratica?.let { parcel.writeString(it.name) }
        parcel.writeSerializable(dataRichiesta)
        parcel.writeSerializable(dataConfermaAutorizzazione)
        parcel.writeString(cognomeBeneficiario)
        parcel.writeString(nomeBeneficiario)
        parcel.writeString(motivoRifiuto)
        parcel.writeSerializable(dataAppuntamento)
        parcel.writeString(oraAppuntamento)
        parcel.writeString(descMedico)
        parcel.writeSerializable(dataPagamento)
        parcel.writeInt(medicoPersonalizzato?.let { 1 } ?: 0)
        // A Boolean costs two ints: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        medicoPersonalizzato?.let { parcel.writeInt(if(medicoPersonalizzato) 1 else 0) }
        parcel.writeString(note)
        parcel.writeSerializable(dataScadenzaErogazione)
        parcel.writeSerializable(dataDecorrenzaErogazione)
        parcel.writeString(qrCodeUrl)
        parcel.writeString(appuntamentoPerIscritto)
        parcel.writeSerializable(dataDecorrenzaProroga)
        parcel.writeInt(numeroProroga?.let { 1 } ?: 0)
        // For example, numeroProroga 3 writes 1 then 3, and null writes only 0.
        numeroProroga?.let { parcel.writeInt(it) }
        parcel.writeInt(functions?.let { 1 } ?: 0)
        functions?.writeToParcel(parcel, flags)
        parcel.writeInt(danni?.let { 1 } ?: 0)
        // Two damages write 1, then 2, then each damage's own fields in list order.
        danni?.let {
            parcel.writeInt(danni.size)
            danni.forEach { danno ->
                danno.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(struttura?.let { 1 } ?: 0)
        struttura?.let { struttura.writeToParcel(parcel, flags) }
        // isVoucher is non-null, so it is written as a bare 0 or 1 with no presence flag.
        parcel.writeInt(if(isVoucher) 1 else 0)
    }

    /**
     * Returns 0 because the record holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that the Parcelable mechanism looks
     * up.
     */
    companion object CREATOR: Parcelable.Creator<PICDomainModel> {
        override fun createFromParcel(parcel: Parcel): PICDomainModel {
            return PICDomainModel(parcel)
        }

        /**
         * Only allocates empty slots, which the platform fills later.
         */
        override fun newArray(size: Int): Array<PICDomainModel?> {
            return arrayOfNulls(size)
        }
    }


}
