/*
 * Describes one family member as an immutable value, with optional personal, contact, banking and
 * policy details.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

import java.util.Date

/**
 * The two email fields are separate values, as are the two mobile fields; polizze can be null as
 * well as empty.
 */
data class FamiliareDomainModel(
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
    val pmedCard: PmedCardDomainModel?,
    val polizze: List<PolizzaDomainModel>?
)
