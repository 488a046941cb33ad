/*
 * Wraps a PacchettoPrestazioneDomainModel with a mutable tick flag and a read-only abilitata flag,
 * both nullable.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel

data class PrestazionePacchettoTickModel (
    val prestazione: PacchettoPrestazioneDomainModel,
    var tick: Boolean?,
    val abilitata: Boolean?
)
