/*
 * Backs a map screen of facility search results, holding a list of results that is turned into map
 * markers and kept in the shared PICData flow state. The list must be loaded with setStrutture
 * before getClusterItems, findStrutturaByCodice or isNoMedici can return anything useful.
 * verifyStruttura checks a chosen result remotely and, on success, calls selectStruttura, which
 * writes the choice into PICData and emits the next action. Each action is reduced by
 * onReduceState into a ViewState where exactly one flag is true. Detail, error and URL payloads
 * are pushed to separate LiveData.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.MapClusterItemModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase.RicercaStruttureUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.R
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Open so a subclass can override isPacchettoFlow, which is the only thing that changes which
 * getNextStep overload is used.
 */
open class MapResultStruttureViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val ricercaStruttureUseCase: RicercaStruttureUseCase,
    private val globalUseCase: GlobalUseCase
) : BaseViewModel<MapResultStruttureViewModel.ViewState, MapResultStruttureViewModel.ViewAction>(
    MapResultStruttureViewModel.ViewState(),
    authState
) {

    /**
     * Set only when verifyTherapy returns a failure, just before VerifyKO is sent, so the error is
     * already in place when the state change arrives.
     */
    private val errorResult = MutableLiveData<HandledGenericErrorMessage>()
    private val errorLiveResult: LiveData<HandledGenericErrorMessage> get() = errorResult

    /**
     * Filled only inside onReduceState for GoToDettaglioStruttura.
     */
    private val sedeResult = MutableLiveData<SedeDomainModel>()
    private val sedeLiveResult: LiveData<SedeDomainModel> get() = sedeResult

    /**
     * Filled only inside onReduceState for UrlLink.
     */
    private val urlResult = MutableLiveData<UrlDomainModel>()
    private val urlLiveResult: LiveData<UrlDomainModel> get() = urlResult

    /**
     * The results the screen works on. setStrutture replaces the contents, and getStrutture hands
     * out this same mutable instance.
     */
    private val strutture = mutableListOf<StrutturaResultDomainModel>()

    /**
     * Fields are passed to copy by position in onReduceState, so their order here fixes what each
     * positional argument means. isSuccess is never set true by this class's reducer.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isSceltaOpzione: Boolean = false,
        val hasNoPrestazioni: Boolean = false,
        val goToDettaglio: Boolean = false,
        val goToLista: Boolean = false,
        val isUrlLink: Boolean = false,
        val isVerifyKO: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class GenericFailure(val error: HandledGenericException) : ViewAction()
        object SceltaOpzione : ViewAction()
        object NoPrestazioni : ViewAction()
        data class GoToDettaglioStruttura(val struttura: SedeDomainModel) : ViewAction()
        object GoToLista : ViewAction()
        data class UrlLink(val url: UrlDomainModel) : ViewAction()
        object VerifyKO : ViewAction()
    }

    /**
     * Sends Loading first. The outcome is VerifyKO, GenericFailure, or the SceltaOpzione or
     * NoPrestazioni chosen by selectStruttura.
     */
    fun verifyStruttura(struttura: StrutturaResultDomainModel) {
        sendAction(ViewAction.Loading)
        // Requires beneficiario to hold a NominativoResultDomainModel with non-null surname and
        // name, or this throws. Livelli and prestazione both take denPrestazione of the first
        // selected package service. They are null when that list is null or empty.
        val verifyData = VerifyTherapyDomainModel(
            cognome = (picData.beneficiario.value as NominativoResultDomainModel).denCognome!!,
            nome = (picData.beneficiario.value as NominativoResultDomainModel).denNome!!,
            legameParentela = (picData.beneficiarioParentela.value as String?),
            codiceContratto = struttura.struttura?.codiceContratto,
            descPrestazioneClinica = picData.prestazioniSelezionatePacchetto.value?.getOrNull(0)?.denPrestazione,
            denPrestazione = picData.prestazioniSelezionatePacchetto.value?.getOrNull(0)?.denPrestazione,
            codPrestazione = picData.prestazioniSelezionatePacchetto.value?.getOrNull(0)?.codPrestazione,
            dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date()),
            codiceNetwork = struttura.struttura?.codiceNetwork,
            codiceStruttura = struttura.struttura?.codiceStruttura,
            codiceSede = struttura.struttura?.codiceSede,
            tipologia = "PACCHETTO_PREVENZIONE"
        )
        // The request is built before launch, so a missing beneficiary name throws on the caller's
        // thread, not inside the coroutine.
        viewModelScope.launch {
            try {
                coroutineScope {
                    // The first lambda takes the failure side and the second the success side.
                    ricercaStruttureUseCase.verifyTherapy(verifyData).bimap(
                        {
                            // If verifyTherapy fails I need to show an error
                            errorResult.value = it
                            sendAction(ViewAction.VerifyKO)
                        },
                        {
                            selectStruttura(struttura)
                        }
                    )
                }
            } catch (handledGenericI18NErrorMessage: HandledGenericI18NErrorMessage) {
                // Only this exception type is caught here. Any other exception leaves the
                // coroutine with no action sent after Loading.
                sendAction(ViewAction.GenericFailure(handledGenericI18NErrorMessage))
            }
        }
    }

    /**
     * Needs a non-null struttura with both coordinates. The snippet is the first doctor's name, so
     * a non-null but empty medici list makes get(0) throw.
     */
    private fun mapClusterItemFromStruttura(input: StrutturaResultDomainModel): MapClusterItemModel {
        return MapClusterItemModel(
            codiceStruttura = input.struttura!!.codiceStruttura,
            codiceSede = input.struttura.codiceSede,
            lat = input.struttura.latitudine!!.toDouble(),
            lng = input.struttura.longitudine!!.toDouble(),
            mtitle = input.struttura.denominazione,
            msnippet = input.medici?.get(0)?.medico,
            icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_600_18dp)
        )
    }

    /**
     * Used when results have no doctors, so the snippet is empty.
     */
    private fun mapClusterItemFromSede(input: SedeDomainModel): MapClusterItemModel {
        return MapClusterItemModel(
            codiceStruttura = input.codiceStruttura,
            codiceSede = input.codiceSede,
            lat = input.latitudine!!.toDouble(),
            lng = input.longitudine!!.toDouble(),
            mtitle = input.denominazione,
            msnippet = "",
            icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_place_red_600_18dp)
        )
    }

    /**
     * Results are filtered first and then mapped, so an empty strutture never reaches isNoMedici.
     */
    fun getClusterItems(): List<MapClusterItemModel> {
        return strutture
            .filter {
                // Drops entries with missing coordinates or with 0 for one of them; negative values
                // (west or south) are kept.
                it.struttura?.longitudine != null &&
                    it.struttura.latitudine != null &&
                    it.struttura.longitudine.toDouble() != 0.0 &&
                    it.struttura.latitudine.toDouble() != 0.0
            }
            .map {
                // isNoMedici looks only at the first entry of the whole list, so every marker
                // takes the same branch. If entry 0 has null medici, entries with doctors still
                // get an empty snippet.
                if (isNoMedici(strutture)) mapClusterItemFromSede(it.struttura!!) else mapClusterItemFromStruttura(it)
            }
    }

    /**
     * Produces one entry per doctor, each keeping its struttura with a single-doctor list and null
     * as the third argument. Entries with null or empty medici add nothing. For example, A with
     * doctors d1 and d2 plus B with null gives [A+d1, A+d2].
     */
    fun expandMedici(lista: List<StrutturaResultDomainModel>): List<StrutturaResultDomainModel> {
        val expandedList = mutableListOf<StrutturaResultDomainModel>()
        for (struttura in lista) {
            val medici = struttura.medici
            if (medici != null) {
                for (medico in medici) {
                    expandedList.add(StrutturaResultDomainModel(struttura.struttura, listOf(medico), null))
                }
            }
        }
        return expandedList
    }

    fun getNextStep(): NavDirections? {
        // isPacchettoFlow is false in this class, so only a subclass reaches the package branch.
        return if (isPacchettoFlow()) {
            // With no package set, listaPrestazioniPacchetto is null.
            val pacchetto = picData.pacchetto.value as PacchettoDomainModel?
            navManager.getNextStep(
                listaPrestazioniPacchetto = pacchetto?.prestazioni
            )
        } else {
            navManager.getNextStep()
        }
    }

    fun findStrutturaByCodice(codiceUnivoco: String): StrutturaResultDomainModel {
        // The key is the two codes joined with no separator, e.g. structure "12" and sede "3"
        // match "123". first throws NoSuchElementException when nothing matches.
        return strutture.first { codiceUnivoco == it.struttura?.codiceStruttura + it.struttura?.codiceSede }
    }

    /**
     * Sends Loading, then UrlLink with the fetched URL or GenericFailure.
     */
    fun loadUrlLink() {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    globalUseCase.getSOSsmartUrl().bimap(
                        {
                            sendAction(ViewAction.GenericFailure(it))
                        },
                        {
                            sendAction(ViewAction.UrlLink(it))
                        }
                    )
                }
            } catch (handledGenericException: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(handledGenericException))
            }
        }
    }

    /**
     * Copies the elements, so later changes to lista are not seen. Passing getStrutture() itself
     * would be emptied by clear before addAll runs.
     */
    fun setStrutture(lista: List<StrutturaResultDomainModel>) {
        this.strutture.clear()
        this.strutture.addAll(lista)
    }

    // Every action resets all the other state flags
    override fun onReduceState(viewAction: ViewAction): ViewState {
        // Argument order is isLoading, isError, isSuccess, isSceltaOpzione, hasNoPrestazioni,
        // goToDettaglio, goToLista, isUrlLink, isVerifyKO.
        return when (viewAction) {
            is ViewAction.Loading -> state.copy(true, false, false, false, false, false, false, false, false)
            is ViewAction.GenericFailure -> state.copy(false, true, false, false, false, false, false, false, false)
            is ViewAction.SceltaOpzione -> state.copy(false, false, false, true, false, false, false, false, false)
            is ViewAction.NoPrestazioni -> state.copy(false, false, false, false, true, false, false, false, false)
            is ViewAction.GoToDettaglioStruttura -> {
                // The LiveData is written before the new state is returned, so the sede is
                // available when goToDettaglio turns true.
                sedeResult.value = viewAction.struttura
                state.copy(false, false, false, false, false, true, false, false, false)
            }
            is ViewAction.GoToLista -> state.copy(false, false, false, false, false, false, true, false, false)
            is ViewAction.UrlLink -> {
                urlResult.value = viewAction.url
                state.copy(false, false, false, false, false, false, false, true, false)
            }
            is ViewAction.VerifyKO -> {
                state.copy(false, false, false, false, false, false, false, false, true)
            }
        }
    }

    /**
     * Writes the chosen sede and its services into PICData. It then cuts both selection lists to
     * at most their first element and turns null into an empty list. For example, a selected
     * package [a, b, c] becomes [a].
     */
    fun selectStruttura(struttura: StrutturaResultDomainModel) {
        picData.sedeStruttura.value = struttura.struttura
        picData.prestazioniStruttura.value = struttura.prestazioni

        if (picData.prestazioniSelezionatePacchetto.value.isNullOrEmpty()) {
            picData.prestazioniSelezionatePacchetto.value = emptyList()
        } else {
            picData.prestazioniSelezionatePacchetto.value = listOf(picData.prestazioniSelezionatePacchetto.value!![0])
        }

        // This reads the value just copied from struttura.prestazioni, so it tests that list.
        if (!picData.prestazioniStruttura.value.isNullOrEmpty()) {
            picData.prestazioniStruttura.value = listOf(picData.prestazioniStruttura.value!![0])
        } else {
            picData.prestazioniStruttura.value = emptyList()
        }

        // Results with services always go to SceltaOpzione. Without services, only lab exams, or
        // dental care without a voucher, still offer the choice. Everything else gets
        // NoPrestazioni.
        if (!struttura.prestazioni.isNullOrEmpty()) {
            sendAction(ViewAction.SceltaOpzione)
        } else {
            if (picData.tipoPrestazione.value == PacchettoType.ESAMI_LABORATORIO ||
                (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA && !hasVoucher())
            ) {
                sendAction(ViewAction.SceltaOpzione)
            } else {
                sendAction(ViewAction.NoPrestazioni)
            }
        }
    }

    /**
     * A null isVoucher counts as no voucher.
     */
    private fun hasVoucher() = picData.isVoucher.value == true

    fun getStrutture() = strutture
    /**
     * An unset flag reads as false.
     */
    fun isMostraTutti() = picData.mostraTutti.value ?: false
    fun getSedeLiveData() = sedeLiveResult
    fun getErrorLiveData() = errorLiveResult
    fun getUrlLiveData() = urlLiveResult
    fun selectSede(struttura: SedeDomainModel) {
        sendAction(ViewAction.GoToDettaglioStruttura(struttura))
    }

    fun hasTipoPrestazione() = picData.tipoPrestazione.value != null

    /**
     * Only element 0 is inspected, and first throws NoSuchElementException on an empty list.
     */
    fun isNoMedici(lista: List<StrutturaResultDomainModel>) = lista.first().medici == null

    /**
     * Returns false unconditionally in this class.
     */
    fun isExtraFilterEnabled() = false

    open fun isPacchettoFlow() = false

    fun isCampagna() = picData.tipoPrestazione.value == PacchettoType.CAMPAGNA

    /**
     * Emits GoToLista, which sets only the goToLista flag.
     */
    fun requestMapRefresh() {
        sendAction(ViewAction.GoToLista)
    }

    fun setResultListMapPosition() {
        // The position is recorded only once a service type has been chosen.
        if (hasTipoPrestazione()) {
            picData.currentPosition.value = PICDestinations.RESULT_LIST_MAP
        }
    }

    /**
     * Writes straight into the shared PICData, so the change outlives this ViewModel.
     */
    fun setMostraTutti(stato: Boolean) {
        picData.mostraTutti.value = stato
    }
}
