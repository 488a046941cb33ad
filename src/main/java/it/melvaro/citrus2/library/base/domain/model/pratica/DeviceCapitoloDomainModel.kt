package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * The chapter of a device service, as the backend sends it.
 */
data class DeviceCapitoloDomainModel(
    val codCapitolo: String?,
    val codOpzione: String?,
    val denCapitolo: String?,
    val tags: List<String>?
)
