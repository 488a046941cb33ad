/*
 * Holds a prebuilt OkHttp multipart body as a single domain value.
 */
package it.melvaro.citrus2.feature.riepilogo.domain.model

import okhttp3.MultipartBody

data class DDRMultipartDomainModel(
    val multipartBody: MultipartBody
)
