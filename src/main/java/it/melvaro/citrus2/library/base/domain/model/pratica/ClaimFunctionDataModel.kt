/*
 * Holds three mutable flags, all false by default, and copies them in the same order into the
 * immutable domain model.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class ClaimFunctionDataModel(
    var visible: Boolean = false,
    var enable: Boolean = false,
    var dispositivo: Boolean = false
)

fun ClaimFunctionDataModel.toDomainModel(): ClaimFunctionDomainModel {
    return ClaimFunctionDomainModel(visible, enable, dispositivo)
}
