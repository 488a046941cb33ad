/*
 * Holds one server message entry with its severity, code and text.
 */
package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep

@Keep
data class Message (
    val severity: String,
    val code: String,
    val message: String,
)
