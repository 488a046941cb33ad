/*
 * Fetches pages of pratiche from the REST service when a paged list runs out of local data, for
 * one fixed tipoPratica and page size. The paging library calls the boundary hooks, and each hook
 * goes through PagingRequestHelper so a request type runs only once at a time; the helper's status
 * is exposed as networkState. Loads run in a coroutine on the IO dispatcher, pass through the
 * FlowProxy proxy and are converted to data models. Results go to handleResponse on ioExecutor,
 * and failures are recorded on the helper callback. The offset of a following page is the size
 * supplied asynchronously by getSizeData.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagedList
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.service.ListaPraticheRestServiceClaim
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.PaginaPraticaDomainModel
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.NetworkState
import it.melvaro.citrus2.library.base.domain.model.pratica.AbstractPraticaDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import it.melvaro.citrus2.library.utils.paging.PagingRequestHelper
import it.melvaro.citrus2.library.utils.paging.createStatusLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.Executor

/**
 * This boundary callback gets notified when user reaches to the edges of the list such that the
 * database cannot provide any more data.
 * <p>
 * The boundary callback might be called multiple times for the same direction so it does its own
 * rate limiting using the PagingRequestHelper class.
 */
class ListaPraticheBoundaryCallback<D : PraticaDomainModel>(
    private val listaPraticheRestServiceClaim: ListaPraticheRestServiceClaim,
    private val handleResponse: (ListaPraticheBoundaryCallback<D>, TipoPraticaDomainModel, PagingRequestHelper.Request.Callback, List<AbstractPraticaDataModel>) -> Unit,
    getSizeData: ((Int?) -> Unit) -> Unit,
    refreshTrigger: LiveData<Unit?>,
    private val tipoPratica: TipoPraticaDomainModel,
    private val ioExecutor: Executor,
    private val networkPageSize: Int
) : PagedList.BoundaryCallback<D>(), FlowProxy {

    /**
     * Database returned 0 items. We should query the backend for more items.
     */
    override fun onZeroItemsLoaded() {
        // runIfNotRunning drops repeated calls while an INITIAL request is still in flight.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            requestInitialPage(it)
        }
    }

    /**
     * User reached to the end of the list.
     */
    override fun onItemAtEndLoaded(itemAtEnd: D) {
        // This hook takes the INITIAL slot, so an end-of-list event is skipped while an initial
        // load is running; requestAfterPage releases that slot at once.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            requestAfterPage(it)
        }
    }

    override fun onItemAtFrontLoaded(itemAtFront: D) {
        // ignored
    }

    /**
     * Allows one run per request type at a time and tracks each one's status; its work is
     * scheduled on ioExecutor.
     */
    val helper = PagingRequestHelper(ioExecutor)
    private val getSizeData = getSizeData

    /**
     * Updated as the helper callbacks record success or failure.
     */
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()

    /**
     * Gates AFTER loads: when false, an end-of-list event is recorded as success without a
     * request. It starts true and is set true again on each initial load.
     */
    var initialized: Boolean = true

    /**
     * Re-enables loading of further pages whenever the refresh trigger emits.
     */
    private val refreshSignal = refreshTrigger.map {
        initialized = true
    }

    private fun loadPage(offset: Int, requestHelperCallback: PagingRequestHelper.Request.Callback) {
        // Network work runs off the calling thread on Dispatchers.IO.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The page request carries offset, networkPageSize and tipoPratica, and leaves the
                // date range null.
                proxy(
                    PaginaPraticaDomainModel(offset, networkPageSize, tipoPratica),
                    { paginaPratica ->
                        listaPraticheRestServiceClaim.pratiche(
                            offset = paginaPratica.offset,
                            length = paginaPratica.pageSize,
                            tipoPratica = paginaPratica.tipoPratica.tipoPratica,
                            dataInizioRiferimento = null,
                            dataFineRiferimento = null
                        )
                    }
                )
                    .toDataModel()
                    .fold({ error ->
                        requestHelperCallback.recordFailure(error)
                    },
                    { paginaPraticaResponse ->
                        val paginaPraticaResponse =
                            paginaPraticaResponse.copy(offset, paginaPraticaResponse.pratiche).toDataModel()
                        // The response is rebuilt with the requested offset before conversion.
                        // handleResponse then runs on ioExecutor and receives the helper callback,
                        // which this branch does not record.
                        ioExecutor.execute {
                            handleResponse(
                                this@ListaPraticheBoundaryCallback,
                                tipoPratica,
                                requestHelperCallback,
                                paginaPraticaResponse
                            )
                        }
                    })
            } catch (error: HandledGenericException) {
                // A handled exception thrown by the call becomes a recorded failure instead of
                // escaping the coroutine.
                requestHelperCallback.recordFailure(error)
            }
        }
    }

    private fun requestInitialPage(requestHelperCallback: PagingRequestHelper.Request.Callback) {
        // An initial load always restarts at offset 0 and re-enables following pages.
        initialized = true
        loadPage(0, requestHelperCallback)
    }

    private fun requestAfterPage(requestHelperCallback: PagingRequestHelper.Request.Callback) {
        // Releases the INITIAL slot taken by onItemAtEndLoaded before the AFTER request starts.
        requestHelperCallback.recordSuccess()
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            if (initialized) {
                // The size arrives through a callback, so the AFTER request stays running until a
                // branch below records a result.
                getSizeData { size ->
                    if (size != null) {
                        // The size is used as the next offset: with a size of 40, loadPage(40)
                        // asks for networkPageSize items starting at 40.
                        if (size >= 1) {
                            loadPage(size, it)
                        } else if (size == 0) {
                            // A size of 0 finishes the request without fetching.
                            it.recordSuccess()
                        }
                    } else {
                        // A missing size is reported with the generic user error message.
                        it.recordFailure(
                            HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC)
                        )
                    }
                }
            } else {
                // When loading is gated off, the request is closed as a success so the helper does
                // not stay busy.
                it.recordSuccess()
            }
        }
    }
}
