/*
 * Wraps the list of notifications handed to the domain layer.
 */
package it.melvaro.citrus2.feature.home.domain.model

data class NotificheResultDomainModel(
    val lista: List<NotificheDomainModel>
)
