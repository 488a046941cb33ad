/*
 * Collects the documents to attach to a case number, uploads them with a description, and, when a
 * reuse type is set, loads the old and new case records afterwards. avviaPratica must run first:
 * it creates the document list and stores the case number and reuse type that uploadDocuments and
 * caricaPratiche read. Photos pass through documentoBin: ottimizzaFoto stores the original path
 * there, and gestisciFoto adds the edited file and then deletes the original. Every outcome goes
 * through sendAction to onReduceState, which sets the view flags and, on success, publishes the
 * loaded cases.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.google.gson.Gson

import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.usecase.ListaPraticheUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

import java.io.File

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class IntegraDocumentiViewModel(
    private val authState: AuthState,
    private val documentiUseCase: ListaPraticheUseCase,
    private val cameraFileHandler: CameraFileHandler,
    private val documentoBin: DocumentoBin,
) : BaseViewModel<IntegraDocumentiViewModel.ViewState, IntegraDocumentiViewModel.ViewAction>(
    initialState = ViewState(),
    authState = authState
) {

    /**
     * Stays null until avviaPratica, so documents added earlier are dropped. Items are added and
     * removed in place without calling setValue, so observers are not notified of those changes.
     */
    private val documenti: MutableLiveData<MutableList<DocumentoPraticaDomainModel>?> =
        MutableLiveData<MutableList<DocumentoPraticaDomainModel>?>()
    val documentiLive: LiveData<MutableList<DocumentoPraticaDomainModel>?> = documenti

    private val numPratica = MutableLiveData<String>()
    /**
     * Must be non-null before uploadDocuments, whose !! would otherwise throw.
     */
    val descrizione: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Compared case-insensitively with "pic" and "ddr" to pick the case model; null means the
     * upload ends with a plain Success and no case is loaded.
     */
    private val riutilizza = MutableLiveData<String>()
    private val pratica: MutableLiveData<PraticaDomainModel> = MutableLiveData<PraticaDomainModel>()

    val praticaLive : LiveData<PraticaDomainModel> = pratica

    private val praticheSwap : MutableLiveData<PraticaDomainModel> = MutableLiveData<PraticaDomainModel>()
    val praticheSwapLive : LiveData<PraticaDomainModel> = praticheSwap

    /**
     * Shares the handler's own LiveData; clearResultItem resets that same value to null.
     */
    val resultItemLive: LiveData<ResultItem?> = cameraFileHandler.resultItem


    sealed class ViewAction: BaseAction {
        data class Success(val praticaVecchia: PraticaDomainModel?, val praticaNuova: PraticaDomainModel?): ViewAction()
        data class GenericFailure(val error: HandledGenericException): ViewAction()
        object Loading : ViewAction()
        data class OttimizzaFoto(val path: String) : ViewAction()
    }


    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val ottimizzaFoto: Boolean = false,
    ) : BaseViewState(isLoading = isLoading, isError= isError, isSuccess = isSuccess)

    /**
     * Each branch sets all four flags, so at most one of them is true. Success and OttimizzaFoto
     * also write shared LiveData before the state is returned.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        val newState : ViewState = when(viewAction) {
            is ViewAction.Loading -> {
                state.copy(isLoading = true, isError = false, isSuccess = false, ottimizzaFoto = false)
            }

            is ViewAction.Success -> {
                // After an upload without reuse, both values come from Success(null, null), so
                // observers receive null here.
                pratica.value = viewAction.praticaVecchia
                praticheSwap.value = viewAction.praticaNuova
                state.copy(isLoading = false, isError = false, isSuccess = true, ottimizzaFoto = false)
            }

            is ViewAction.GenericFailure -> {
                state.copy(isLoading = false, isError = true, isSuccess = false, ottimizzaFoto = false)
            }
            is ViewAction.OttimizzaFoto -> {
                // Stored so that gestisciFoto can delete the unoptimized original later.
                documentoBin.percorsoOriginale.value = viewAction.path
                state.copy(isLoading = false, isError = false, isSuccess = false, ottimizzaFoto = true)
            }
        }
        return newState
    }

    /** Back to the initial state, so a handled success or error does not show again. */
    fun resetStato() {
        state = ViewState()
    }

    fun clearResultItem() {
        cameraFileHandler.resultItem.value = null
    }

    /**
     * Builds the same model type for both numbers from riutilizza. For example, "PIC" gives
     * PICDomainModel(DIRETTA, fgVoucher) and "ddr" gives DDRDomainModel(INDIRETTA); any other
     * value gives null, which is reported as a failure.
     */
    private fun caricaPratiche(numPraticaVecchia: String, numPraticaNuova: String) {
        sendAction(ViewAction.Loading)
        // Falls back to false when any link in the config chain is null.
        val fgVoucher = authState.contestoUtente.value?.config?.configPIC?.fgVoucher ?: false
        val praticaVecchia = when {
            riutilizza.value.equals("pic", ignoreCase = true) -> PICDomainModel(numPraticaVecchia, TipoPraticaDomainModel.DIRETTA, fgVoucher)
            riutilizza.value.equals("ddr", ignoreCase = true) -> DDRDomainModel(numPraticaVecchia, TipoPraticaDomainModel.INDIRETTA)
            else -> {
                null
            }
        }
        val praticaNuova = when {
            riutilizza.value.equals("pic", ignoreCase = true) -> PICDomainModel(numPraticaNuova, TipoPraticaDomainModel.DIRETTA, fgVoucher)
            riutilizza.value.equals("ddr", ignoreCase = true) -> DDRDomainModel(numPraticaNuova, TipoPraticaDomainModel.INDIRETTA)
            else -> {
                null
            }
        }

        viewModelScope.launch {
            try {
                coroutineScope {
                        // Checked inside the coroutine, so the failure reaches the reducer after
                        // the Loading action sent above.
                        if (praticaVecchia == null) {
                            sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage("tipo pratica sconosciuto")))
                            return@coroutineScope
                        }
                        // The fetches run in sequence: the new case is requested only after the
                        // old one succeeds, and the first Left ends the flow with its error.
                        when (val praticaVecchiaResult = documentiUseCase.getPratica(praticaVecchia)) {
                            is Either.Left -> sendAction(ViewAction.GenericFailure(praticaVecchiaResult.value))

                            is Either.Right -> {
                                if (praticaNuova == null) {
                                    sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage("tipo pratica sconosciuto")))
                                    return@coroutineScope
                                }
                                when (val praticaNuovaResult = documentiUseCase.getPratica(praticaNuova)) {
                                    is Either.Left -> sendAction(ViewAction.GenericFailure(praticaNuovaResult.value))

                                    is Either.Right -> {
                                        // Set only when both fetches succeed, so the case list is
                                        // refreshed only after a complete result.
                                        authState.listaPraticheRefreshTrigger.value = true
                                        sendAction(
                                            ViewAction.Success(
                                                praticaVecchiaResult.value,
                                                praticaNuovaResult.value
                                            )
                                        )
                                    }
                                }
                            }
                        }

                }
            } catch (e: HandledGenericException) {
                // Only HandledGenericException is turned into a failure action; any other
                // exception is not caught here.
                sendAction(ViewAction.GenericFailure(e))
            }
        }

    }

    private fun cancellaFile(path: String) {
        // delete returns false when the file is missing or cannot be removed; that case is not
        // logged.
        val fileCancellato = File(path).delete()
        if (fileCancellato) {
            Timber.d("deleted $path")
        }
    }

    fun aggiungiDocumento(type: String, path: String, previewImage: Bitmap?) {
        documenti.value?.add(
            DocumentoPraticaDomainModel(
                type = type,
                path = path,
                previewImg = previewImage
            )
        )
    }

    /**
     * Deletes the files on disk but leaves the entries in the list.
     */
    fun cancellaDocumenti() {
        documentiLive.value?.forEach {
            cancellaFile(it.path)
        }
    }

    /**
     * The list is created only when absent, so a second call keeps the documents already collected
     * while overwriting the number and reuse type.
     */
    fun avviaPratica(numPratica: String, riutilizza: String?) {
        if (documenti.value == null) {
            documenti.value = ArrayList()
        }

        this.numPratica.value = numPratica
        this.riutilizza.value = riutilizza
    }

    fun uploadDocuments() {
        sendAction(ViewAction.Loading)
        // Removes real newlines and also the two-character sequence backslash-n; for example
        // "a\nb" becomes "ab".
        val descrizioneTesto = descrizione.value!!.replace("\n", "").replace("\\n","")
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Copies every document with a null preview, so bitmaps are not passed to the
                    // use case. numPratica and documenti must be set by avviaPratica beforehand.
                    when (val uploadResult = documentiUseCase.caricaDocumentiPratica(numPratica.value!!, descrizioneTesto, documenti.value!!.map { DocumentoPraticaDomainModel(it.type, it.path, null) })) {
                        is Either.Left -> sendAction(ViewAction.GenericFailure(uploadResult.value))

                        is Either.Right -> {

                            if (riutilizza.value != null) {
                                val gson = Gson()
                                try {
                                    // The result is serialized back to JSON so that
                                    // codNumPraticaNew can be read by name; if that key is
                                    // missing, JSONException is thrown and it becomes the "errore
                                    // servizio" failure.
                                    val res = gson.toJson(uploadResult.value)
                                    val js = JSONObject(res)
                                    val newNumPratica = js.getString("codNumPraticaNew")
                                    // The stored number is the old case and the returned number is
                                    // the new one; caricaPratiche sends its own Loading before
                                    // fetching.
                                    caricaPratiche(numPratica.value!!, newNumPratica.trim())
                                } catch (e: JSONException) {
                                    sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage("errore servizio")))
                                }

                            } else {
                                sendAction(ViewAction.Success(null, null))
                            }

                        }
                    }
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }


    }




    fun ottimizzaFoto(path: String) {
        sendAction(ViewAction.OttimizzaFoto(path))
    }

    /**
     * Adds the edited file as an "image" document. decodeFile returns a null preview when the file
     * cannot be decoded, and the document is still added.
     */
    fun gestisciFoto() {
        documentoBin.percorsoModificato.value?.let {
            aggiungiDocumento(
                type = "image",
                path = it,
                previewImage = BitmapFactory.decodeFile(it, BitmapFactory.Options())
            )
        }

        // The original is deleted and the bin cleared only when avvio is set; otherwise the stored
        // paths remain for a later call.
        if (documentoBin.avvio.value != null) {
            documentoBin.percorsoOriginale.value?.let {
                Utils.cancellaFile(it) // delete original unoptimized file
            }
            documentoBin.clear()
        }
    }


    /**
     * Throws IndexOutOfBoundsException for a bad position, and the !! throws when the list was
     * never created. The entry is removed from the list before its file is deleted.
     */
    fun rimuoviDocumento(position: Int) {
        val toDelete = documenti.value?.get(position)
        documenti.value?.remove(toDelete)

        cancellaFile(toDelete!!.path)
    }
}
