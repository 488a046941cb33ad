package it.melvaro.citrus2.library.base.domain.model.pic

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel

import java.util.Date

/**
 * Every one of the fifteen properties is nullable and has no default, so callers must pass all of
 * them and use null where a value is absent; as a data class, equality and copy cover all fifteen.
 */
data class PrestazioneSolr(
    val prestazioneDataInizio: Date?,
    val prestazioneDataFine: Date?,
    val codicePrestazione: String?,
    val prestazione: String?,
    val codiceContratto: String?,
    val codiceCategoriaPrestazione: String?,
    val categoriaPrestazione: String?,
    val prestazioneStrutturaSanitaria: String?,
    val prestazioneStrutturaSanitariaDataInizio: Date?,
    val prestazioneStrutturaSanitariaDataFine: Date?,
    val prezzoPrestazioneDataInizio: Date?,
    val prezzoPrestazioneDataFine: Date?,
    val codiceIva: String?,
    val medico: String?,
    val noteMedico: List<String>?,
) : ToDomainModel<PrestazioneDomainModel> {
    /**
     * Named arguments match fields by name rather than position, and nothing is checked or
     * transformed here, so a null date or an empty noteMedico list reaches the domain model as it
     * is.
     */
    override fun toDomainModel(): PrestazioneDomainModel =
        PrestazioneDomainModel(
            prestazioneDataInizio = prestazioneDataInizio,
            prestazioneDataFine = prestazioneDataFine,
            codicePrestazione = codicePrestazione,
            prestazione = prestazione,
            codiceContratto = codiceContratto,
            codiceCategoriaPrestazione = codiceCategoriaPrestazione,
            categoriaPrestazione = categoriaPrestazione,
            prestazioneStrutturaSanitaria = prestazioneStrutturaSanitaria,
            prestazioneStrutturaSanitariaDataInizio = prestazioneStrutturaSanitariaDataInizio,
            prestazioneStrutturaSanitariaDataFine = prestazioneStrutturaSanitariaDataFine,
            prezzoPrestazioneDataInizio = prezzoPrestazioneDataInizio,
            prezzoPrestazioneDataFine = prezzoPrestazioneDataFine,
            codiceIva = codiceIva,
            medico = medico,
            noteMedico = noteMedico,
        )
}
