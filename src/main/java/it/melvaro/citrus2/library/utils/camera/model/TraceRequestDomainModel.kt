/*
 * Pairs the multipart file part with the multipart trace part of one request.
 */
package it.melvaro.citrus2.library.utils.camera.model

import okhttp3.MultipartBody

@Suppress("Unused")
data class TraceRequestDomainModel(
    val filePart: MultipartBody.Part,
    val tracePart: MultipartBody.Part,
)
