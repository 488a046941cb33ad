/*
 * Builds and keeps the list of PrestazioneDannoDomainModel entries that the user picks from a
 * fetched catalogue of service clusters. The entries live in the shared picData.prestazioniDanni,
 * which this view model reads and replaces, and it republishes them to the view through
 * danniLiveData. The usual flow is recuperaPrestazioni to load the clusters, filterClusters as the
 * user types, addDanno to append a choice, and verifyDanni to check the newest entry, which may
 * start an asynchronous chapter lookup before republishing. Each step reports progress through
 * sendAction, and onReduceState turns every action into a ViewState.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDannoDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class PrestazioniDanniViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val prestazioneUseCase: PrestazioneUseCase
) : BaseViewModel<PrestazioniDanniViewModel.ViewState, PrestazioniDanniViewModel.PrestazioniDanniAction>(
    initialState = ViewState(),
    authState = authState
) {
    /**
     * The view only sees filteredClusters, while allClusters keeps the full fetch result so that
     * each filter starts again from the whole list and fetchPrestazioni can skip a second load.
     */
    private val filteredClusters: MutableLiveData<List<PrestazioneClusterResultDomainModel>> = MutableLiveData()
    private val allClusters: MutableLiveData<List<PrestazioneClusterResultDomainModel>> = MutableLiveData()
    /**
     * Only reloadDanni and removeDanno write this field, so an addDanno call by itself does not
     * change danniLiveData.
     */
    private val danniResults: MutableLiveData<List<PrestazioneDannoDomainModel>> = MutableLiveData()

    val clustersLiveData: LiveData<List<PrestazioneClusterResultDomainModel>> = filteredClusters
    val danniLiveData: LiveData<List<PrestazioneDannoDomainModel>> = danniResults

    open fun getNextStep() = navManager.getNextStep()

    /**
     * A null list and an empty list both lead to NoDanniAction, which the reducer maps to
     * hasNotDanni.
     */
    fun validateDanni() {
        if (picData.prestazioniDanni.value.isNullOrEmpty()) {
            sendAction(PrestazioniDanniAction.NoDanniAction)
        } else {
            sendAction(PrestazioniDanniAction.SuccessAction)
        }
    }

    fun addDanno(prestazione: PrestazioneClusterResultDomainModel) {
        // The contract code comes from the selected site, and falls back to the cluster's
        // codPrestazione when there is no site or the site has no code.
        val contratto = picData.sedeStruttura.value?.codiceContratto ?: prestazione.codPrestazione
        // The new entry has an empty cure list and capitoloCercato set to false, so the next
        // verifyDanni call will try a chapter lookup for it; the last two positional arguments are
        // null.
        val prestazioneDanno = PrestazioneDannoDomainModel(
            contratto,
            prestazione.codPrestazioneMaster,
            prestazione.denPrestazione,
            prestazione.denPrestazione,
            listOf(),
            capitoloCercato = false,
            null,
            null
        )
        // The null or empty case is handled here because danni() forces the list to be non-null.
        // Both branches assign a new list instead of mutating the old one, so LiveData observers
        // receive a new value.
        if (picData.prestazioniDanni.value.isNullOrEmpty()) {
            picData.prestazioniDanni.value = listOf(prestazioneDanno)
        } else {
            val tmpNewList: MutableList<PrestazioneDannoDomainModel> = danni().toMutableList()
            tmpNewList.add(prestazioneDanno)
            picData.prestazioniDanni.value = tmpNewList.toList()
        }
    }

    /**
     * Only the last entry is checked, which is the one that addDanno appended most recently. An
     * entry with no dental cures is removed, an entry that was already looked up is republished,
     * and any other entry triggers a lookup.
     */
    fun verifyDanni() {
        val tmpPrestazioni = picData.prestazioniDanni.value
        if (!tmpPrestazioni.isNullOrEmpty()) {
            val tmpDanno = tmpPrestazioni.last()
            //se la lista delle cure dentarie è nulla o vuota il danno viene rimosso subito
            if (tmpDanno.listaCuraDentaria.isNullOrEmpty()) removeDanno(tmpDanno)
            else if (tmpDanno.capitoloCercato) {
                reloadDanni()
            } else {
                // The flag is set before the coroutine starts, so a second call during the lookup
                // takes the reloadDanni branch instead of starting another request. The object is
                // changed in place inside the shared list.
                tmpDanno.capitoloCercato = true
                sendAction(PrestazioniDanniAction.LoadingAction)
                viewModelScope.launch {
                    try {
                        coroutineScope {
                            // The query needs a beneficiary with non-null first and last names,
                            // and it uses today's date formatted year first.
                            val capDomain = CapitoloDomainModel(
                                cognome = beneficiario().denCognome!!,
                                nome = beneficiario().denNome!!,
                                legameParentela = beneficiarioParentela(),
                                tipologia = "OD",
                                dataRiferimento = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!,
                                tipoPratica = "DIRETTA",
                                denPrestazione = tmpDanno.prestazione
                            )
                            // Both outcomes end in reloadDanni, so the view leaves the loading
                            // state whether or not a chapter was found. On Left, the entry is kept
                            // without chapter codes.
                            when (val result = prestazioneUseCase.cercaCapitoloPrestazione(
                                capDomain
                            )
                            ) {
                                is Either.Left -> {
                                    reloadDanni()
                                }
                                is Either.Right -> {
                                    // The codes are written into the same object that picData
                                    // already holds, so reloadDanni republishes them without
                                    // building a new list.
                                    tmpDanno.codCapitolo = result.value.codCapitolo
                                    tmpDanno.codOpzione = result.value.codOpzione
                                    reloadDanni()
                                }
                            }
                        }
                    } catch (exc: HandledGenericI18NErrorMessage) {
                        // A thrown handled error also only republishes. The entry keeps
                        // capitoloCercato set to true, so later verifyDanni calls do not retry the
                        // lookup.
                        reloadDanni()
                    }
                }
            }
        }
    }

    /**
     * ContinuaAction clears the loading flag, and then the shared list is published to the view
     * unchanged.
     */
    private fun reloadDanni() {
        sendAction(PrestazioniDanniAction.ContinuaAction)
        danniResults.value = picData.prestazioniDanni.value
    }

    /**
     * Removes the first element equal to the argument, then gives picData and the view separate
     * copies of the result. The call to danni() requires picData to already hold a non-null list.
     */
    fun removeDanno(prestazioneDanno: PrestazioneDannoDomainModel) {
        val tmpMutablelList = danni().toMutableList()
        tmpMutablelList.remove(prestazioneDanno)
        picData.prestazioniDanni.value = tmpMutablelList.toList()
        danniResults.value = tmpMutablelList.toList()
    }

    private fun fetchPrestazioni() {
        // Once clusters are cached, nothing happens. With no selected site, nothing happens
        // either: no action is sent, so the view state stays as it was.
        if (allClusters.value.isNullOrEmpty()) {
            picData.sedeStruttura.value?.also {
                sendAction(PrestazioniDanniAction.LoadingAction)
                viewModelScope.launch {
                    try {
                        coroutineScope {
                            // The request combines the beneficiary's personal data, the site's
                            // network, structure and site codes, and the reference date from
                            // getDataRiferimento. Each of these values is forced non-null.
                            val cluster = PrestazioneClusterDomainModel(
                                tipoEmissione = "DENTARIA_PIANO_DI_CURA",
                                tipoPratica = "DIRETTA",
                                denNome = beneficiario().denNome!!,
                                denCognome = beneficiario().denCognome!!,
                                codFiscale = beneficiario().codFiscale!!,
                                dataNascita = CommonTypeUtils.transformDateToPresentationYearFirst(beneficiario().dataNascita)!!,
                                tipoLegame = beneficiarioParentela(),
                                codNetwork = it.codiceNetwork!!,
                                codStruttura = it.codiceStruttura!!,
                                codSede = it.codiceSede!!,
                                dataRiferimento = getDataRiferimento()
                            )
                            // Both an error and an empty successful result become
                            // PrestazioniFailure. A non-empty result fills both lists, so the view
                            // starts from an unfiltered catalogue.
                            when (val result = prestazioneUseCase.getPrestazioniCluster(cluster)) {
                                is Either.Left -> sendAction(PrestazioniDanniAction.PrestazioniFailure(result.value))
                                is Either.Right -> if (result.value.isNotEmpty()) {
                                    allClusters.value = result.value
                                    filteredClusters.value = result.value
                                    sendAction(PrestazioniDanniAction.ContinuaAction)
                                } else {
                                    //lista vuota
                                    sendAction(
                                        PrestazioniDanniAction.PrestazioniFailure(
                                            HandledGenericErrorMessage(
                                                "lista vuota"
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } catch (error: HandledGenericI18NErrorMessage) {
                        // send error to view
                        this@PrestazioniDanniViewModel.sendAction(
                            PrestazioniDanniAction.PrestazioniFailure(
                                error
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * For a voucher, the date is today. Otherwise, with an appointment it is the appointment date,
     * and without one it is the first element of the date interval cast to Date. The isVoucher
     * value must be set, and isAppuntamento must be set whenever the flow is not a voucher.
     */
    open fun getDataRiferimento(): String {
        val tmpDate: String
        if (picData.isVoucher.value!!)
            tmpDate = CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!
        else {
            if (picData.isAppuntamento.value!!)
                tmpDate = CommonTypeUtils.transformDateToPresentationYearFirst(
                    picData.appuntamentoData.value
                )!!
            else
                tmpDate =
                    CommonTypeUtils.transformDateToPresentationYearFirst(
                        picData.appuntamentoDateIntervallo.value!!.first as Date
                    )!!
        }
        return tmpDate
    }

    /**
     * A cluster is kept when the criteria appear, ignoring case, in its denPrestazione or its
     * descPrestazioneClinica. For example, "abc" matches "xABCy". Null criteria restore the full
     * list, and if nothing was fetched yet the filtered value becomes null.
     */
    fun filterClusters(criteria: String?) {
        if (criteria != null) {
            filteredClusters.value =
                allClusters.value?.filter {
                    it.denPrestazione!!.contains(
                        criteria,
                        true
                    ) || it.descPrestazioneClinica!!.contains(
                        criteria,
                        true
                    )
                }
        } else {
            filteredClusters.value = allClusters.value
        }
    }

    /**
     * These helpers force the shared values to be non-null, so callers must only use them once
     * picData has been filled.
     */
    private fun danni() = picData.prestazioniDanni.value!!

    private fun beneficiario() = picData.beneficiario.value!!

    private fun beneficiarioParentela() = picData.beneficiarioParentela.value

    /**
     * The reducer sets exactly one of the five flags to true for each action, so the view can
     * treat them as mutually exclusive.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val hasNotDanni: Boolean = false,
        val isContinua: Boolean = false
    ) : BaseViewState(isLoading = isLoading, isError = isError, isSuccess = isSuccess)

    /**
     * The private constructor keeps every subclass inside this sealed class, which lets the when
     * expression in onReduceState cover all of them without an else branch.
     */
    sealed class PrestazioniDanniAction private constructor() : BaseAction {
        object LoadingAction : PrestazioniDanniAction()
        object SuccessAction : PrestazioniDanniAction()
        object NoDanniAction : PrestazioniDanniAction()

        /**
         * The error is stored privately; the reducer switches only on the action's type and does
         * not read it.
         */
        data class PrestazioniFailure(private val error: HandledGenericException) : PrestazioniDanniAction()

        object ContinuaAction : PrestazioniDanniAction()
    }

    /**
     * Each branch sets every flag explicitly instead of changing just one, so no flag from an
     * earlier action carries over into the new state.
     */
    override fun onReduceState(viewAction: PrestazioniDanniAction): ViewState = when (viewAction) {
        is PrestazioniDanniAction.LoadingAction -> state.copy(isLoading = true, isError = false, isSuccess = false, hasNotDanni = false, isContinua = false)
        is PrestazioniDanniAction.PrestazioniFailure -> state.copy(isError = true, isLoading = false, isSuccess = false, hasNotDanni = false, isContinua = false)
        is PrestazioniDanniAction.SuccessAction -> state.copy(isError = false, isLoading = false, isSuccess = true, hasNotDanni = false, isContinua = false)
        is PrestazioniDanniAction.ContinuaAction -> state.copy(isError = false, isLoading = false, isSuccess = false, hasNotDanni = false, isContinua = true)
        is PrestazioniDanniAction.NoDanniAction -> state.copy(isError = false, isLoading = false, isSuccess = false, hasNotDanni = true, isContinua = false)
    }

    /**
     * Records PRESTAZIONI_DANNI as the current position in the shared picData.
     */
    fun navigateToPrestazioniDanni() {
        picData.currentPosition.value = PICDestinations.PRESTAZIONI_DANNI
    }

    /**
     * Calling this again after a successful load does nothing, because fetchPrestazioni returns
     * early while allClusters is filled.
     */
    fun recuperaPrestazioni() {
        fetchPrestazioni()
    }

}
