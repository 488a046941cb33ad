package it.melvaro.citrus2.library.base.domain.model.contesto

/**
 * The roles the logged-in member holds (for example "pic"); null when the backend sent none.
 */
data class RolesResultDomainModel(
    val roles: List<String>?
)
