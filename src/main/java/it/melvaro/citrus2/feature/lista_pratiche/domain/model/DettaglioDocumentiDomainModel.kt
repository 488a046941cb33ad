/*
 * Wraps an OkHttp multipart request body so it can be passed around as one immutable value.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

import okhttp3.MultipartBody

data class DettaglioDocumentiDomainModel(
    val multipartBody: MultipartBody
)
