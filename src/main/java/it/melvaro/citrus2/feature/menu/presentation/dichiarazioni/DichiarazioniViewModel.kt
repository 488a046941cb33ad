/*
 * Drives a screen that offers declaration years and two languages, lets one of each be ticked, and
 * downloads the chosen document. loadInitialData fetches the years in a coroutine and fills the
 * languages at once. Every result goes through sendAction into onReduceState, which sets the
 * ViewState flags and, for years and documents, also pushes data into the LiveData fields.
 * getDichiarazione and updateCanRequest read the tick flags on those same LiveData lists, so a
 * download can start only after the years have arrived and both choices are ticked.
 */
package it.melvaro.citrus2.feature.menu.presentation.dichiarazioni

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.menu.domain.model.AnnoTickDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.DichiarazioneDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.LinguaTickDomainModel
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class DichiarazioniViewModel(authState: AuthState, private val menuUseCase: MenuUseCase) :
    BaseViewModel<DichiarazioniViewModel.ViewState, DichiarazioniViewModel.ViewAction>(
        ViewState(), authState
    ) {

    /**
     * Written only by onReduceState on Success, so it stays null until the year fetch succeeds
     * with a non-empty list.
     */
    private val _annoTicks = MutableLiveData<List<AnnoTickDomainModel>>()
    val annoTicksLive: LiveData<List<AnnoTickDomainModel>>
        get() = _annoTicks

    private val _linguaTicks = MutableLiveData<List<LinguaTickDomainModel>>()
    val linguaTicksLive: LiveData<List<LinguaTickDomainModel>>
        get() = _linguaTicks

    private val _canRequest = MutableLiveData<Boolean>()
    val canRequestLive: LiveData<Boolean>
        get() = _canRequest

    /**
     * Holds the last downloaded body; getDichiarazione closes the one it replaces.
     */
    private val _documento = MutableLiveData<ResponseBody>()
    val documentoLive: LiveData<ResponseBody>
        get() = _documento

    /**
     * Maps each year to an unticked item, e.g. [2021, 2022] gives two unticked items, [2022] gives
     * one ticked item, and [] sends NoDichiarazioni instead of Success.
     */
    private fun recuperoAnni() {
        // Sent before launching, so the loading flag is requested before the fetch starts.
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    val result = menuUseCase.getAnniDichiarazione()
                    when (result) {
                        is Either.Left -> sendAction(ViewAction.GenericFailure(result.value))
                        is Either.Right -> {
                            if (result.value.isNotEmpty()) {
                                val listaAnni = mutableListOf<AnnoTickDomainModel>()
                                result.value.forEach {
                                    listaAnni.add(
                                        AnnoTickDomainModel(it.toString(), tick = false)
                                    )
                                }
                                // a single available year is preselected
                                if (listaAnni.size == 1) listaAnni[0].tick = true
                                sendAction(ViewAction.Success(listaAnni))
                            } else {
                                sendAction(ViewAction.NoDichiarazioni)
                            }
                        }
                    }
                    result
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.errMsg)))
            }
        }
    }

    /**
     * Fixed list of two languages, both unticked and set synchronously, so a language must be
     * ticked before getDichiarazione does anything.
     */
    private fun loadLanguages() {
        val listaLinguaTick = mutableListOf<LinguaTickDomainModel>()
        listaLinguaTick.add(
            LinguaTickDomainModel(
                R.drawable.flag_it, "Italiano", "it", tick = false
            )
        )
        listaLinguaTick.add(
            LinguaTickDomainModel(
                R.drawable.flag_en, "Inglese", "en", tick = false
            )
        )
        _linguaTicks.value = listaLinguaTick
    }

    fun getDichiarazione() {
        // A list not loaded yet or with nothing ticked gives null.
        val anno = _annoTicks.value?.firstOrNull { it.tick == true }?.anno
        val lang = _linguaTicks.value?.firstOrNull { it.tick == true }?.lang
        // Returns without sending any action, so the current state and flags stay as they were.
        if (anno.isNullOrEmpty() || lang.isNullOrEmpty()) return
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    val model = DichiarazioneDomainModel(anno, lang)
                    val result = menuUseCase.downloadDichiarazione(model)
                    when (result) {
                        is Either.Left -> sendAction(ViewAction.DocumentoFailed)
                        is Either.Right -> {
                            // Read before CaricaDocumento is sent, because reducing that action
                            // overwrites _documento; the old body is closed only after the new one
                            // has been handed over.
                            val previous = _documento.value
                            sendAction(ViewAction.CaricaDocumento(result.value))
                            previous?.close()
                        }
                    }
                    result
                }
            } catch (e: HandledGenericException) {
                // A handled exception ends the same way as a Left result.
                sendAction(ViewAction.DocumentoFailed)
            }
        }
    }

    fun loadInitialData() {
        recuperoAnni()
        loadLanguages()
    }


    /**
     * Each branch sets all six flags with exactly one of them true, so states never overlap;
     * Success and CaricaDocumento also publish their payload to LiveData as a side effect.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Loading -> state.copy(
                isLoading = true, isError = false, isSuccess = false,
                isNoDichiarazioni = false, isDocumento = false, isDocumentoFailure = false
            )
            is ViewAction.Success -> {
                _annoTicks.value = viewAction.lista
                state.copy(
                    isLoading = false, isError = false, isSuccess = true,
                    isNoDichiarazioni = false, isDocumento = false, isDocumentoFailure = false
                )
            }
            is ViewAction.GenericFailure -> state.copy(
                isLoading = false, isError = true, isSuccess = false,
                isNoDichiarazioni = false, isDocumento = false, isDocumentoFailure = false
            )
            is ViewAction.NoDichiarazioni -> state.copy(
                isLoading = false, isError = false, isSuccess = false,
                isNoDichiarazioni = true, isDocumento = false, isDocumentoFailure = false
            )
            is ViewAction.CaricaDocumento -> {
                _documento.value = viewAction.doc
                state.copy(
                    isLoading = false, isError = false, isSuccess = false,
                    isNoDichiarazioni = false, isDocumento = true, isDocumentoFailure = false
                )
            }
            is ViewAction.DocumentoFailed -> state.copy(
                isLoading = false, isError = false, isSuccess = false,
                isNoDichiarazioni = false, isDocumento = false, isDocumentoFailure = true
            )
        }
    }

    /**
     * A list not loaded yet counts as true, e.g. years loaded with none ticked and languages
     * loaded gives false, while years ticked and languages still null gives true.
     */
    fun updateCanRequest() {
        val anno = _annoTicks.value?.any { it.tick == true } ?: true
        val lg = _linguaTicks.value?.any { it.tick == true } ?: true
        _canRequest.value = anno && lg
    }


    /**
     * The first three flags are passed on to BaseViewState; the other three belong to this screen
     * only.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNoDichiarazioni: Boolean = false,
        val isDocumento: Boolean = false,
        val isDocumentoFailure: Boolean = false
    ) : BaseViewState(
        isLoading, isError, isSuccess
    )


    /**
     * The actions handled by onReduceState; Success carries the year items and CaricaDocumento
     * carries the downloaded body.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Success(val lista: List<AnnoTickDomainModel>) : ViewAction()
        object NoDichiarazioni : ViewAction()
        data class GenericFailure(val error: HandledGenericException) : ViewAction()
        data class CaricaDocumento(val doc: ResponseBody) : ViewAction()
        object DocumentoFailed : ViewAction()
    }
}
