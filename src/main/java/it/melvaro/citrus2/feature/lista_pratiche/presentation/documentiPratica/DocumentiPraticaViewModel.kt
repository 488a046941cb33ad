/*
 * Drives the documents screen for one pratica. The caller first stores the pratica number with
 * setInput; loadDocumentiPratica then fetches that pratica's document list, and loadPdf fetches
 * one PDF by token. Each load sends Loading first and normally ends with Success or Error, which
 * onReduceState turns into a ViewState. Results reach observers through LiveData: documenti
 * carries the list, pdf the raw bytes and success the outcome of the PDF load.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.documentiPratica

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.google.firebase.crashlytics.FirebaseCrashlytics

import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.usecase.ListaPraticheUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import timber.log.Timber

class DocumentiPraticaViewModel(
    authState: AuthState,
    documentiUseCase: ListaPraticheUseCase
) : BaseViewModel<DocumentiPraticaViewModel.ViewState, DocumentiPraticaViewModel.ViewAction>(
    initialState = ViewState(),
    authState = authState
) {
    /**
     * Each branch copies the current state and sets exactly one flag to true. For example, Error
     * after Loading turns (isLoading=true, isError=false, isSuccess=false) into (false, true,
     * false).
     */
    override fun onReduceState(viewAction: ViewAction) = when (viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true,
            isSuccess = false,
            isError = false
        )
        is ViewAction.Success -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = true
        )
        is ViewAction.Error -> state.copy(
            isLoading = false,
            isError = true,
            isSuccess = false
        )
    }

    private val listaPraticheUseCase = documentiUseCase

    //input
    private val inputData: MutableLiveData<String> = MutableLiveData()
    val input: LiveData<String> = inputData


    //output
    private val pdfData: MutableLiveData<ByteArray> = MutableLiveData()
    val pdf: LiveData<ByteArray> = pdfData

    private val mutableSuccess = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = mutableSuccess

    private val documentiData: MutableLiveData<List<DocumentoPraticaItemDomainModel>> =
        MutableLiveData()
    val documenti: LiveData<List<DocumentoPraticaItemDomainModel>> = documentiData

    fun loadDocumentiPratica() {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                // If no pratica number has been set, the coroutine returns here. The state then
                // stays at Loading and documenti is left unchanged.
                val numPratica = input.value ?: return@launch
                val documenti = listaPraticheUseCase.getDocumentiPratica(numPratica)

                documentiData.value = documenti
                sendAction(ViewAction.Success)
            } catch (e: Exception) {
                Timber.e("Error getting document")
                sendAction(ViewAction.Error)
                documentiData.value = null
            }
        }
    }


    fun loadPdf(token: String) {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                // getDocumentoPDF returns an Either: Left holds a handled error message, and Right
                // holds the response body with the PDF.
                when (val response = listaPraticheUseCase.getDocumentoPDF(token)) {
                    is Either.Left<HandledGenericI18NErrorMessage> -> {
                        //failure
                        mutableSuccess.value = false
                        sendAction(ViewAction.Error)
                    }
                    is Either.Right<ResponseBody> -> {
                        // bytes() reads the whole body into memory before the body is closed, and
                        // success becomes true only after the bytes are already in pdf.
                        pdfData.value = response.value.bytes()
                        response.value.close()
                        mutableSuccess.value = true
                        sendAction(ViewAction.Success)
                    }
                }
            } catch (e: HandledGenericException) {
                // report the failure to Crashlytics
                val crashlytics = FirebaseCrashlytics.getInstance()
                // Only HandledGenericException is caught here. It is recorded in Crashlytics as a
                // custom key and a log line, with "null" used when the message is missing, and
                // success keeps its earlier value.
                crashlytics.setCustomKey("getPDF_eccezione: ", e.message ?: "null")
                crashlytics.log("registro_getPDF_eccezione: ${e.message}")
                sendAction(ViewAction.Error)
            }
        }
    }

    data class ViewState(
        override val isLoading: Boolean = false, override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) :
        BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        object Error : ViewAction()
    }

    fun setInput(input: String) {
        inputData.value = input
    }
}
