/*
 * Backs a DDR summary screen. loadIntestatari fills display LiveData from the logged-in user's
 * context in authState and from the beneficiary and services held in the shared ddrBin, then
 * chooses which IBAN to offer. selectIban, resetIban and setIntegrazione write the user's choices
 * back into ddrBin. invia submits ddrBin through the use case, and the outcome comes back as a
 * ViewAction. onReduceState turns each action into a ViewState with exactly one flag true, and
 * also pushes the returned practice or error text into LiveData.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class DdrRiepilogoViewModel(
    private val authState: AuthState,
    private val ddrBin: DDRBin,
    private val riepilogoUseCase: RiepilogoUseCase
) :
    BaseViewModel<DdrRiepilogoViewModel.ViewState, DdrRiepilogoViewModel.ViewAction>(
        ViewState(),
        authState
    ) {

    /**
     * Each reduction in onReduceState copies this state with one flag true and every other flag
     * false, so observers can branch on a single flag.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNoPrivacy : Boolean = false,
        val isTabDefault : Boolean = false,
        val isTabAltro : Boolean = false
    ) : BaseViewState(
        isLoading = isLoading,
        isError = isError,
        isSuccess = isSuccess
    )

    /**
     * Actions are passed to sendAction, and onReduceState maps each one to the next ViewState.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class RiepilogoSuccess(val pratica: DDRDomainModel) : ViewAction()
        data class RiepilogoGenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
        object NoPrivacy : ViewAction()
        object TabDefault : ViewAction()
    }

    /**
     * loadIntestatari fills these three as "surname name" or "fiscal code - birth date" strings.
     */
    val intestatarioUtente = MutableLiveData<String>()
    val intestatarioBeneficiario = MutableLiveData<String>()
    val beneficiarioCodFiscaleData = MutableLiveData<String>()
    /**
     * Private so the view can only observe it through prestazioniLive; loadIntestatari copies it
     * from ddrBin.
     */
    private val prestazioni = MutableLiveData<List<DDRDatiPrestazioneDomainModel>>()

    /**
     * This class only reads this pair, in selectIban(false), resetIban and isIbanValid, so whoever
     * owns the view model must set it before those calls.
     */
    val ibanPredefinito = MutableLiveData<String>()
    val intestatarioIbanPredefinito = MutableLiveData<String>()

    /**
     * Written by updateIban and exposed read-only through ibanUtenteLive.
     */
    private val ibanUtente = MutableLiveData<String>()
    val intestatarioIbanUtente = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()

    /**
     * Set only while a RiepilogoSuccess action is reduced.
     */
    private val praticaData = MutableLiveData<DDRDomainModel>()

    val ibanPredefinitoLive: LiveData<String>
        get() {
            return ibanPredefinito
        }

    val intestatarioIbanPredefinitoLive: LiveData<String>
        get() {
            return intestatarioIbanPredefinito
        }

    val ibanUtenteLive: LiveData<String>
        get() {
            return ibanUtente
        }

    val intestatarioIbanUtenteLive: LiveData<String>
        get() {
            return intestatarioIbanUtente
        }

    val errorMessageLive: LiveData<String>
        get() {
            return errorMessage
        }

    val praticaLive: LiveData<DDRDomainModel>
        get() {
            return praticaData
        }

    val prestazioniLive: LiveData<List<DDRDatiPrestazioneDomainModel>>
        get() {
            return prestazioni
        }

    // Uses the beneficiary's IBAN when present, otherwise the one of the logged-in user
    private fun updateIban() {
        // A null beneficiary also takes the else branch, because the safe call gives null and
        // isNullOrEmpty is true.
        if (!(ddrBin.beneficiario.value as NominativoResultDomainModel?)?.iban.isNullOrEmpty()) {
            ibanUtente.value =(ddrBin.beneficiario.value!! as NominativoResultDomainModel).iban
            // Reads intestatarioBeneficiario, so it depends on loadIntestatari having just set it;
            // that is why updateIban runs last there.
            intestatarioIbanUtente.value = intestatarioBeneficiario.value
        } else {
            // The user's IBAN may itself be null here, and then ibanUtente ends up null.
            ibanUtente.value = (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
                ?.nominativo?.iban
            intestatarioIbanUtente.value =  intestatarioUtente.value
        }
    }


    fun privacyAccepted(): Boolean{
        return true
    }

    /**
     * Open, so a subclass can turn the other tab off.
     */
    open fun isTabAltroEnabled() : Boolean{
        return true
    }

    fun isFgWelfareVisible(): Boolean {
        // True only when fgWelfareVisible is exactly true and the code text equals "01", ignoring
        // case. A null context, config or configDDR gives false.
        return  (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
            ?.config?.configDDR?.fgWelfareVisible == true &&
                 (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
                     ?.config?.configDDR?.fgWelfareCodText != null &&
                (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
            ?.config?.configDDR?.fgWelfareCodText.equals("01", ignoreCase = true)
    }

    fun selectIban(bIbanPredefinito: Boolean) {
        // Passing true copies the pair computed by updateIban. Passing false copies the
        // ibanPredefinito pair, the same as resetIban.
        if (bIbanPredefinito) {
            ddrBin.iban.value = ibanUtente.value
            ddrBin.intestatarioIban.value = intestatarioIbanUtente.value
        } else {
            ddrBin.iban.value = ibanPredefinito.value
            ddrBin.intestatarioIban.value = intestatarioIbanPredefinito.value
        }
    }

    fun resetIban() {
        ddrBin.iban.value = ibanPredefinito.value
        ddrBin.intestatarioIban.value = intestatarioIbanPredefinito.value
    }

    fun applyWelfareDefault() : Boolean{
        // The returned value is the default that was applied, so false means either the default
        // was false or nothing was applied. In the second case ddrBin.integrazione is left
        // unchanged.
        val fgWelfareDefaultSelected = (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
            ?.config?.configDDR?.fgWelfareDefaultSelected
        if (isFgWelfareVisible() && fgWelfareDefaultSelected != null) {
            setIntegrazione(fgWelfareDefaultSelected)
            return fgWelfareDefaultSelected
        }
        return false
    }

    fun loadIntestatari() {
        // Null parts print as the text "null", so a missing nominativo gives "null null".
        intestatarioUtente.value = "${
            (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
                ?.nominativo?.denCognome
        } ${
            (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
                ?.nominativo?.denNome
        }"
        intestatarioBeneficiario.value = "${
            (ddrBin.beneficiario.value as NominativoResultDomainModel?)?.denCognome
        } ${
            (ddrBin.beneficiario.value as NominativoResultDomainModel?)?.denNome
        }"
        // Gives for example "<codFiscale> - <date>", with the date formatted by CommonTypeUtils.
        beneficiarioCodFiscaleData.value = "${(ddrBin.beneficiario.value as NominativoResultDomainModel?)?.codFiscale} - ${
            CommonTypeUtils.transformDateToPresentationSmall(
                (ddrBin.beneficiario.value as NominativoResultDomainModel?)?.dataNascita
            )
        }"
        prestazioni.value = (ddrBin.prestazioni.value as List<DDRDatiPrestazioneDomainModel>?)
        updateIban()
    }

    fun invia() {
        // Loading is sent before the coroutine starts, so the loading state shows at once.
        sendAction(
            ViewAction.Loading

        )
        // Runs in viewModelScope, so the submission is cancelled if the view model is cleared.
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Left carries the error message and Right carries the saved practice; each
                    // becomes its matching action.
                    when (val riepilogoResponse = riepilogoUseCase.sendDDR(ddrBin)) {
                        is Either.Left ->
                            sendAction(
                                ViewAction.RiepilogoGenericFailure(
                                    riepilogoResponse.value
                                )
                            )
                        is Either.Right ->
                            sendAction(
                                ViewAction.RiepilogoSuccess(
                                    riepilogoResponse.value
                                )
                            )
                    }
                }
            } catch (e: HandledGenericException) {
                // A HandledGenericException thrown during the call becomes the same failure
                // action, built from its errMsg. Other exceptions are not caught here.
                sendAction(ViewAction.RiepilogoGenericFailure(HandledGenericErrorMessage(e.errMsg)))
            }
        }
    }

    fun setIntegrazione(isChecked: Boolean) {
        // Stored as the string "true" or "false".
        ddrBin.integrazione.value = isChecked.toString()
    }

    fun isIbanValid(): Boolean {
        // Valid only when both the default IBAN and its holder are non-null and non-empty.
        return !ibanPredefinito.value.isNullOrEmpty() &&
                !intestatarioIbanPredefinito.value.isNullOrEmpty()
    }

    fun intestatarioIbanContesto(): String? {
        // Null when the context, nominativo or field is missing.
        return (authState.contestoUtente.value as ContestoUtenteResultDomainModel?)
            ?.nominativo?.intestatarioIban
    }

    /**
     * Besides building the state, the success and failure branches write praticaData and
     * errorMessage, so those LiveData change as a side effect of reduction.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {

        is ViewAction.Loading -> {
            state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                isNoPrivacy = false,
                isTabDefault = false,
                isTabAltro = false
            )
        }
        is ViewAction.RiepilogoSuccess -> {
            // Stored before the success state is returned.
            praticaData.value = viewAction.pratica
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                isNoPrivacy = false,
                isTabDefault = false,
                isTabAltro = false
            )
        }
        is ViewAction.NoPrivacy ->{
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isNoPrivacy = true,
                isTabDefault = false,
                isTabAltro = false
            )
        }
        is ViewAction.RiepilogoGenericFailure -> {
            // Stored before the error state is returned, so the message is available for display.
            errorMessage.value = viewAction.error.errMsg
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isNoPrivacy = false,
                isTabDefault = false,
                isTabAltro = false
            )
        }
        is ViewAction.TabDefault ->{
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isNoPrivacy = false,
                isTabDefault = true,
                isTabAltro = false
            )
        }
    }

    fun onNoPrivacy() {
        sendAction( ViewAction.NoPrivacy)
    }

    /**
     * Open, so subclasses can change what selecting the default tab does.
     */
    open fun onTabDefault() {
        sendAction( ViewAction.TabDefault)
    }
}
