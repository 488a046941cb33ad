/*
 * Holds one network record with nullable tokens, code, name and a priorita value.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

data class NetworkStrutturaDomainModel (
    val tokenNetwork        : Int?,
    val codNetwork          : String?,
    val denominativoNetwork : String?,
    val tokenIstituzione    : Int?,
    val priorita            : Int?
)
