package it.melvaro.citrus2.library.base.domain.contracts

/**
 * A domain model that maps itself to the data model T sent to the backend.
 */
interface ToDataModel<out T> {
    fun toDataModel(): T
}
