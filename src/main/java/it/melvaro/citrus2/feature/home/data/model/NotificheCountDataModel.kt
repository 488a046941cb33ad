/*
 * Pairs two notification counts, both kept as strings rather than numbers.
 */
package it.melvaro.citrus2.feature.home.data.model

data class NotificheCountDataModel(
    val numNotifiche: String,
    val numNotificheNonLette: String
)
