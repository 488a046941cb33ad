/*
 * Represents a load state. Outside code gets instances from the shared LOADED and LOADING values
 * or from error, which always sets FAILED with a possibly null exception.
 */
package it.melvaro.citrus2.library.base.domain.model

import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException

data class NetworkState private constructor(
    val status: Status,
    val exception: HandledGenericException? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        fun error(exception: HandledGenericException?) = NetworkState(Status.FAILED, exception)
    }
}
