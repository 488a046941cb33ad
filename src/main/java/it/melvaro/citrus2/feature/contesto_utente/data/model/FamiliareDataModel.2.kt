package it.melvaro.citrus2.feature.contesto_utente.data.model

import it.melvaro.citrus2.library.base.domain.model.contesto.FamiliareDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PmedCardDomainModel

fun FamiliareDataModel.toDomainModel(): FamiliareDomainModel {
    // A missing card is replaced by a placeholder with every field null and cardStatus "HIDDEN",
    // so the domain model never gets a null card.
    val familiarePmedCardDomain = card?.toDomainModel()
        ?: PmedCardDomainModel(
            denUtente = null,
            numTessera = null,
            denPuntoDistribuzione = null,
            dataEmissione = null,
            dataMaxUtilizzoTesseramento = null,
            passwordProvvisoria = null,
            cardStatus = "HIDDEN"
        )
    // A null polizze list stays null rather than becoming empty; each element is mapped in order.
    val polizzeDomain = polizze?.map { it.toDomainModel() }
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
        familiarePmedCard = familiarePmedCardDomain,
        polizze = polizzeDomain
    )
}
