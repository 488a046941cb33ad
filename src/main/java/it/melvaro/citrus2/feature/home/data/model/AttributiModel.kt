/*
 * Holds the two string attributes nested inside a notification record.
 */
package it.melvaro.citrus2.feature.home.data.model

data class AttributiModel(
        val angeliaMessageId: String,
        val cathyContextId: String
)
