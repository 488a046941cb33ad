/*
 * Describes one selectable package entry; tipoCampagna defaults to null and abilitata to true when
 * omitted.
 */
package it.melvaro.citrus2.feature.scelta_pic.domain.model

import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType

data class SceltaPICitem (
    val nome: String?,
    val descrizione: String?,
    val codice: String,
    val type: PacchettoType,
    val iconId: Int,
    val tipoCampagna: String? = null,
    val abilitata: Boolean = true
)
