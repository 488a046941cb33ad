/*
 * Carries a raw OkHttp RequestBody whose media type its creator set.
 */
package it.melvaro.citrus2.feature.riepilogo.domain.model

import okhttp3.RequestBody

data class DeviceRequestDomainModel(
    val request: RequestBody
)
