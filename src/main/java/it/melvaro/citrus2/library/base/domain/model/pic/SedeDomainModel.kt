package it.melvaro.citrus2.library.base.domain.model.pic

import android.os.Parcel
import android.os.Parcelable
import it.melvaro.citrus2.library.base.domain.contracts.DomainModel
import it.melvaro.citrus2.library.utils.enums.ServizioErogatoEnum
import java.math.BigDecimal
import java.util.Date

/**
 * Rappresenta il modello di dominio di un oggetto sede.
 *
 * @property codiceNetwork Indica il codice univoco di un Network.
 * @property network Indica il nome di un Network.
 * @property statoContratto Indica lo stato del contratto.
 * @property codiceContratto Indica il codice di un contratto.
 * @property contrattoDataInizio Indica la data di inizio di un contratto.
 * @property contrattoDataFine Indica la data di fine di un contratto.
 * @property tipo Indica il tipo di sede.
 * @property codiceStruttura Indica il codice di una struttura.
 * @property codice Indica il codice univoco di una sede.
 * @property codiceSede Indica il codice identificativo della sede.
 * @property denominazione Indica il nome di una sede.
 * @property denominazioneAlternativa Indica un nome alternativo di una sede.
 * @property partitaIva Indica la partita iva di una sede.
 * @property cap Indica il codice di avviamento postale di un luogo.
 * @property localita Indica il nome di un luogo.
 * @property codiceProvincia Indica il codice di una provincia.
 * @property provincia Indica il nome di una provincia.
 * @property indirizzo Indica l'indirizzo di una sede.
 * @property codiceRegione Indica il codice di una regione.
 * @property regione Indica il nome di una regione.
 * @property codiceNazione Indica il codice di una nazione.
 * @property nazione Indica il nome di una nazione.
 * @property latitudine Indica i gradi della posizione su nord e sud del globo terrestre.
 * @property longitudine Indica i gradi della posizione su est e ovest del globo terrestre.
 * @property codiceServizioErogato Indica il codice di un servizio erogato.
 * @property servizioErogato Indica il nome di un servizio erogato.
 * @property note Indica delle note relative ad una sede.
 * @property noteIscritto Indica delle note relative ad una sede riservate all'iscritto.
 * @property rank Indica la posizione di rilevanza di un oggetto all'interno di una lista
 * di risultati di ricerca.
 * @property tags Contiene dei tag che identificano dei servizi erogati di una sede.
 */
data class SedeDomainModel(
    val codiceNetwork: String?,
    val network: String?,
    val statoContratto: String?,
    val codiceContratto: String?,
    val contrattoDataInizio: Date?,
    val contrattoDataFine: Date?,
    val tipo: TipoSede?,
    val codiceStruttura: String?,
    val codice: String?,
    val codiceSede: String?,
    val denominazione: String?,
    val denominazioneAlternativa: String?,
    val partitaIva: String?,
    val cap: String?,
    val localita: String?,
    val codiceProvincia: String?,
    val provincia: String?,
    val indirizzo: String?,
    val codiceRegione: String?,
    val regione: String?,
    val codiceNazione: String?,
    val nazione: String?,
    val latitudine: BigDecimal?,
    val longitudine: BigDecimal?,
    val codiceServizioErogato: String?,
    val servizioErogato: String?,
    val note: String?,
    val noteIscritto: String?,
    val rank: Double?,
    val tags: List<ServizioErogatoEnum?>?
):  DomainModel, Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that createFromParcel reads back one by one, so adding,
     * removing or reordering a write here needs the same change there, or every later field is
     * read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codiceNetwork)
        parcel.writeString(network)
        parcel.writeString(statoContratto)
        parcel.writeString(codiceContratto)
        // writeSerializable accepts null and readSerializable returns it, so Date and BigDecimal
        // values need no presence flag.
        parcel.writeSerializable(contrattoDataInizio)
        parcel.writeSerializable(contrattoDataFine)
        // Valori nullable scritti con un flag di presenza (0 = null, 1 = presente)
        if (tipo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name and restored with valueOf, which throws if that
            // name no longer exists in TipoSede.
            parcel.writeString(tipo.name)
        }
        parcel.writeString(codiceStruttura)
        parcel.writeString(codice)
        parcel.writeString(codiceSede)
        parcel.writeString(denominazione)
        parcel.writeString(denominazioneAlternativa)
        parcel.writeString(partitaIva)
        parcel.writeString(cap)
        parcel.writeString(localita)
        parcel.writeString(codiceProvincia)
        parcel.writeString(provincia)
        parcel.writeString(indirizzo)
        parcel.writeString(codiceRegione)
        parcel.writeString(regione)
        parcel.writeString(codiceNazione)
        parcel.writeString(nazione)
        parcel.writeSerializable(latitudine)
        parcel.writeSerializable(longitudine)
        parcel.writeString(codiceServizioErogato)
        parcel.writeString(servizioErogato)
        parcel.writeString(note)
        parcel.writeString(noteIscritto)
        // writeDouble has no null form, so a flag comes first; a null rank writes only 0 and no
        // double.
        if (rank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rank)
        }
        // The outer flag keeps a null list apart from an empty one: null writes just 0, while an
        // empty list writes 1 and then a size of 0.
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Each element then carries its own flag, so listOf(A, null) is written as 1, 2, 1,
            // "A", 0.
            parcel.writeInt(tags.size)
            for (tag in tags) {
                if (tag == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeString(tag.name)
                }
            }
        }
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion keeps
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<SedeDomainModel> {
        /**
         * Each readString()!! runs only after a flag of 1, which on the writing side is always
         * followed by a non-null name.
         */
        override fun createFromParcel(parcel: Parcel): SedeDomainModel {
            return SedeDomainModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else TipoSede.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size was written just before the elements, so it also sizes the list up
                    // front.
                    val size = parcel.readInt()
                    val list = ArrayList<ServizioErogatoEnum?>(size)
                    for (i in 0 until size) {
                        list.add(
                            if (parcel.readInt() == 0) null
                            else ServizioErogatoEnum.valueOf(parcel.readString()!!)
                        )
                    }
                    list
                }
            )
        }

        /**
         * Slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<SedeDomainModel?> {
            return arrayOfNulls(size)
        }
    }
}
