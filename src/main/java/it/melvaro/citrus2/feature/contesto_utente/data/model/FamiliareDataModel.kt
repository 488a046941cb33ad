package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FamiliareDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PmedCardDomainModel
import java.util.Date

/**
 * Every property is nullable, so a partially filled record still converts; only the nested
 * conversions can add their own rules.
 */
data class FamiliareDataModel(
    val tipoLegame: String?,
    val denCognome: String?,
    val denNome: String?,
    val denEmail: String?,
    val denEmailPerPratica: String?,
    val codFiscale: String?,
    val dataNascita: Date?,
    val tipoSesso: String?,
    val denCellulare: String?,
    val denCellularePerPratica: String?,
    val iban: String?,
    val fgPacchettoPrevenzione: Boolean?,
    val card: CardDataModel?,
    val polizze: List<PolizzaDataModel>?,
) : ToDomainModel<FamiliareDomainModel> {

    override fun toDomainModel(): FamiliareDomainModel {
        // A missing card is replaced by a placeholder with every field null and fieldState "HIDDEN",
        // so the domain model never gets a null card.
        val familiarePmedCardDomain = card?.toDomainModel()
            ?: PmedCardDomainModel(
                codCard = null,
                message = null,
                dataDecorrenza = null,
                dataDecorrenzaContratto = null,
                dataEmissione = null,
                dataScadenza = null,
                fieldState = "HIDDEN"
            )
        // A null policy list stays null rather than becoming empty, and map keeps the original
        // order, so two policies yield two domain policies in the same sequence.
        val polizzeDomain = polizze?.map { it.toDomainModel() }
        // Named arguments keep same-typed strings such as denEmail and denEmailPerPratica from
        // being swapped if the constructor's parameter order changes.
        return FamiliareDomainModel(
            tipoLegame = tipoLegame,
            denCognome = denCognome,
            denNome = denNome,
            denEmail = denEmail,
            denEmailPerPratica = denEmailPerPratica,
            codFiscale = codFiscale,
            dataNascita = dataNascita,
            tipoSesso = tipoSesso,
            denCellulare = denCellulare,
            denCellularePerPratica = denCellularePerPratica,
            iban = iban,
            fgPacchettoPrevenzione = fgPacchettoPrevenzione,
            pmedCard = familiarePmedCardDomain,
            polizze = polizzeDomain
        )
    }
}
