/*
 * Pairs a prestazione with a nullable tick flag, the only field that can be reassigned after
 * construction.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel

data class PrestazioneCampagneResultTickDomainModel(
    val prestazione: PacchettoPrestazioneDomainModel,
    var tick: Boolean?,
)
