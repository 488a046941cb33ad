/*
 * Wraps the list of role names returned by the remote service.
 */
package it.melvaro.citrus2.feature.contesto_utente.data.retrofit.response

data class RolesResponse(
    val roles: List<String>?,
)
