/*
 * Backs a screen that collects diagnosis and prescription data and required document files, checks
 * them, and writes them into the shared PICData. initialize copies the package type from PICData
 * and, the first time, fetches the list of required documents into documenti; photo and camera
 * steps then fill in each document's path through setDocumentPath and documentoBin. validate
 * builds a list of error message ids and, when it is empty, copies the fields and document paths
 * into PICData. Each outcome is sent as a ViewAction, which onReduceState turns into ViewState
 * flags. initialize should run before validate, because the LENTI-only checks and writes depend on
 * pacchettoType.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_prestazione.R

import java.util.Date
import java.util.LinkedHashMap

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The open class is built on BaseViewModel with a default ViewState and the given authState;
 * getNextStep and isCameraRequired are open so a subclass can change them.
 */
open class PatologiaDocumentiViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val prestazioneUseCase: PrestazioneUseCase,
    private val cameraFileHandler: CameraFileHandler,
    private val globalUseCase: GlobalUseCase,
    private val documentoBin: DocumentoBin
) : BaseViewModel<PatologiaDocumentiViewModel.ViewState, PatologiaDocumentiViewModel.ViewAction>(
    PatologiaDocumentiViewModel.ViewState(),
    authState
) {

    /**
     * Exposes the camera handler's LiveData directly, so resetResultItem clearing it is seen by
     * every observer of this property.
     */
    val resultItem: LiveData<ResultItem?> = cameraFileHandler.resultItem

    /**
     * Stops initialize from running its fetch and pre-fill steps again; only resetResultItem and
     * setInitialized change it, and initialize itself only reads it.
     */
    private var initialized = false

    /**
     * Holds the raw Date chosen in selectDate; validate copies it to picData.data only for LENTI.
     */
    private val selectedDate: MutableLiveData<Date> = MutableLiveData()
    private val pacchettoType: MutableLiveData<PacchettoType?> = MutableLiveData()
    val pacchettoTypeLive: LiveData<PacchettoType?> = pacchettoType
    /**
     * Holds the required documents; setDocumentPath changes the items in place, and documentiData
     * writes to this same LiveData.
     */
    private val documenti: MutableLiveData<List<DocumentoRichiestoResultDomainModel>> =
        MutableLiveData()
    private val documentiLive: LiveData<List<DocumentoRichiestoResultDomainModel>> = documenti

    fun getDocumenti(): LiveData<List<DocumentoRichiestoResultDomainModel>> = documentiLive

    /**
     * Holds string resource ids for the checks that failed in the last validate call; an id may
     * appear more than once.
     */
    private val errors: MutableLiveData<MutableList<Int>> = MutableLiveData()
    private val errorsLive: LiveData<MutableList<Int>> = errors

    fun getErrors(): LiveData<MutableList<Int>> = errorsLive

    /**
     * Delegates to the navigation manager without checking validation state.
     */
    open fun getNextStep() =
        navManager.getNextStep()

    /**
     * Filled only by the reducer on UrlLink, before isUrlLink is set.
     */
    private val urlLink: MutableLiveData<UrlDomainModel> = MutableLiveData()
    val urlLinkLive: LiveData<UrlDomainModel> = urlLink

/*****************************************************************************************************
 * DATI
*****************************************************************************************************/
    val dataText = MutableLiveData<String>()
    /**
     * numPrescrizione and medicoPrescrizione reach PICData only for LENTI, and only
     * medicoPrescrizione is checked.
     */
    val numPrescrizione = MutableLiveData<String?>()
    val medicoPrescrizione = MutableLiveData<String?>()
    val diagnosi = MutableLiveData<String?>()
    val prestazioneDigitata = MutableLiveData<String?>()
    /**
     * Returns the same MutableLiveData as documenti, so a value set here replaces the list that
     * validate reads.
     */
    val documentiData: MutableLiveData<List<DocumentoRichiestoResultDomainModel>>
        get() = documenti

/*****************************************************************************************************
 * METODI DI DOMINIO
*****************************************************************************************************/
    ///////////////////////////////////////////////////////////////////////////
    // Selezioni
    ///////////////////////////////////////////////////////////////////////////
    fun selectDate(input: Long) {
        // The input is taken as epoch milliseconds; the display text and the stored Date both come
        // from it.
        dataText.value = CommonTypeUtils.transformDateToPresentationWithDayInfo(Date(input))
        selectedDate.setValue(Date(input))
    }

    ///////////////////////////////////////////////////////////////////////////
    // ResultItem - azioni sull'item di tipo ResultItem
    ///////////////////////////////////////////////////////////////////////////
    val isFotoSupported: Boolean
        get() = true

    /**
     * Defaults to false; subclasses may override it.
     */
    open val isCameraRequired: Boolean
        get() = false

    /**
     * The reducer stores the path as documentoBin.percorsoOriginale and raises the ottimizzaFoto
     * flag.
     */
    fun ottimizzaFoto(path: String) {
        sendAction(ViewAction.OttimizzaFoto(path))
    }

    /**
     * If an edited file exists, its path replaces the document at tipoPosizione; for example,
     * position 1 with an edited path "b" sets documenti[1].path to "b". Then, if a session was
     * started in documentoBin, the original file is deleted and the bin is cleared, whether or not
     * an edited file existed.
     */
    fun discardDocument(tipoPosizione: Int) {
        val documentoModificato = documentoBin.percorsoModificato.value
        if (documentoModificato != null) { //ESISTE UN FILE MODIFICATO, SOSTITUIAMO IL FILE NEL VIEWMODEL CAMERA
            setDocumentPath(documentoModificato, tipoPosizione)
        }
        if (documentoBin.avvio.value != null) {
            val documentoOriginale = documentoBin.percorsoOriginale.value
            if (documentoOriginale != null) {
                Utils.cancellaFile(documentoOriginale)
            }
            documentoBin.clear()
        }
    }

    /**
     * Does nothing when the list is null. It sets the path on the existing item without
     * reassigning the LiveData, so observers are not notified; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    fun setDocumentPath(path: String, position: Int) {
        val lista = this.documenti.value
        if (lista != null) {
            lista[position].path = path
        }
    }

    /**
     * With initialized false, the next initialize runs again, but it only refetches documents if
     * the list is empty.
     */
    fun resetResultItem() {
        cameraFileHandler.resultItem.value = null
        initialized = false
    }

    fun getUrlLink() {
        // Loading is shown first; Left maps to Error, Right maps to UrlLink with the value, and a
        // HandledGenericException thrown inside the coroutine scope also maps to Error.
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    val work = globalUseCase.getSOSsmartUrl()

                    if (work is Either.Left) {
                        sendAction(ViewAction.Error)
                    } else if (work is Either.Right) {
                        sendAction(ViewAction.UrlLink(work.value))
                    }
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.Error)
            }
        }
    }

    /**
     * The package type is refreshed on every call, even after initialization, so validate sees the
     * current one.
     */
    fun initialize() {
        val tipoPrestazione = picData.tipoPrestazione.value
        if (tipoPrestazione != null)
            pacchettoType.value = tipoPrestazione

        if (initialized) return
        recuperaDocumenti()

        // For LENTI, the typed service is pre-filled from the first prestazione in PICData, if any
        // exist.
        if (pacchettoType.value == PacchettoType.LENTI) {
            val prestazioni = picData.prestazione.value
            if (!prestazioni.isNullOrEmpty()) {
                prestazioneDigitata.value = prestazioni[0].prestazioneStrutturaSanitaria
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Reduce State
    ///////////////////////////////////////////////////////////////////////////
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            // Every action below clears all other flags and sets exactly one, so the state only
            // reflects the most recent outcome.
            state.copy(
                isLoading = true, isError = false, isSuccess = false, isDocumentiError = false,
                isDocumentiSuccess = false, resetError = false, isUrlLink = false, ottimizzaFoto = false
            )
        }
        is ViewAction.DocumentiSuccess -> {
            state.copy(
                isLoading = false, isError = false, isSuccess = false, isDocumentiError = false,
                isDocumentiSuccess = true, resetError = false, isUrlLink = false, ottimizzaFoto = false
            )
        }
        is ViewAction.DocumentiFailure -> {
            state.copy(
                isLoading = false, isError = false, isSuccess = false, isDocumentiError = true,
                isDocumentiSuccess = false, resetError = false, isUrlLink = false, ottimizzaFoto = false
            )
        }
        is ViewAction.ResetError -> {
            state.copy(
                isLoading = false, isError = false, isSuccess = false, isDocumentiError = false,
                isDocumentiSuccess = false, resetError = true, isUrlLink = false, ottimizzaFoto = false
            )
        }
        is ViewAction.Success -> {
            state.copy(
                isLoading = false, isError = false, isSuccess = true, isDocumentiError = false,
                isDocumentiSuccess = false, resetError = false, isUrlLink = false, ottimizzaFoto = false
            )
        }
        is ViewAction.Error -> {
            state.copy(
                isLoading = false, isError = true, isSuccess = false, isDocumentiError = false,
                isDocumentiSuccess = false, resetError = false, isUrlLink = false, ottimizzaFoto = false
            )
        }
        is ViewAction.UrlLink -> {
            // The URL is stored before the flag is raised, so an observer reacting to isUrlLink
            // can already read urlLinkLive.
            urlLink.value = viewAction.url
            state.copy(
                isLoading = false, isError = false, isSuccess = false, isDocumentiError = false,
                isDocumentiSuccess = false, resetError = false, isUrlLink = true, ottimizzaFoto = false
            )
        }
        is ViewAction.OttimizzaFoto -> {
            // Records the photo path as the original file, which discardDocument later deletes.
            documentoBin.percorsoOriginale.value = viewAction.path
            state.copy(
                isLoading = false, isError = false, isSuccess = false, isDocumentiError = false,
                isDocumentiSuccess = false, resetError = false, isUrlLink = false, ottimizzaFoto = true
            )
        }
    }

    /**
     * A new empty list replaces the old errors, and ResetError clears previous flags before the
     * checks run.
     */
    fun validate() {
        errors.value = ArrayList()
        sendAction(ViewAction.ResetError)

        // An empty string fails the same way as null for each required text field.
        if (diagnosi.value.isNullOrEmpty()) {
            errors.value?.add(R.string.patologiaDocumenti_patologia_error)
        }

        if (prestazioneDigitata.value.isNullOrEmpty()) {
            errors.value?.add(R.string.patologiaDocumenti_prescrizione_error)
        }

        val documentiDaVerificare = this.documenti.value
        if (documentiDaVerificare != null) {
            // Each mandatory document without a path adds the same id; for example, two such
            // documents add it twice. A null list adds it once.
            for (singleDocument in documentiDaVerificare) {
                if (singleDocument.obbligatorio) {
                    if (singleDocument.path.isNullOrEmpty()) {
                        errors.value?.add(R.string.patologiaDocumenti_documenti_error)
                    }
                }
            }
        } else {
            errors.value?.add(R.string.patologiaDocumenti_documenti_error)
        }

        // For LENTI, the date text and doctor are required; the prescription number is not
        // checked.
        if (pacchettoType.value == PacchettoType.LENTI) {
            if (dataText.value.isNullOrEmpty()) {
                errors.value?.add(R.string.patologiaDocumenti_data_error)
            }

            if (medicoPrescrizione.value.isNullOrEmpty()) {
                errors.value?.add(R.string.patologiaDocumenti_medico_error)
            }
        }

        // Only an empty error list leads to writing into PICData and sending Success.
        if (errors.value.isNullOrEmpty()) {

            picData.diagnosi.value = diagnosi.value
            picData.prestazioneDigitata.value = prestazioneDigitata.value

            //reperimento dei path dei documenti
            val lista: MutableList<String> = ArrayList()
            // LinkedHashMap keeps the same order as lista. Two documents with the same path leave
            // one map entry but two list entries, and a null tipoDocumento is stored as "".
            val listaMap: MutableMap<String, String> = LinkedHashMap()
            val documentiCaricati = this.documenti.value
            if (documentiCaricati != null) {
                for (singleDocument in documentiCaricati) {
                    singleDocument.path?.let {
                        lista.add(it)
                        listaMap[it] = singleDocument.tipoDocumento ?: ""
                    }
                }
            }
            picData.listaDocumenti.value = lista
            picData.listaDocumentiMap.value = listaMap

            if (pacchettoType.value == PacchettoType.LENTI) {
                // selectedDate may be null if selectDate was never called and dataText was filled
                // some other way.
                picData.data.value = selectedDate.value
                picData.numPrescrizione.value = numPrescrizione.value
                picData.medicoPrescrizione.value = medicoPrescrizione.value
            }

            sendAction(ViewAction.Success)
        } else {
            sendAction(ViewAction.Error)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Utils
    ///////////////////////////////////////////////////////////////////////////
    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    ///////////////////////////////////////////////////////////////////////////
    // Side Effects
    ///////////////////////////////////////////////////////////////////////////
    fun setCurrentPosition() {
        // Records this screen as the current position in the shared PICData.
        picData.currentPosition.value = PICDestinations.PATOLOGIA_DOCUMENTI
    }

    /**
     * Skips the fetch when documents are already loaded, so a repeated initialize does not
     * overwrite paths that are already filled.
     */
    private fun recuperaDocumenti() {
        // se ho già i dati non li ricalcolo
        if (documenti.value.isNullOrEmpty()) {
            sendAction(ViewAction.Loading)

            viewModelScope.launch {
                try {
                    coroutineScope {

                        // Only ODONTOIATRICA and LENTI map to a subtype; every other type, or a
                        // null type, sends an empty string.
                        val subTipoPrestazione = when (pacchettoType.value) {
                            PacchettoType.ODONTOIATRICA -> "DENTARIA_PIANO_DI_CURA"
                            PacchettoType.LENTI -> "AMBULATORIALE_LENTI"
                            else -> ""
                        }

                        // recupero dei documenti per struttura
                        val codiceStruttura = picData.sedeStruttura.value?.codiceStruttura ?: ""
                        // The request pairs the subtype with the structure code, which is empty
                        // when PICData has no sede.
                        val workFetchDocumenti =
                            prestazioneUseCase.getDocumentiPatologia(
                                DocumentoRichiestoDomainModel(
                                    subTipoPrestazione,
                                    codiceStruttura
                                )
                            )

                        if (workFetchDocumenti is Either.Left) {
                            // The error payload is carried in the action, but onReduceState only
                            // reads its type.
                            sendAction(ViewAction.DocumentiFailure(workFetchDocumenti.value))
                        } else if (workFetchDocumenti is Either.Right) {
                            // Writing through documentiData replaces the list and notifies
                            // observers before the success flag is raised.
                            documentiData.value = workFetchDocumenti.value
                            sendAction(ViewAction.DocumentiSuccess)
                        }
                    }
                } catch (ex: HandledGenericException) {
                    // The exception's message is wrapped so this path produces the same action
                    // type as a Left result.
                    sendAction(ViewAction.DocumentiFailure(HandledGenericErrorMessage(ex.errMsg)))
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // State
    ///////////////////////////////////////////////////////////////////////////
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isDocumentiError: Boolean = false,
        val isDocumentiSuccess: Boolean = false,
        val resetError: Boolean = false,
        val isUrlLink: Boolean = false,
        val ottimizzaFoto: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    ///////////////////////////////////////////////////////////////////////////
    // Actions
    ///////////////////////////////////////////////////////////////////////////
    sealed class ViewAction : BaseAction {

        /**
         * Loading, Error and Success map to the base ViewState flags; the other actions map to
         * this screen's own flags.
         */
        object Loading : ViewAction()
        object Error : ViewAction()
        object Success : ViewAction()

        data class DocumentiFailure(val error: HandledGenericErrorMessage) : ViewAction()
        object DocumentiSuccess : ViewAction()

        object ResetError : ViewAction()
        /**
         * The reducer copies url into urlLink as a side effect of reducing this action.
         */
        data class UrlLink(val url: UrlDomainModel) : ViewAction()
        data class OttimizzaFoto(val path: String) : ViewAction()
    }
}
