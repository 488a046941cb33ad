/*
 * Holds the state of the contact-details screen. refreshContatti records whether the user is
 * authenticated, then loads contacts through either the user use case or the guest use case.
 * loadUrlLink fetches a single URL. Each outcome becomes a ViewAction that onReduceState turns
 * into a ViewState, publishing the payload to contatti or urlLink. MediatorLiveData chains built
 * in init derive field and container visibility from contatti, authentication, the smart-forms
 * config in authState and a secondary-office switch, while updateFields copies the same model into
 * text fields on demand.
 */
package it.melvaro.citrus2.feature.menu.presentation.contatti

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.menu.domain.usecase.ContattiGuestUseCase
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * authState goes to the base class and is also read directly by isSmartFormsDisabled.
 */
class ContattiViewModel(
    private val authState: AuthState,
    private val contattiUseCase: MenuUseCase,
    private val contattiGuestUseCase: ContattiGuestUseCase,
) : BaseViewModel<ContattiViewModel.ViewState, ContattiViewModel.ViewAction>(ViewState(), authState) {
    /**
     * Set only by refreshContatti. The phone and address visibility rules read it when contatti
     * emits, so it has to hold the right value before contacts arrive.
     */
    private val _authenticated = MutableLiveData<Boolean>()
    val authenticated: LiveData<Boolean> = _authenticated

    /**
     * The single source for every visibility mediator in init and for updateFields. It is written
     * only when a Success action is reduced.
     */
    private val _contatti = MutableLiveData<ContattiDomainModel>()
    val contatti: LiveData<ContattiDomainModel> = _contatti

    /**
     * Written only when a UrlLink action is reduced, after loadUrlLink gets a successful result.
     */
    private val _urlLink = MutableLiveData<UrlDomainModel>()
    val urlLink: LiveData<UrlDomainModel> = _urlLink

    //campi
    private val _email = MutableLiveData<String>()
    /**
     * These text fields change only when updateFields runs, never directly from a load.
     */
    val email: LiveData<String> = _email

    private val _numeroPagamento = MutableLiveData<String>()
    val numeroPagamento: LiveData<String> = _numeroPagamento

    private val _numeroVerde = MutableLiveData<String>()
    val numeroVerde: LiveData<String> = _numeroVerde

    private val _numeroEstero = MutableLiveData<String>()
    val numeroEstero: LiveData<String> = _numeroEstero

    private val _indirizzo = MutableLiveData<String>()
    val indirizzo: LiveData<String> = _indirizzo

    private val _indirizzoSedeLegale = MutableLiveData<String>()
    val indirizzoSedeLegale: LiveData<String> = _indirizzoSedeLegale

    private val _telefonoSedeLegale = MutableLiveData<String>()
    val telefonoSedeLegale: LiveData<String> = _telefonoSedeLegale

    private val _indirizzoSedeSecondaria = MutableLiveData<String>()
    val indirizzoSedeSecondaria: LiveData<String> = _indirizzoSedeSecondaria

    private val _telefonoSedeSecondaria = MutableLiveData<String>()
    val telefonoSedeSecondaria: LiveData<String> = _telefonoSedeSecondaria

    //visibilità
    val emailVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * A mediator recomputes only when a source emits while the mediator is observed. Before the
     * first emission its value is null, not false.
     */
    val telefonoAgevolatoVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val numeroVerdeVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val numeroEsteroVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val contattiContainerVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val iconaNumeroVerdeVisibility: MediatorLiveData<Boolean> = MediatorLiveData()

    val indirizzoDdrVisibility: MediatorLiveData<Boolean> = MediatorLiveData()

    val indirizzoLegaleVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val telefonoLegaleVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val sedeLegaleContainerVisibility: MediatorLiveData<Boolean> = MediatorLiveData()

    val indirizzoSecondariaVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val telefonoSecondariaVisibility: MediatorLiveData<Boolean> = MediatorLiveData()
    val sedeSecondariaContainerVisibility: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Every action other than UrlLink sets isUrlLink back to false, so it marks only the latest
     * result.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isUrlLink: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction: BaseAction {
        object Loading : ViewAction()
        data class Success(val contatti: ContattiDomainModel) : ViewAction()
        data class GenericFailure(val error: HandledGenericException) : ViewAction()
        data class UrlLink(val url: UrlDomainModel) : ViewAction()
    }

    init {

        // No authentication check here, so guests also see the email when it is non-blank and
        // smart forms are off.
        emailVisibility.addSource(contatti) { contatti ->

            emailVisibility.value = contatti.email?.isNotBlank() == true && isSmartFormsDisabled()

        }

        // authenticated.value is read at emission time, not observed. A later change in
        // authentication does not update these until contatti emits again.
        telefonoAgevolatoVisibility.addSource(contatti) { contatti ->
            telefonoAgevolatoVisibility.value = contatti.numeroPagamento?.isNotBlank() == true && authenticated.value == true
        }

        numeroVerdeVisibility.addSource(contatti) { contatti ->
            numeroVerdeVisibility.value = contatti.numeroVerde?.isNotBlank() == true && authenticated.value == true
        }

        numeroEsteroVisibility.addSource(contatti) { contatti ->
            numeroEsteroVisibility.value = contatti.numeroEstero?.isNotBlank() == true && authenticated.value == true
        }

        // These locals live on in the closures and hold the latest value of each phone visibility.
        // Each source updates its own flag and recomputes the OR, e.g. agevolato false, verde
        // true, estero false gives true.
        var telefonoAgevolatoFlag = false
        var telefonoVerdeFlag = false
        var telefonoEsteroFlag = false

        contattiContainerVisibility.addSource(telefonoAgevolatoVisibility){value->
            telefonoAgevolatoFlag = value
            contattiContainerVisibility.value = telefonoAgevolatoFlag || telefonoVerdeFlag || telefonoEsteroFlag
        }

        contattiContainerVisibility.addSource(numeroVerdeVisibility){value->
            telefonoVerdeFlag = value
            contattiContainerVisibility.value = telefonoAgevolatoFlag || telefonoVerdeFlag || telefonoEsteroFlag
        }

        contattiContainerVisibility.addSource(numeroEsteroVisibility){value->
            telefonoEsteroFlag = value
            contattiContainerVisibility.value = telefonoAgevolatoFlag || telefonoVerdeFlag || telefonoEsteroFlag
        }

        var telAgevolato = false
        var telEstero = false

        // Only agevolato and estero phone visibility drive the icon; numeroVerdeVisibility is not
        // one of its sources.
        iconaNumeroVerdeVisibility.addSource(telefonoAgevolatoVisibility) {
            telAgevolato = it
            iconaNumeroVerdeVisibility.value = telAgevolato || telEstero
        }

        iconaNumeroVerdeVisibility.addSource(numeroEsteroVisibility) {
            telEstero = it
            iconaNumeroVerdeVisibility.value = telAgevolato || telEstero
        }

        // If any address part (azienda, via, cap, comune or provincia) is non-blank, the result
        // equals the authentication flag. If every part is null or blank, the result is false for
        // all users.
        indirizzoDdrVisibility.addSource(contatti){contatti->

            indirizzoDdrVisibility.value = if(!contatti.azienda.isNullOrBlank()||!contatti.via.isNullOrBlank()||!contatti.cap.isNullOrBlank()||
                !contatti.comune.isNullOrBlank()||!contatti.provincia.isNullOrBlank()) {
                authenticated.value == true
            }else{
                false
            }
        }

        // Registered-office address visibility does not depend on authentication, unlike the main
        // address.
        indirizzoLegaleVisibility.addSource(contatti) {contatti->

            indirizzoLegaleVisibility.value = if(!contatti.capSedeLegale.isNullOrBlank()||!contatti.viaSedeLegale.isNullOrBlank()||!contatti.comuneSedeLegale.isNullOrBlank()
                    ||!contatti.provinciaSedeLegale.isNullOrBlank()){
                true
            }else{
                false
            }

        }

        telefonoLegaleVisibility.addSource(contatti) {contatti->
            telefonoLegaleVisibility.value = contatti.telefonoSedeLegale.isNullOrBlank()==false
        }

        var indirizzoLegale = false
        var telefonoLegale = false

        // The registered-office container shows when its address or its phone is visible.
        sedeLegaleContainerVisibility.addSource(indirizzoLegaleVisibility){indirizzo->
            indirizzoLegale = indirizzo
            sedeLegaleContainerVisibility.value = indirizzoLegale || telefonoLegale
        }

        sedeLegaleContainerVisibility.addSource(telefonoLegaleVisibility){telefono->
            telefonoLegale = telefono
            sedeLegaleContainerVisibility.value = indirizzoLegale || telefonoLegale
        }

        // When content is present, both secondary-office rules return isSedeSecondariaEnabled's
        // result rather than true.
        indirizzoSecondariaVisibility.addSource(contatti) {contatti->
            indirizzoSecondariaVisibility.value = when{
                !contatti.capSedeSecondaria.isNullOrBlank()||!contatti.viaSedeSecondaria.isNullOrBlank()||
                        !contatti.comuneSedeSecondaria.isNullOrBlank()||!contatti.provinciaSedeSecondaria.isNullOrBlank() -> isSedeSecondariaEnabled()
                else -> false
            }
        }

        telefonoSecondariaVisibility.addSource(contatti) {contatti->
            telefonoSecondariaVisibility.value = contatti.telefonoSedeSecondaria?.isNotBlank() ==true && isSedeSecondariaEnabled()
        }

        var indirizzo = false
        var telefono = false

        // This container combines its sources with AND: address true and phone false gives false.
        sedeSecondariaContainerVisibility.addSource(indirizzoSecondariaVisibility){indirizzoSecondaria->
           indirizzo = indirizzoSecondaria

            sedeSecondariaContainerVisibility.value = indirizzo && telefono
        }

        sedeSecondariaContainerVisibility.addSource(telefonoSecondariaVisibility){telefonoSecondaria->
            telefono = telefonoSecondaria

            sedeSecondariaContainerVisibility.value = indirizzo && telefono
        }

    }

    /**
     * Loading is sent before the coroutine starts. A Left result and a HandledGenericException
     * thrown by the call both end as GenericFailure; other exception types are not caught here.
     */
    private fun loadContatti() {
        sendAction(ViewAction.Loading)

        viewModelScope.launch {
            try {
                coroutineScope {
                    val result = contattiUseCase.getContattiUser()

                    result.fold(
                        ifLeft = { sendAction(ViewAction.GenericFailure(it)) },
                        ifRight = { sendAction(ViewAction.Success(it)) }
                    )
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    /**
     * Same flow as loadContatti but through the guest use case. Both emit the same Success action,
     * so the visibility rules can tell guests and users apart only through authenticated.
     */
    private fun loadContattiGuest() {
        sendAction(ViewAction.Loading)

        viewModelScope.launch {
            try {
                coroutineScope {
                    val result = contattiGuestUseCase.loadContattiGuest()

                    result.fold(
                        ifLeft = { sendAction(ViewAction.GenericFailure(it)) },
                        ifRight = { sendAction(ViewAction.Success(it)) }
                    )
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    /**
     * Shares isLoading with contact loading. On success the state sets isUrlLink instead of
     * isSuccess.
     */
    fun loadUrlLink() {
        sendAction(ViewAction.Loading)

        viewModelScope.launch {
            try {
                coroutineScope {
                    val result = contattiUseCase.getSmartformUrl()

                    result.fold(
                        ifLeft = { sendAction(ViewAction.GenericFailure(it)) },
                        ifRight = { sendAction(ViewAction.UrlLink(it)) }
                    )
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    /**
     * Authentication is stored before the load launches, so the visibility rules fired by the
     * resulting Success read the current value. Nothing in this class calls this on creation.
     */
    fun refreshContatti() {
        _authenticated.value = (checkAuth() == AuthenticationState.AUTHENTICATED)

        if(authenticated.value == true){
            loadContatti()
        }else{
            loadContattiGuest()
        }
    }

    /**
     * _contatti is set before the new state is returned, so contatti observers and the visibility
     * mediators get the model during this same reduction.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {

        return when (viewAction) {
            ViewAction.Loading -> {
                state.copy(isLoading = true, isError = false, isSuccess = false, isUrlLink = false)
            }
            is ViewAction.Success -> {
                _contatti.value = viewAction.contatti
                state.copy(isLoading = false, isError = false, isSuccess = true, isUrlLink = false)
            }
            is ViewAction.GenericFailure -> {
                state.copy(isLoading = false, isError = true, isSuccess = false, isUrlLink = false)
            }
            is ViewAction.UrlLink -> {
                _urlLink.value = viewAction.url
                state.copy(isLoading = false, isError = false, isSuccess = false, isUrlLink = true)
            }
        }
    }
    /**
     * Reads the current contatti snapshot and is not called from inside this class, so call it
     * after a Success. Address parts are joined with single spaces, e.g. cap 00100, comune Roma,
     * provincia RM gives "00100 Roma RM". _indirizzo leaves out via and azienda, and the secondary
     * address uses only via and cap.
     */
    fun updateFields(){
        _email.value = contatti.value?.email
        _numeroPagamento.value = contatti.value?.numeroPagamento
        _numeroVerde.value = contatti.value?.numeroVerde
        _numeroEstero.value = contatti.value?.numeroEstero
        _indirizzo.value = "${contatti.value?.cap} ${contatti.value?.comune} ${contatti.value?.provincia}"
        _telefonoSedeLegale.value = contatti.value?.telefonoSedeLegale
        _indirizzoSedeLegale.value = "${contatti.value?.viaSedeLegale} ${contatti.value?.capSedeLegale} ${contatti.value?.comuneSedeLegale} ${contatti.value?.provinciaSedeLegale}"
        _telefonoSedeSecondaria.value = contatti.value?.telefonoSedeSecondaria
        _indirizzoSedeSecondaria.value = "${contatti.value?.viaSedeSecondaria} ${contatti.value?.capSedeSecondaria}"
    }

    // Sede secondaria fields are currently never shown
    private fun isSedeSecondariaEnabled(): Boolean{
        return false
    }

    /**
     * Returns true unless the user context config has fgSmartForms exactly true, so a missing
     * context or config counts as disabled.
     */
    fun isSmartFormsDisabled(): Boolean{
        return authState.contestoUtente.value?.config?.fgSmartForms != true
    }

    /**
     * Reflects only the last refreshContatti. Before the first call authenticated is null, so this
     * returns true.
     */
    fun isGuest(): Boolean{
        return authenticated.value != true
    }
}
