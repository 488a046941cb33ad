/*
 * Keeps the PIC and DDR lists of pratiche in a local database and loads them from a REST service,
 * and forwards calls about a single pratica to that service. getPicPages and getDdrPages each
 * build a LivePagedListBuilder over one DAO's page source. Each also builds a
 * ListaPraticheBoundaryCallback, which gets insertResultPraticaDataModel to store further pages
 * and a count function, while a refresh trigger runs refresh to reload the first page and replace
 * the rows of that type. DIRETTA maps to remoteKeyDao and PICDataModel, INDIRETTA to praticaDao
 * and DDRDataModel. The database writes and counts here run on ioExecutor, and the suspend methods
 * hand a request and a transformer function to proxy and convert what it returns.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response.PraticheResponse
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.service.ListaPraticheRestServiceClaim
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DettaglioDocumentiDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentiPraticaDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaTokenDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoProspettoDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.PaginaPraticaDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.RinnovaVoucherDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.repository.PraticheRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.NetworkState
import it.melvaro.citrus2.library.base.domain.model.pratica.AbstractPraticaDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.toDomainModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import it.melvaro.citrus2.library.utils.paging.ListingPage
import it.melvaro.citrus2.library.utils.paging.PagingRequestHelper
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * networkPageSize sets how many records refresh asks for and is passed to each boundary callback,
 * while the pageSize given to getPicPages or getDdrPages only sizes the pages read from the
 * database.
 */
