/*
 * Links a num_pratica string to a numeric event_ID held as a Long.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

data class EventItem(val num_pratica : String, val event_ID : Long)
