/*
 * Plain holder of three nullable strings. As a data class, it gets equality and copy for free.
 */
package it.melvaro.citrus2.feature.login.domain.model

data class QuerystringModel(
        val cf: String?,
        val token: String?,
        val claim: String?
)
