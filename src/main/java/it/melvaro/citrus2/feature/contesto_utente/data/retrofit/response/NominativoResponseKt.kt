@file:JvmName("NominativoResponseKt")

package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response

import it.melvaro.citrus2.feature.contesto_utente.data.model.toDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PmedCardDomainModel

/**
 * opzione is exposed as gestione. A null card becomes a PmedCardDomainModel with six nulls and
 * "HIDDEN" rather than null. Null lists stay null rather than becoming empty.
 */
fun NominativoResponse.toDomainModel() = NominativoResultDomainModel(

    denCognome = this.denCognome,
    denNome = this.denNome,
    tipoSesso = this.tipoSesso,
    codFiscale = this.codFiscale,
    dataNascita = this.dataNascita,
    denTelefono = this.denTelefono,
    denEmail = this.denEmail,
    denEmailPerPratica = this.denEmailPerPratica,
    denCellulare = this.denCellulare,
    denCellularePerPratica = this.denCellularePerPratica,
    iban = this.iban,
    gestione = this.opzione,
    dataDecorrenzaCassa = this.dataDecorrenzaCassa,
    dataScadenzaCassa = this.dataScadenzaCassa,
    fgPacchettoPrevenzione = this.fgPacchettoPrevenzione,
    pmedCard = this.card?.toDomainModel()
        ?: PmedCardDomainModel(
            null,
            null,
            null,
            null,
            null,
            null,
            "HIDDEN",
        ),
    listaFamiliari = this.familiari?.map { it.toDomainModel() },
    recapiti = this.recapiti?.map { it.toDomainModel() },
    polizze = this.polizze?.map { it.toDomainModel() },
    intestatarioIban = this.intestatarioIban,
)
