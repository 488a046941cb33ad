package it.melvaro.citrus2.library.base.domain.model.pratica

/**
 * The supplier of a device service, as the backend sends it.
 */
data class DeviceFornitoreDomainModel(
    val ragioneSociale: String?,
    val tokenFornitore: String?
)
