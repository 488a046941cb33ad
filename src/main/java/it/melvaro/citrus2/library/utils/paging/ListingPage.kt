package it.melvaro.citrus2.library.utils.paging

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import it.melvaro.citrus2.library.base.domain.model.NetworkState

/**
 * Data class that is necessary for a UI to show a listing and interact w/ the rest of the system
 */
data class ListingPage<T>(
    // the LiveData of paged lists for the UI to observe
    val pagedList: LiveData<PagedList<T>>,
    // represents the current status of all paging requests
    val networkState: LiveData<NetworkState>,
    // retries any failed requests.
    val retry: () -> Unit,
    // refreshes the whole data and fetches it from scratch.
    val refresh: () -> Unit,
    // represents the refresh status
    val refreshState: LiveData<NetworkState>
)
