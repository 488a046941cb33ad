/*
 * Wraps a nullable message list; null stays distinct from an empty list.
 */
package it.melvaro.citrus2.feature.menu.domain.model

data class MessaggiListResultDomainModel(
    val messaggi: List<MessaggioDomainModel>?
)
