/*
 * Holds the fields of one structure as LiveData for the detail layout and a small state that says
 * whether member notes exist. loadStruttura copies and formats the name, address and coordinates
 * directly. Non-empty notes go through an Action instead, and onReduceState turns that action into
 * the notes text and the hasNoteIscritto flag the fragment observes.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

class DettaglioStrutturaViewModel(
    authState: AuthState
) : BaseViewModel<DettaglioStrutturaViewModel.ViewState,DettaglioStrutturaViewModel.Action>(
    ViewState(),
    authState
){
    /**
     * All flags default to false, so notes stay hidden until a MostraNoteIscritto action is
     * reduced.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val hasNoteIscritto: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class Action : BaseAction {
        data class MostraNoteIscritto(val info: String) : Action()
    }

    /**
     * Each field has a private mutable backing and a public read-only view, so only this class can
     * change the values.
     */
    private val _denominazione = MutableLiveData<String>()
    private val _indirizzo = MutableLiveData<String>()
    private val _longitudine = MutableLiveData<Double>()
    private val _latitudine = MutableLiveData<Double>()
    private val _noteIscritto = MutableLiveData<String>()

    val denominazione: LiveData<String> = _denominazione
    val indirizzo: LiveData<String> = _indirizzo
    val longitudine: LiveData<Double> = _longitudine
    val latitudine: LiveData<Double> = _latitudine
    val noteIscritto: LiveData<String> = _noteIscritto

    // What the layout shows: the name, the address and the member notes.
    val primaryText: LiveData<String> get() = denominazione
    val secondaryText: LiveData<String> get() = indirizzo
    val subtitleText: LiveData<String> get() = noteIscritto

    fun loadStruttura(struttura: SedeDomainModel){
        _denominazione.value = struttura.denominazione
        // Builds three lines; for "Via Roma 1", "20100", "Milano", "MI" it gives "Via Roma
        // 1\n20100 Milano\nMI", and any null part becomes empty text.
        _indirizzo.value = "${struttura.indirizzo ?: ""}\n" +
                "${struttura.cap ?: ""} ${struttura.localita ?: ""}\n" +
                (struttura.provincia ?: "")
        // A null coordinate stays null, which makes openInMaps in the fragment return early.
        _longitudine.value = struttura.longitudine?.toDouble()
        _latitudine.value = struttura.latitudine?.toDouble()
        // Null or empty notes send no action, so hasNoteIscritto keeps its current value.
        struttura.noteIscritto?.let {
            if(it.isNotEmpty()){
                sendAction(Action.MostraNoteIscritto(it))
            }
        }
    }

    override fun onReduceState(viewAction: Action) = when(viewAction) {
        is Action.MostraNoteIscritto -> {
            _noteIscritto.value = viewAction.info
            // Besides raising the notes flag, this copy resets the loading, error and success
            // flags to false.
            state.copy(isLoading = false, isError = false, isSuccess = false, hasNoteIscritto = true)
        }
    }

}
