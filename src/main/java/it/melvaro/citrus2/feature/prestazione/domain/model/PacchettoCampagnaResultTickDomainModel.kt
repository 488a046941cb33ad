/*
 * Pairs a package with a tick flag that stays mutable and may be null.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel

data class PacchettoCampagnaResultTickDomainModel(
    val pacchetto: PacchettoDomainModel,
    var tick: Boolean?,
)
