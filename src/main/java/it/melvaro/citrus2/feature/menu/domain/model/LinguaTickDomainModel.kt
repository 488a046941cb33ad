/*
 * Only tick is a var, so selection can change in place.
 */
package it.melvaro.citrus2.feature.menu.domain.model

data class LinguaTickDomainModel(
    val drawableFlag: Int?,
    val descrizione: String?,
    val lang: String?,
    var tick: Boolean?
)
