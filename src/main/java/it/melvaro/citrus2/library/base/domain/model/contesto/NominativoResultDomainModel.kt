/*
 * Holds one person's identity, contact and bank details, coverage dates and the nested card,
 * family, contact and policy models in a single immutable value. Every field is nullable, so
 * callers must handle any missing value. Equality and hashCode compare all fields, including the
 * nested lists element by element.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

import java.util.Date

/**
 * copy() is shallow, so a copy shares the original's mutable java.util.Date and List instances.
 */
data class NominativoResultDomainModel(
    val denCognome: String?,
    val denNome: String?,
    val tipoSesso: String?,
    val codFiscale: String?,
    val dataNascita: Date?,
    val denTelefono: String?,
    val denEmail: String?,
    val denEmailPerPratica: String?,
    val denCellulare: String?,
    val denCellularePerPratica: String?,
    val iban: String?,
    val gestione: String?,
    val dataDecorrenzaCassa: Date?,
    val dataScadenzaCassa: Date?,
    val fgPacchettoPrevenzione: Boolean?,
    val pmedCard: PmedCardDomainModel?,
    val listaFamiliari: List<FamiliareDomainModel>?,
    val recapiti: List<RecapitoDomainModel>?,
    val polizze: List<PolizzaDomainModel>?,
    val intestatarioIban: String?,
)
