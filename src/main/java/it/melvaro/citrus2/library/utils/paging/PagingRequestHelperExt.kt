/*
 * Turns a paging request helper's status reports into a LiveData of network state that the UI can
 * observe.
 */
package it.melvaro.citrus2.library.utils.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.NetworkState

/**
 * Returns a LiveData of NetworkState from a PagingRequestHelper.
 */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
    val liveData = MutableLiveData<NetworkState>()
    // Running requests take precedence, so a report with both running and failed requests posts
    // LOADING. postValue lets the listener fire from any thread.
    addListener { report ->
        when {
            report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
            report.hasError() -> liveData.postValue(
                    NetworkState.error(getErrorMessage(report)))
            else -> liveData.postValue(NetworkState.LOADED)
        }
    }
    return liveData
}

private fun getErrorMessage(report: PagingRequestHelper.StatusReport): HandledGenericException? {
    // Scans request types in declaration order and keeps the first error that is a
    // HandledGenericException. Other errors are skipped, so the result can be null.
    return PagingRequestHelper.RequestType.values().mapNotNull {
        report.getErrorFor(it) as? HandledGenericException
    }.firstOrNull()
}
