/*
 * Builds the list of packages a user can pick in the PIC flow and records the pick in the shared
 * PICData. There are three sources: two fixed packages, up to six packages switched on by flags in
 * the user's config, and campaign packages loaded asynchronously through the use case. start
 * clears PICData, checks for the "pic" role, then either loads the three lists or reuses them. The
 * ListsLoaded reducer concatenates the lists into displayList, so the UI should read displayList
 * only after that state. selectPacchetto stores the choice and emits Success when
 * canSelectPacchetto allows it; subclasses can replace that check and the other open members.
 */
package it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.scelta_pic.domain.model.CampagnaItemDomainModel
import it.melvaro.citrus2.feature.scelta_pic.domain.model.SceltaPICitem
import it.melvaro.citrus2.feature.scelta_pic.domain.usecase.SceltaPicUseCase
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.module_feature_scelta_pic.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Open so subclasses can override the selection check, the recapito getter and how campaign items
 * are built.
 */
open class SceltaPicViewModel(
    private val authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val sceltaPicUseCase: SceltaPicUseCase
) : BaseViewModel<SceltaPicViewModel.ViewState, SceltaPicViewModel.ViewAction>(initialState = ViewState(), authState = authState) {

    //pacchetti base PIC
    private val pacchetti: MutableList<SceltaPICitem> = mutableListOf()

    //pacchetti abilitati da backend
    private val pacchettiExtra: MutableList<SceltaPICitem> = mutableListOf()

    //pacchetti campagne
    private val pacchettiCampagne: MutableList<SceltaPICitem> = mutableListOf()

    /**
     * displayList is the same list object as _displayList, exposed read-only, so readers see
     * in-place changes. It is refilled only in the ListsLoaded reducer branch.
     */
    private val _displayList: MutableList<SceltaPICitem> = mutableListOf()
    val displayList: List<SceltaPICitem> = _displayList

    //messaggi vari
    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message


    /**
     * carica i pacchetti fissi
     */
    private fun loadPacchetti(cont: Context) {
        // The fixed packages get an empty codice, because only campaign items need a code.
        val list: MutableList<SceltaPICitem> = mutableListOf()

        list.add(
            SceltaPICitem(
                cont.getString(R.string.visitaTitle),
                cont.getString(R.string.visitaBody),
                codice = "",
                type = PacchettoType.VISITA,
                iconId = R.drawable.ico_visit_normal
            )
        )

        list.add(
            SceltaPICitem(
                cont.getString(R.string.diagnosticaTitle),
                cont.getString(R.string.diagnosticaBody),
                codice = "",
                type = PacchettoType.DIAGNOSTICA,
                iconId = R.drawable.ico_diagnostics_normal
            )
        )

        // Clearing before addAll makes repeated calls replace the content instead of duplicating
        // it.
        pacchetti.run {
            clear()
            addAll(list)
        }
    }


    /**
     * carica i pacchetti restituiti dal config
     */
    private fun loadExtraPacchetti(cont: Context) {
        val list: MutableList<SceltaPICitem> = mutableListOf()
        // Each flag is compared to true, so a null context, config or flag counts as disabled. The
        // order of these checks sets the order of the extra items on screen.
        if(authState.contestoUtente.value?.config?.configPIC?.fgEsamiLaboratorio == true) {
            list.add(
                SceltaPICitem(
                    cont.getString(R.string.esamiLaboratorioTitle),
                    cont.getString(R.string.esamiLaboratorioBody),
                    codice = "",
                    type = PacchettoType.ESAMI_LABORATORIO,
                    iconId = R.drawable.ico_laboratorio_normal
                )
            )
        }

        if(authState.contestoUtente.value?.config?.configPIC?.fgOdontoiatrica == true) {
            list.add(
                SceltaPICitem(
                    cont.getString(R.string.odontoiatricaTitle),
                    cont.getString(R.string.odontoiatricaBody),
                    codice = "",
                    type = PacchettoType.ODONTOIATRICA,
                    iconId = R.drawable.ico_dentist_normal
                )
            )
        }

        if(authState.contestoUtente.value?.config?.configPIC?.fgLenti == true) {
            list.add(
                SceltaPICitem(
                    cont.getString(R.string.lentiTitle),
                    cont.getString(R.string.lentiBody),
                    codice = "",
                    type = PacchettoType.LENTI,
                    iconId = R.drawable.ico_optic_normal
                )
            )
        }

        if(authState.contestoUtente.value?.config?.configPIC?.fgTerapie == true) {
            list.add(
                SceltaPICitem(
                    cont.getString(R.string.terapieTitle),
                    cont.getString(R.string.terapieBody),
                    codice = "",
                    type = PacchettoType.TERAPIE,
                    iconId = R.drawable.ico_terapie_normal
                )
            )
        }

        if(authState.contestoUtente.value?.config?.configPIC?.fgRicovero == true) {
            list.add(
                SceltaPICitem(
                    cont.getString(R.string.ricoveroTitle),
                    cont.getString(R.string.ricoveroBody),
                    codice = "",
                    type = PacchettoType.RICOVERO,
                    iconId = R.drawable.ico_diagnostics_normal
                )
            )
        }

        if(authState.contestoUtente.value?.config?.configPIC?.fgAlwaysSalute == true) {
            list.add(
                SceltaPICitem(
                    cont.getString(R.string.alwaysTitle),
                    cont.getString(R.string.alwaysBody),
                    codice = "",
                    type = PacchettoType.ALWAYS,
                    iconId = R.drawable.ico_weekend_normal
                )
            )
        }

        (pacchettiExtra).run {
            // Same replace-not-append pattern as the fixed list.
            clear()
            addAll(list)
        }
    }


    /**
     * Invia action di caricamento/caricato
     */
    private fun loadAllPachetti(cont: Context){
        // An empty fixed list means nothing has been loaded yet, since a load always adds two
        // items. Later starts skip the reload and only re-emit ListsLoaded with the cached lists.
        if (pacchetti.isEmpty()) {
            sendAction(ViewAction.Loading)

            // The fixed and extra lists fill synchronously, while the campaigns load in a
            // coroutine. ListsLoaded is sent from loadDynamicList once the campaign result
            // arrives, so the display list then contains all three sources.
            loadPacchetti(cont)
            loadExtraPacchetti(cont)
            loadDynamicList(cont)
        }
        else {
            sendAction(ViewAction.ListsLoaded)
        }
    }


    /**
     * Returns a list of all the PicItem available
     */
    open fun getAllPacchetti(): MutableList<SceltaPICitem> {
        // Returns a new list on each call, in the order fixed, extra, campaigns. Example: 2 fixed
        // items, the laboratory and lenses flags on, and 3 campaigns give 7 items, with the
        // campaigns last.
        val list: MutableList<SceltaPICitem> = mutableListOf()
        list.addAll(pacchetti)
        list.addAll(pacchettiExtra)
        list.addAll(pacchettiCampagne)

        return list
    }


    /**
     * Make the first letter uppercase and the others lower case
     */
    open fun capitalizeDescription(pacchetto: CampagnaItemDomainModel): String? {
        // Example: "VISITA OCULISTICA" becomes "Visita oculistica". A null descrizione returns
        // null.
        return pacchetto.descrizione?.lowercase(Locale.ITALIAN)?.replaceFirstChar { it.uppercase() }
    }


    /**
     * Load all available packages
     */
    fun start(cont: Context) {
        // Any selection left from an earlier pass is dropped on every start.
        picData.clear()

        // If the context, the roles or the role list is null, no action is sent and the state
        // stays unchanged. Only a list that contains the exact string "pic" enables loading.
        val roles = authState.contestoUtente.value?.roles
        roles?.roles?.let {
            if(it.contains("pic")) {
                loadAllPachetti(cont)
            }
            else sendAction(ViewAction.RoleDisabled)
        }
    }

    /**
     * viewState reducer
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            // Each branch sets every flag, so after any of these four actions at most one of the
            // loading, role, success or lists flags is true. The geolocation and domicilio flags
            // are always reset to false.
            state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                roleDisabled = false,
                isGeoLocSuccess = false,
                isGeoLocFailure = false,
                isListsLoaded = false,
                hasNoDomicilio = false
            )
        }

        is ViewAction.RoleDisabled -> {
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                roleDisabled = true,
                isGeoLocSuccess = false,
                isGeoLocFailure = false,
                isListsLoaded = false,
                hasNoDomicilio = false
            )
        }

        is ViewAction.Success -> {
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                roleDisabled = false,
                isGeoLocSuccess = false,
                isGeoLocFailure = false,
                isListsLoaded = false,
                hasNoDomicilio = false
            )
        }

        is ViewAction.ListsLoaded -> {
            // The reducer has a side effect here: it rebuilds the display list before returning
            // the new state.
            _displayList.clear()
            _displayList.addAll(getAllPacchetti())

            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                roleDisabled = false,
                isGeoLocSuccess = false,
                isGeoLocFailure = false,
                isListsLoaded = true,
                hasNoDomicilio = false
            )
        }
    }


    /**
     * Sets the current position and whether the voucher is allowed
     */
    fun updateVoucherState() {
        // PICData is updated only when authState holds the value 1; otherwise nothing is written.
        if(authState.authState.value == 1){
            picData.currentPosition.value = PICDestinations.SCELTA_PIC
            // A missing config or flag means no voucher.
            picData.isVoucher.value = authState.contestoUtente.value?.config?.configPIC?.fgVoucher ?: false
        }
    }


    /**
     * Set the package chosen by the user
     */
    fun selectPacchetto(opzione: SceltaPICitem, c: Context) {
        // The type is always stored. Extra fields are set only for lenses and campaign packages.
        picData.tipoPrestazione.value = opzione.type

        when (opzione.type) {
            PacchettoType.LENTI -> {
                picData.tipoEmissione.value =
                    authState.contestoUtente.value?.config?.configPIC?.tipoEmissioneLenti
            }
            PacchettoType.CAMPAGNA -> {
                picData.codCampagna.value = opzione.codice
                picData.tipoCampagna.value = opzione.tipoCampagna
            }
            else -> {}
        }

        // The choice stays in PICData even when the check fails; only the Success state depends on
        // it. In this class the check always returns true.
        if(canSelectPacchetto(c))
            sendAction(ViewAction.Success)
    }


    /**
     * creates the package items from the campaign list
     */
    open fun buildCampagnaItems(cont: Context, lista: List<CampagnaItemDomainModel>): List<SceltaPICitem> {
        // Each campaign becomes an item with no body text and the campaign icon. A null codice
        // becomes an empty string, and the input order is kept.
        val list: MutableList<SceltaPICitem> = mutableListOf()

        lista.forEach { pacchetto ->
            list.add(
                SceltaPICitem(
                    capitalizeDescription(pacchetto),
                    null,
                    codice = pacchetto.codice ?: "",
                    type = PacchettoType.CAMPAGNA,
                    iconId = R.drawable.ico_pacchetti_normal,
                    tipoCampagna = pacchetto.tipoCampagna
                )
            )
        }

        // Returns a read-only copy of the built list.
        return list.toList()
    }


    /**
     * Load available campaigns
     */
    private fun loadDynamicList(cont: Context) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared. A Left result and a HandledGenericI18NErrorMessage both empty the campaign list
        // but still send ListsLoaded, so the fixed and extra packages appear anyway. Any other
        // exception is not caught here.
        viewModelScope.launch {
            try {
                coroutineScope {
                    sceltaPicUseCase.loadCampagne().also { result ->
                        when (result) {
                            is Either.Left -> {
                                pacchettiCampagne.clear()
                                sendAction(ViewAction.ListsLoaded)
                            }
                            is Either.Right -> {
                                pacchettiCampagne.run {
                                    // The items are built before clearing, so the old campaigns
                                    // are replaced in one step.
                                    val list = buildCampagnaItems(cont, result.value.result)
                                    clear()
                                    addAll(list)
                                }
                                sendAction(ViewAction.ListsLoaded)
                            }
                        }
                    }
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                pacchettiCampagne.clear()
                sendAction(ViewAction.ListsLoaded)
            }
        }
    }


    /**
     * consumers getters
     */
    fun getNextStep(): NavDirections? = navManager.getNextStep()
    /**
     * Returns null in this class; subclasses may supply a recapito.
     */
    open fun getRecapito(): RecapitoDomainModel? = null
    /**
     * Gives subclasses the live mutable list, not a copy.
     */
    protected fun getPacchettiCampagne() = pacchettiCampagne
    fun clearPicData() { picData.clear() }

    /**
     * Additional check before package is selected
     */
    open fun canSelectPacchetto(c: Context) = true
    /**
     * states
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val roleDisabled: Boolean = false,
        val isGeoLocSuccess: Boolean = false,
        val isGeoLocFailure: Boolean = false,
        val isListsLoaded: Boolean = false,
        val hasNoDomicilio: Boolean = false
    ) : BaseViewState(isLoading = isLoading, isError = isError, isSuccess = isSuccess)

    /**
     * actions
     */
    sealed class ViewAction : BaseAction {
        /**
         * Singleton actions, turned into states by onReduceState.
         */
        object Success : ViewAction()
        object Loading : ViewAction()
        object ListsLoaded : ViewAction()
        object RoleDisabled : ViewAction()
    }
}
