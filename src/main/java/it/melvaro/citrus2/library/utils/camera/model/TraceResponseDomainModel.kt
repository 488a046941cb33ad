/*
 * Holds a trace response result as a non-null string, with an optional message.
 */
package it.melvaro.citrus2.library.utils.camera.model

data class TraceResponseDomainModel(
    val result: String,
    val message: String?
)
