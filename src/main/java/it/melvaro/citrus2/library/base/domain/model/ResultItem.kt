/*
 * Pairs a camera success flag with a file path that may be null.
 */
package it.melvaro.citrus2.library.base.domain.model

data class ResultItem(
    val cameraSuccess: Boolean,
    val filePath: String?
)
