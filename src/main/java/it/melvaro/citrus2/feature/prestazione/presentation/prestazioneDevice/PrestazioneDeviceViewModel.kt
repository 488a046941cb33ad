/*
 * Loads the prestazioni available for the beneficiary held in DeviceBin, marks the one already
 * chosen, and exposes them to the view through state flags and a LiveData list. loadPrestazioni
 * enters fetchPrestazioni, which either replays a cached non-empty list or emits Loading and
 * queries the use case in viewModelScope. A Right result goes to onPrestazioniLoaded, while a Left
 * result or a caught error becomes GenericFailure. onReduceState maps each action to a ViewState,
 * and its Success branch also publishes the list into prestazioni. selectPrestazione writes the
 * chosen item back into deviceBin.prestazione.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDeviceDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDeviceResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

import arrow.core.Either

import java.util.Date

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PrestazioneDeviceViewModel(
    authState: AuthState,
    private val deviceBin: DeviceBin,
    private val prestazioneUseCase: PrestazioneUseCase
) : BaseViewModel<PrestazioneDeviceViewModel.ViewState, PrestazioneDeviceViewModel.PrestazioneDeviceAction>(
    ViewState(),
    authState
) {
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isSceltaOK: Boolean = false,
        val hasNoPrestazioni: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class PrestazioneDeviceAction : BaseAction {
        object Loading : PrestazioneDeviceAction()
        data class Success(val lista: List<PrestazioneDeviceResultTickDomainModel>) :
            PrestazioneDeviceAction()

        object SceltaOK : PrestazioneDeviceAction()
        data class GenericFailure(val error: HandledGenericException) : PrestazioneDeviceAction()
        object NoPrestazioni : PrestazioneDeviceAction()
    }

    /**
     * Each branch sets exactly one of the five flags to true and clears the other four, so the
     * view never sees two outcomes at once.
     */
    override fun onReduceState(viewAction: PrestazioneDeviceAction): ViewState {
        return when (viewAction) {
            is PrestazioneDeviceAction.Loading -> state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                isSceltaOK = false,
                hasNoPrestazioni = false
            )

            is PrestazioneDeviceAction.GenericFailure -> state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isSceltaOK = false,
                hasNoPrestazioni = false
            )

            is PrestazioneDeviceAction.Success -> {
                // Publishing the list here keeps the LiveData in step with isSuccess; setValue
                // must run on the main thread, which holds for the calls in this class since
                // viewModelScope dispatches on the main thread.
                mutablePrestazioni.value = viewAction.lista
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = true,
                    isSceltaOK = false,
                    hasNoPrestazioni = false
                )
            }

            is PrestazioneDeviceAction.NoPrestazioni -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isSceltaOK = false,
                hasNoPrestazioni = true
            )

            is PrestazioneDeviceAction.SceltaOK -> state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isSceltaOK = true,
                hasNoPrestazioni = false
            )
        }
    }

    private val mutablePrestazioni = MutableLiveData<List<PrestazioneDeviceResultTickDomainModel>>()
    val prestazioni: LiveData<List<PrestazioneDeviceResultTickDomainModel>> = mutablePrestazioni

    /**
     * An empty result emits NoPrestazioni and leaves mutablePrestazioni untouched, so the next
     * fetch calls the use case again instead of replaying the cache.
     */
    private fun onPrestazioniLoaded(lista: List<PrestazioneDeviceResultDomainModel>) {
        if (lista.isEmpty()) {
            sendAction(PrestazioneDeviceAction.NoPrestazioni)
        } else {
            val listaPrestazioniPerView = mutableListOf<PrestazioneDeviceResultTickDomainModel>()
            lista.forEach {
                // The tick is true only when an item is already selected in deviceBin and both
                // names match ignoring case, e.g. "Visita" against "VISITA"; a null name on either
                // side gives false.
                val flagPrestazioneScelta: Boolean = deviceBin.prestazione.value?.let { tick ->
                    (it.denPrestazione?.equals(tick.denPrestazione, true) ?: false)
                } ?: false
                listaPrestazioniPerView.add(PrestazioneDeviceResultTickDomainModel(it,
                    flagPrestazioneScelta))
            }
            reset()
            sendAction(PrestazioneDeviceAction.Success(listaPrestazioniPerView.toList()))
        }
    }


    private fun fetchPrestazioni() {
        // A non-empty cached list is replayed with the tick flags computed when it was first
        // loaded, without calling the use case again.
        if (mutablePrestazioni.value != null && mutablePrestazioni.value!!.isNotEmpty()) {
            reset()
            sendAction(PrestazioneDeviceAction.Success(mutablePrestazioni.value!!))
        } else {
            // Loading is emitted before the coroutine starts, so the view shows progress while the
            // request is running.
            sendAction(PrestazioneDeviceAction.Loading)
            viewModelScope.launch {
                // Only HandledGenericI18NErrorMessage is caught and turned into GenericFailure;
                // any other exception thrown by the call is not handled here.
                try {
                    coroutineScope {
                        // The request uses the beneficiary's name and surname (null if no
                        // beneficiary is set), today's date formatted by CommonTypeUtils, and the
                        // stored kinship link.
                        val either = prestazioneUseCase.getPrestazioniDevice(
                            PrestazioneDeviceDomainModel(
                                nome = deviceBin.beneficiario.value?.denNome,
                                cognome = deviceBin.beneficiario.value?.denCognome,
                                dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(
                                    Date()
                                ),
                                legameParentela = deviceBin.legameParentela.value
                            )
                        )
                        // Left carries the use case's handled error straight into GenericFailure;
                        // Right hands the raw list on to be ticked and published.
                        when (either) {
                            is Either.Left -> {
                                sendAction(PrestazioneDeviceAction.GenericFailure(error = either.value))
                            }
                            is Either.Right -> {
                                onPrestazioniLoaded(either.value)
                            }
                        }
                    }
                } catch (ex: HandledGenericI18NErrorMessage) {
                    sendAction(PrestazioneDeviceAction.GenericFailure(error = ex))
                }
            }
        }
    }

    /**
     * Storing the underlying model lets a later fresh load tick this item, and SceltaOK tells the
     * view the choice has been recorded.
     */
    fun selectPrestazione(prestazione: PrestazioneDeviceResultTickDomainModel) {
        deviceBin.prestazione.value = prestazione.prestDevice
        sendAction(PrestazioneDeviceAction.SceltaOK)
    }

    /**
     * This is the public entry point; whether the result comes from the cache or the use case is
     * decided in fetchPrestazioni.
     */
    fun loadPrestazioni() {
        fetchPrestazioni()
    }

    private fun reset() {
    }
}
