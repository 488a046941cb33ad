/*
 * Wraps a PrestazioneLentiResultDomainModel with a nullable tick flag that, being var, can change
 * in place.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel

data class PrestazioneLentiResultTickDomainModel(
    val prestLenti: PrestazioneLentiResultDomainModel,
    var tick: Boolean?
)