class ListaPraticheRepositoryImpl(
    private val db: PraticheDb,
    private val listaPraticheRestServiceClaim: ListaPraticheRestServiceClaim,
    private val ioExecutor: Executor,
    private val networkPageSize: Int = 10
) : PraticheRepository, FlowProxy {

    /**
     * Counts the DDR rows in praticaDao inside a transaction on ioExecutor; the callback gets the
     * count, or null if the query threw, and runs on the executor's thread rather than the
     * caller's.
     */
    private fun getSizeDataDDR(callbackPerformed: (Int?) -> Unit) =
        runOnIoExecutor(Callable { db.praticaDao.count() }, callbackPerformed)

    /**
     * Same as getSizeDataDDR, but counts the PIC rows held by remoteKeyDao.
     */
    private fun getSizeDataPIC(callbackPerformed: (Int?) -> Unit) =
        runOnIoExecutor(Callable { db.remoteKeyDao.count() }, callbackPerformed)

    /**
     * Stores one page of results in the table that matches tipoPratica. For a type other than
     * DIRETTA or INDIRETTA no Callable is built, so nothing is stored and requestHelperCallback
     * never gets recordSuccess or recordFailure.
     */
    private fun insertResultPraticaDataModel(
        listaPraticheBoundary: ListaPraticheBoundaryCallback<out PraticaDomainModel>?,
        tipoPratica: TipoPraticaDomainModel,
        requestHelperCallback: PagingRequestHelper.Request.Callback?,
        list: List<AbstractPraticaDataModel>
    ) {
        // filtered records paired with the transaction that stores them and returns the counts before and after
        val pair: Pair<List<AbstractPraticaDataModel>?, Callable<Pair<Int, Int>>?> = when (tipoPratica) {
            TipoPraticaDomainModel.DIRETTA -> {
                // Records of the other kind are dropped, so a DIRETTA page with 3 PIC and 2 DDR
                // entries stores 3 rows.
                val filteredPratiche = list.filter { it is PICDataModel }.map { it as PICDataModel }
                filteredPratiche to Callable {
                    // Both counts are read in the same Callable as the store, so executeRequest
                    // can compare them once the transaction ends.
                    val countBefore = db.remoteKeyDao.count()
                    db.remoteKeyDao.storePics(filteredPratiche)
                    val countAfter = db.remoteKeyDao.count()
                    countBefore to countAfter
                }
            }
            TipoPraticaDomainModel.INDIRETTA -> {
                val filteredPratiche = list.filter { it is DDRDataModel }.map { it as DDRDataModel }
                filteredPratiche to Callable {
                    val countBefore = db.praticaDao.count()
                    db.praticaDao.storeDdrs(filteredPratiche)
                    val countAfter = db.praticaDao.count()
                    countBefore to countAfter
                }
            }
            else -> null to null
        }

        // The store runs asynchronously on ioExecutor, so this method returns before the rows are
        // written.
        pair.second?.let { executeRequest(listaPraticheBoundary, requestHelperCallback, it) }
    }

    /**
     * Runs the store transaction on ioExecutor and reports the outcome to the paging request
     * helper.
     */
    private fun executeRequest(
        listaPraticheBoundary: ListaPraticheBoundaryCallback<out PraticaDomainModel>?,
        requestHelperCallback: PagingRequestHelper.Request.Callback?,
        callable: Callable<Pair<Int, Int>>
    ) {
        ioExecutor.execute {
            try {
                // With counts 10 and 20, initialized becomes true; with 10 and 10, it becomes
                // false. If the transaction throws, initialized is left as it was and only
                // recordFailure is called.
                val countRef = db.runInTransaction(callable)
                // the boundary is marked when the insert changed the number of stored records
                listaPraticheBoundary?.initialized = countRef.first != countRef.second
                requestHelperCallback?.recordSuccess()
            } catch (e: Exception) {
                requestHelperCallback?.recordFailure(e)
            }
        }
    }

    /**
     * Runs a count query in a transaction on ioExecutor. Any exception is passed on as a null
     * result, so callers must treat null as an unknown count.
     */
    private fun runOnIoExecutor(callable: Callable<Int>, callbackPerformed: (Int?) -> Unit) {
        ioExecutor.execute {
            try {
                callbackPerformed(db.runInTransaction(callable))
            } catch (ignored: Exception) {
                callbackPerformed(null)
            }
        }
    }

    /**
     * Reloads the first network page of one type and replaces that type's stored rows, returning a
     * LiveData that moves from LOADING to LOADED or to an error. The first value is set with
     * value, not postValue, so this must be called on the main thread, which holds when switchMap
     * invokes it.
     */
    private fun refresh(
        tipoPratica: TipoPraticaDomainModel
    ): LiveData<NetworkState> =
        MutableLiveData<NetworkState>().also { networkState ->
            networkState.value = NetworkState.LOADING
            // GlobalScope ties the request to no lifecycle, so it keeps running after the returned
            // LiveData loses its observers. Only HandledGenericException is caught here, so any
            // other exception ends the coroutine without posting a state.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // The request always starts at offset 0 with networkPageSize records; a Left
                    // result posts its error and leaves the stored rows as they were.
                    proxy(
                        PaginaPraticaDomainModel(
                            offset = 0,
                            pageSize = networkPageSize,
                            tipoPratica = tipoPratica
                        ), { request: PaginaPraticaDomainModel ->
                        listaPraticheRestServiceClaim.pratiche(
                            request.offset,
                            request.pageSize,
                            request.tipoPratica.tipoPratica,
                            null,
                            null
                        )
                    }).toDataModel().fold(ifLeft = {
                        networkState.postValue(NetworkState.error(it))
                    }) { praticheResponse ->
                        val response = praticheResponse.toDataModel()

                        // The delete and the insert run in this one transaction.
                        ioExecutor.execute {
                            try {
                                // Because the clear and the store share one transaction, the page
                                // source sees the old rows or the new ones, never an empty table
                                // between the two steps.
                                db.runInTransaction(Runnable {
                                    // For a type other than DIRETTA or INDIRETTA nothing is
                                    // cleared or stored, yet LOADED is still posted.
                                    when (tipoPratica) {
                                        TipoPraticaDomainModel.DIRETTA -> {
                                            db.remoteKeyDao.clearPics()
                                            db.remoteKeyDao.storePics(response.filterIsInstance<PICDataModel>())
                                        }
                                        TipoPraticaDomainModel.INDIRETTA -> {
                                            db.praticaDao.clearDdrs()
                                            db.praticaDao.storeDdrs(response.filterIsInstance<DDRDataModel>())
                                        }
                                        else -> Unit
                                    }
                                })
                                // This is posted once the new rows are stored.
                                networkState.postValue(NetworkState.LOADED)
                            } catch (e: Exception) {
                                // A database failure is reported with the generic user message,
                                // not with the exception itself.
                                networkState.postValue(
                                    NetworkState.error(
                                        HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC)
                                    )
                                )
                            }
                        }
                    }
                } catch (t: HandledGenericException) {
                    // something happened when trying to load data
                    networkState.postValue(NetworkState.error(t))
                }
            }
        }

    /**
     * Fetches one pratica through proxy and converts the result into an Either of the handled
     * error or the response.
     */
    override suspend fun getPratiche(pratica: PraticaDomainModel): Either<HandledGenericI18NErrorMessage, PraticheResponse> =
        proxy(pratica, ::transformerToDettaglioPraticheRestServiceClaimGetPratica).toDataModel()

    override suspend fun sendDettaglioDocumenti(dettaglioDocumentiDomainModel: DettaglioDocumentiDomainModel): Either<HandledGenericI18NErrorMessage, Any> =
        proxy(dettaglioDocumentiDomainModel, ::transformerToDettaglioPraticheRestServiceClaim).toDataModel()

    override suspend fun downloadProspetto(documentoProspettoDomainModel: DocumentoProspettoDomainModel): Either<HandledGenericI18NErrorMessage, ResponseBody> =
        proxy(documentoProspettoDomainModel, ::transformerToDettaglioPraticheRestServiceClaimProspetto).let {
            // Only a body whose content type equals application/pdf is returned as Right. A
            // missing content type, or one such as text/html, becomes the generic error.
            if (it.contentType() == "application/pdf".toMediaTypeOrNull()) {
                it.right()
            } else {
                HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC).left()
            }
        }

    override suspend fun downloadDocumentoPdf(documentoPraticaTokenDomainModel: DocumentoPraticaTokenDomainModel): Either<HandledGenericI18NErrorMessage, ResponseBody> =
        proxy(documentoPraticaTokenDomainModel, ::transformerToDettaglioPraticheRestServiceClaimDocumentiPDF).let {
            // Same check as downloadProspetto: any content type but application/pdf, including
            // none, gives the generic error.
            if (it.contentType() == "application/pdf".toMediaTypeOrNull()) {
                it.right()
            } else {
                HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC).left()
            }
        }

    /**
     * Builds the PIC listing. Rows come from remoteKeyDao, the boundary callback stores further
     * pages through insertResultPraticaDataModel, and getSizeDataPIC gives it the stored count.
     */
    override fun getPicPages(pageSize: Int): ListingPage<PICDomainModel> =
        TipoPraticaDomainModel.DIRETTA.let { tipoPratica ->
            val refreshTrigger = MutableLiveData<Unit?>()
            // refreshTrigger has no initial value, so refresh starts only after the refresh lambda
            // sets it, and only while refreshState has an active observer. Setting null still
            // emits, so each call starts a new refresh with its own state LiveData.
            val data = refreshTrigger.switchMap { refresh(tipoPratica) }
            val boundaryCallback = ListaPraticheBoundaryCallback<PICDomainModel>(
                listaPraticheRestServiceClaim,
                ::insertResultPraticaDataModel,
                ::getSizeDataPIC,
                refreshTrigger,
                tipoPratica,
                ioExecutor,
                networkPageSize
            )
            // The mapping turns each stored PICDataModel into its domain model as pages are read,
            // and retry reruns the requests the helper recorded as failed.
            ListingPage(
                pagedList = LivePagedListBuilder(
                    db.remoteKeyDao.pageSourceFactory().map { picDataModel ->
                        picDataModel.toDomainModel()
                    },
                    pageSize
                ).setBoundaryCallback(boundaryCallback).build(),
                networkState = boundaryCallback.networkState,
                retry = { boundaryCallback.helper.retryAllFailed() },
                refresh = { refreshTrigger.value = null },
                refreshState = data
            )
        }

    /**
     * Same wiring as getPicPages, but for DDR records backed by praticaDao and counted by
     * getSizeDataDDR.
     */
    override fun getDdrPages(pageSize: Int): ListingPage<DDRDomainModel> =
        TipoPraticaDomainModel.INDIRETTA.let { tipoPratica ->
            val refreshTrigger = MutableLiveData<Unit?>()
            val data = refreshTrigger.switchMap { refresh(tipoPratica) }
            val boundaryCallback = ListaPraticheBoundaryCallback<DDRDomainModel>(
                listaPraticheRestServiceClaim,
                ::insertResultPraticaDataModel,
                ::getSizeDataDDR,
                refreshTrigger,
                tipoPratica,
                ioExecutor,
                networkPageSize
            )
            ListingPage(
                pagedList = LivePagedListBuilder(
                    db.praticaDao.pageSourceFactory().map { ddrDataModel ->
                        ddrDataModel.toDomainModel()
                    },
                    pageSize
                ).setBoundaryCallback(boundaryCallback).build(),
                networkState = boundaryCallback.networkState,
                retry = { boundaryCallback.helper.retryAllFailed() },
                refresh = { refreshTrigger.value = null },
                refreshState = data
            )
        }

    /**
     * Renews the voucher of a pratica by its number and returns the updated PIC record or the
     * handled error.
     */
    override suspend fun renewVoucher(rinnovaVoucherDomainModel: RinnovaVoucherDomainModel): Either<HandledGenericErrorMessage, PICDataModel> =
        proxy(rinnovaVoucherDomainModel, ::transformerToDettaglioPraticheRestServiceClaimRinnovoVoucher).toDataModel()

    /**
     * Cancels a pratica by number, and the returned PIC record comes back as Right.
     */
    override suspend fun cancelPratica(numPratica: String): Either<HandledGenericErrorMessage, PICDataModel> =
        proxy(numPratica, ::transformerToDettaglioPraticheRestServiceClaimAnnullaPratica).toDataModel()

    /**
     * Unlike the other calls this returns a plain list with no Either, so errors are not reported
     * as Left here.
     */
    override suspend fun getDocumentiPratica(documentiPraticaDomainModel: DocumentiPraticaDomainModel): List<DocumentoPraticaItemDomainModel> =
        proxy(documentiPraticaDomainModel, ::transformerToDettaglioPraticheRestServiceClaimDocumentiPratica).toDomainModel()

    /**
     * Clears every table, so both the PIC and the DDR lists are emptied. Only
     * HandledGenericException is swallowed. It runs on ioExecutor, so it ends before the stores of
     * pages loaded after it.
     */
    override fun clearCache() {
        ioExecutor.execute {
            try {
                db.clearAllTables()
            } catch (t: HandledGenericException) {
            }
        }
    }

    /**
     * tipoPratica falls back to "DIRETTA" when the pratica has none.
     */
    private suspend fun transformerToDettaglioPraticheRestServiceClaimGetPratica(pratica: PraticaDomainModel) =
        listaPraticheRestServiceClaim.getPratica(
            0,
            0,
            10,
            pratica.numPratica,
            pratica.tipoPratica?.tipoPratica ?: "DIRETTA",
            null,
            null
        )

    private suspend fun transformerToDettaglioPraticheRestServiceClaim(dettaglioDocumentiDomainModel: DettaglioDocumentiDomainModel) =
        listaPraticheRestServiceClaim.integraDocumenti(dettaglioDocumentiDomainModel.multipartBody)

    private suspend fun transformerToDettaglioPraticheRestServiceClaimProspetto(documentoProspettoDomainModel: DocumentoProspettoDomainModel) =
        listaPraticheRestServiceClaim.getProspetto(
            documentoProspettoDomainModel.numPratica,
            documentoProspettoDomainModel.language
        )

    private suspend fun transformerToDettaglioPraticheRestServiceClaimDocumentiPDF(documentoPraticaTokenDomainModel: DocumentoPraticaTokenDomainModel) =
        listaPraticheRestServiceClaim.getDocumentoPDF(documentoPraticaTokenDomainModel.token)

    private suspend fun transformerToDettaglioPraticheRestServiceClaimDocumentiPratica(documentiPraticaDomainModel: DocumentiPraticaDomainModel) =
        listaPraticheRestServiceClaim.getDocumentiPratica(documentiPraticaDomainModel.numPratica)

    /**
     * Sends the number as a JSON body; for example numPratica "123" gives {"codNumPratica":"123"}
     * with content type application/json.
     */
    private suspend fun transformerToDettaglioPraticheRestServiceClaimAnnullaPratica(numPratica: String): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<PICDataModel>> {
        val dict = JSONObject()
        try {
            dict.put("codNumPratica", numPratica)
        } catch (ignored: JSONException) {
        }
        return listaPraticheRestServiceClaim.annullaPratica(
            dict.toString().toRequestBody("application/json".toMediaType())
        )
    }

    /**
     * Only numPratica is sent to rinnovoVoucher; any other field of the request model is not used
     * here.
     */
    private suspend fun transformerToDettaglioPraticheRestServiceClaimRinnovoVoucher(rinnovaVoucherDomainModel: RinnovaVoucherDomainModel) =
        listaPraticheRestServiceClaim.rinnovoVoucher(rinnovaVoucherDomainModel.numPratica)
}
