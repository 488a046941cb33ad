/*
 * Describes one package from the data layer, with its token, codes, start and end dates held as
 * strings, a multi-damage flag, tags and its services, and converts it to the shared
 * PacchettoDomainModel.
 */
package it.melvaro.citrus2.feature.beneficiario.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel

import java.math.BigDecimal

data class PacchettoDataModel(
    val tokenPacchetto: BigDecimal?,
    val codPacchetto: String?,
    val descPacchetto: String?,
    val dataInizio: String?,
    val dataFine: String?,
    val codCapitolo: String?,
    val codOpzione: String?,
    val multidannoEnabled: Boolean?,
    val tags: List<String>?,
    val prestazioni: List<PrestazioneDataModel>?
) : ToDomainModel<PacchettoDomainModel> {
    /**
     * Every field except prestazioni is passed on as is, so the date strings reach the domain
     * model unparsed. The prestazioni are converted element by element, and a null list stays
     * null.
     */
    override fun toDomainModel(): PacchettoDomainModel {
        return PacchettoDomainModel(
            tokenPacchetto = this.tokenPacchetto,
            codPacchetto = this.codPacchetto,
            descPacchetto = this.descPacchetto,
            dataInizio = this.dataInizio,
            dataFine = this.dataFine,
            codCapitolo = this.codCapitolo,
            codOpzione = this.codOpzione,
            multidannoEnabled = this.multidannoEnabled,
            tags = this.tags,
            prestazioni = this.prestazioni?.map { it.toDomainModel() }
        )
    }
}
