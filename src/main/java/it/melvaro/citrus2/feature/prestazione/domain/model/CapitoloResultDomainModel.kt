/*
 * Carries chapter and option codes with optional tag, info and queue lists.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

/**
 * copy() is shallow, so copies share these mutable lists; tipoPrestazione is typed Any? and must
 * be cast before use.
 */
data class CapitoloResultDomainModel(
    val codCapitolo: String,
    val denCapitolo: String,
    val tipoPratica: String?,
    val tags: MutableList<String>?,
    val infos: MutableList<String>?,
    val queues: MutableList<String>?,
    val codOpzione: String,
    val tagsOpzione: MutableList<String>?,
    val infosOpzione: MutableList<String>?,
    val tipoPrestazione: Any?
)
