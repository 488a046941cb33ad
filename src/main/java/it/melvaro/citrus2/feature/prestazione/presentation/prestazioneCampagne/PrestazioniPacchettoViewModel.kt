/*
 * Holds the package's services for the selection screen and records the user's choice in the
 * shared PICData. loadPrestazioni wraps each incoming service in a tick model that marks the
 * previously chosen one, then emits Success or NoPrestazioni. selectPrestazione replaces the
 * stored selection and emits ChoiceOption, which the fragment answers by calling getNextStep.
 * onReduceState maps each ViewAction to a ViewState with a single active flag.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneCampagneResultTickDomainModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

class PrestazioniPacchettoViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager : PICNavManager
) : BaseViewModel<PrestazioniPacchettoViewModel.ViewState, PrestazioniPacchettoViewModel.ViewAction>(
    PrestazioniPacchettoViewModel.ViewState(),
    authState
) {


    /**
     * The private mutable backing for results, written only in the Success branch of
     * onReduceState.
     */
    private val mutableResults: MutableLiveData<List<PrestazioneCampagneResultTickDomainModel>> =
        MutableLiveData()
    val results: LiveData<List<PrestazioneCampagneResultTickDomainModel>> = mutableResults


    /**
     * Stores a one-element list, so any earlier selection is replaced rather than extended.
     * codCapitolo comes from the current pacchetto when it has one, otherwise from the chosen
     * service. The Loading action comes first, then ChoiceOption.
     */
    fun selectPrestazione(prestazione: PrestazioneCampagneResultTickDomainModel){
        sendAction(ViewAction.Loading)
        picData.prestazioniSelezionatePacchetto.value = listOf(
            PacchettoPrestazioneDomainModel(
                codPrestazione = prestazione.prestazione.codPrestazione,
                denPrestazione = prestazione.prestazione.denPrestazione,
                codCapitolo = picData.pacchetto.value?.codCapitolo?:prestazione.prestazione.codCapitolo,
                codPrestazioneMaster = prestazione.prestazione.codPrestazioneMaster,
                obbligatoria = prestazione.prestazione.obbligatoria
            ))
        sendAction(ViewAction.ChoiceOption)

    }

    /**
     * Empty input emits NoPrestazioni. Otherwise an item is ticked when its denPrestazione equals
     * the first stored selection, ignoring case. For example, a stored "Visita" ticks an item
     * named "VISITA". With no stored selection, the null-receiver equals is true only for an item
     * whose denPrestazione is also null.
     */
    fun loadPrestazioni(lista : List<PacchettoPrestazioneDomainModel>){
        if (lista.isEmpty()){
            sendAction(ViewAction.NoPrestazioni)
        } else {
            val selezionata = picData.prestazioniSelezionatePacchetto.value?.get(0)
            sendAction(ViewAction.Success(lista.map {
                PrestazioneCampagneResultTickDomainModel(it, selezionata?.denPrestazione.equals(
                    other = it.denPrestazione,
                    ignoreCase = true
                ))
            }))
        }
    }

    /**
     * Every branch clears the other flags and keeps isError false, so at most one screen flag is
     * true at a time.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            state.copy(isLoading = true, isError = false, isSuccess = false, isSceltaOpzione = false, hasNoPrestazioni = false)
        }
        is ViewAction.Success -> {
            // Results are published before the success state is returned, so observers of the
            // state can read them.
            mutableResults.value = viewAction.lista
            state.copy(isLoading = false, isError = false, isSuccess = true, isSceltaOpzione = false, hasNoPrestazioni = false)
        }
        is ViewAction.ChoiceOption -> {
            state.copy(isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = true, hasNoPrestazioni = false)
        }
        is ViewAction.NoPrestazioni -> {
            state.copy(isLoading = false, isError = false, isSuccess = false, isSceltaOpzione = false, hasNoPrestazioni = true)
        }
    }

    /**
     * Writes this screen's destination into the shared PICData position.
     */
    fun updateCurrentPosition(){
        picData.currentPosition.value = PICDestinations.PRESTAZIONI_PACCHETTO
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isSceltaOpzione : Boolean = false,
        val hasNoPrestazioni : Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Success( val lista : List<PrestazioneCampagneResultTickDomainModel>) : ViewAction()
        object ChoiceOption : ViewAction()
        object NoPrestazioni : ViewAction()
    }

    /**
     * Delegates to PICNavManager; a null result means there is no step to navigate to.
     */
    fun getNextStep(): NavDirections? {
        return navManager.getNextStep()
    }
}
