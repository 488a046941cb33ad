/*
 * Drives a search screen for healthcare facilities and doctors. The user's inputs and the lookup
 * lists are held in LiveData fields. Each search runs in viewModelScope through a companion
 * "block" function, and its outcome comes back as a ViewAction passed to sendAction. onReduceState
 * maps every action to a fresh ViewState and copies any payload into the matching LiveData.
 * picData.tipoPrestazione picks the route: when it is set, a package (PIC) flow runs, otherwise
 * the free strutture/medici search runs. buttonEnabled picks the location mode, either coordinates
 * and radius or province and comune. geocodeRecapito can fill the coordinates from the user's
 * domicile contact.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaMedicoDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaPicDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.TipologiaStrutturaItemModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase.RicercaStruttureUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Date
import java.util.Locale

/**
 * Open so that subclasses can override the open hooks below. The base class starts from an empty
 * ViewState() and receives the same authState that the request builders read the user context
 * from.
 */
open class RicercaStruttureViewModel(
    private val authState: AuthState,
    internal val ricercaStruttureUseCase: RicercaStruttureUseCase,
    private val picData: PICData,
    private val navmanager: PICNavManager,
    internal val globalUseCase: GlobalUseCase,
) : BaseViewModel<RicercaStruttureViewModel.ViewState, RicercaStruttureViewModel.ViewAction>(
    ViewState(),
    authState
) {

    /**
     * Form fields that are read only when a request is built. provinceInput and comuneInput also
     * feed buttonEnabled.
     */
    val provinceInput = MutableLiveData<String?>()
    val comuneInput = MutableLiveData<String?>()
    val nomeInput = MutableLiveData<String?>()
    val specializzazioneInput = MutableLiveData<String?>()
    val indirizzoInput = MutableLiveData<String?>()
    /**
     * Sent as the single-item speciality list of the PIC search only.
     */
    val codiceInput = MutableLiveData<String?>()
    private val struttureResults = MutableLiveData<List<StrutturaResultDomainModel>>()
    private val mediciResults = MutableLiveData<List<StrutturaResultDomainModel>>()
    private val pdfBytes = MutableLiveData<ByteArray>()
    /**
     * When no tipoPrestazione is set, getBranchLabels sends this value as the facility type.
     */
    private val laboratorioInput = MutableLiveData<String?>()
    private val latitude = MutableLiveData<Double?>()
    private val longitude = MutableLiveData<Double?>()
    /**
     * The radius is sent only with coordinates in a manual search. An automatic search always uses
     * 30 instead.
     */
    private val raggio = MutableLiveData<Int?>()
    /**
     * provinceNames and provinceCodes are parallel lists: the position of a name in one list gives
     * its code in the other. The specializzazione pair below works the same way.
     */
    internal val provinceNames = MutableLiveData<List<String>>()
    internal val provinceCodes = MutableLiveData<List<String>>()
    internal val specializzazioneNames = MutableLiveData<List<String>>()
    internal val specializzazioneCodes = MutableLiveData<List<String>>()
    private val error = MutableLiveData<HandledGenericException>()
    private val struttureLoading = MutableLiveData<Boolean>()
    private val mediciLoading = MutableLiveData<Boolean>()
    private val formStrutture = MutableLiveData<Boolean>()
    /**
     * While this is true, checkPendingGps asks for nothing.
     */
    private val pendingRequest = MutableLiveData<Boolean>()
    private val showRecapitoAlert = MutableLiveData<Boolean>()
    private val hasIndirizzo = MutableLiveData<Boolean>()
    private val urlLink = MutableLiveData<UrlDomainModel>()

    // True while both province and comune are blank
    val buttonEnabled = MediatorLiveData<Boolean>().apply {
        // Starts true, so before anything is typed the requests use coordinates. Example:
        // provinceInput "Roma" with comune blank sets the value to false, and clearing the
        // province sets it back to true. setButtonEnabled can override it at any time.
        value = true
        addSource(provinceInput) {
            this.value = isEmptyInput(it) &&
                    isEmptyInput(comuneInput.value)
        }
        addSource(comuneInput) {
            this.value = isEmptyInput(provinceInput.value) &&
                    isEmptyInput(it)
        }
    }

    /**
     * These aliases point to the same LiveData instances, so writing through a Mutable alias
     * changes the private field itself.
     */
    val getProvinceInput: LiveData<String?> = provinceInput
    val getProvinceInputMutable: MutableLiveData<String?> = provinceInput
    val getSpecializzazioneInput: MutableLiveData<String?> = specializzazioneInput
    val getIndirizzoInput: MutableLiveData<String?> = indirizzoInput
    val getIndirizzoInputLiveData: LiveData<String?> = indirizzoInput
    val getNomeInput: LiveData<String?> = nomeInput
    val getNomeInputMutable: MutableLiveData<String?> = nomeInput
    val getCodiceInput: LiveData<String?> = codiceInput
    val getCodiceInputMutable: MutableLiveData<String?> = codiceInput
    val getLatitude: LiveData<Double?> = latitude
    val getLongitude: LiveData<Double?> = longitude
    val getProvinceNames: LiveData<List<String>> = provinceNames
    val getSpecializzazioneNames: LiveData<List<String>> = specializzazioneNames
    val getStruttureResults: MutableLiveData<List<StrutturaResultDomainModel>> = struttureResults
    val getMediciResults: MutableLiveData<List<StrutturaResultDomainModel>> = mediciResults
    val getComuneInput: MutableLiveData<String?> = comuneInput
    val getPdfBytes: LiveData<ByteArray> = pdfBytes
    val getLaboratorioInput: MutableLiveData<String?> = laboratorioInput
    val getError: LiveData<HandledGenericException> = error
    private val getStruttureLoading: LiveData<Boolean> = struttureLoading
    private val getMediciLoading: LiveData<Boolean> = mediciLoading
    val getFormStrutture: LiveData<Boolean> = formStrutture
    val getShowRecapitoAlert: LiveData<Boolean> = showRecapitoAlert
    val getHasIndirizzo: LiveData<Boolean> = hasIndirizzo
    val getUrlLink: LiveData<UrlDomainModel> = urlLink

    fun showPuntoSuMappa() {
        sendAction(ViewAction.GoPuntoSuMappa)
    }

    /**
     * A null value counts as "no request pending", so the first call always sends RichiestaGps.
     */
    fun checkPendingGps() {
        if (pendingRequest.value == null || (pendingRequest.value == false)) {
            sendAction(ViewAction.RichiestaGps)
        }
    }

    open fun onAddressSelected(nome: String?, indirizzo: String?) {
    }

    /**
     * Looks up the domicile contact, geocodes "indirizzo comune" for at most one match, and
     * reports the outcome. A match stores its coordinates and sends RecapitoOk. No match sends
     * RecapitoFailure with hasIndirizzo true. A missing contact, or one with neither field, sends
     * RecapitoFailure with hasIndirizzo false. showAlert is computed before recapitoAttempted
     * turns true. On a first attempt for a voucher type it is therefore false.
     */
    open fun geocodeRecapito(context: Context) {
        sendAction(ViewAction.Loading)
        val recapito = getDomicilioRecapito()
        if (recapito != null && (recapito.denIndirizzo != null || recapito.denComune != null)) {
            // A missing part becomes empty text. Example: "Via Roma 1" with no comune gives "Via
            // Roma 1 ".
            val addressString =
                (recapito.denIndirizzo ?: "") + " " + (recapito.denComune ?: "")
            val geocoder = Geocoder(context)
            try {
                val addresses = geocoder.getFromLocationName(addressString, 1)
                if (addresses.isNullOrEmpty()) {
                    sendAction(ViewAction.RecapitoFailure(!isRecapitoRequired(), true))
                    recapitoAttempted = true
                    return
                }
                val address = addresses[0]
                setCoordinates(address.latitude, address.longitude)
                sendAction(ViewAction.RecapitoOk)
                return
            } catch (e: IOException) {
                // No return follows, so after the error the code falls through to the
                // RecapitoFailure below and the view receives both actions.
                sendAction(ViewAction.SearchGenericFailure(HandledGenericErrorMessage("errore indirizzo")))
            }
        }
        sendAction(ViewAction.RecapitoFailure(!isRecapitoRequired(), false))
        recapitoAttempted = true
    }

    /**
     * Once this is true, isRecapitoRequired returns false for every voucher type. Nothing in this
     * class sets it back to false.
     */
    private var recapitoAttempted = false

    /**
     * Inside a PIC flow, tipoRicerca is ignored: a lab package searches facilities and every other
     * package uses the PIC search. In the free search, an unknown province is cleared first. An
     * unmatched speciality is cleared only for "medici". Any other tipoRicerca value launches no
     * search.
     */
    fun avviaRicerca(tipoRicerca: String?, doLoading: Boolean = true) {
        if (doLoading) sendAction(ViewAction.Loading)
        if (hasTipoPrestazione()) {
            if (picData.tipoPrestazione.value == PacchettoType.ESAMI_LABORATORIO) {
                ricercaStrutture()
            } else {
                ricercaStrutturePic()
            }
        } else {
            clearInvalidProvince()
            if (tipoRicerca == "strutture") {
                ricercaStrutture()
            } else if (tipoRicerca == "medici") {
                clearInvalidSpecializzazione()
                ricercaMedici()
            }
        }
    }

    /**
     * The match ignores case, because both sides are uppercased with the default locale. Example:
     * "milano" is kept when "MILANO" is in the list, while "Mil" is cleared. If the names are not
     * loaded yet, the filter yields null and the field is also cleared.
     */
    fun clearInvalidProvince() {
        val province = provinceNames.value?.filter {
            it.uppercase() == provinceInput.value?.uppercase()
        }
        if (province.isNullOrEmpty()) {
            provinceInput.value = null
        }
    }

    /**
     * The speciality the user chose is read from indirizzoInput. specializzazioneInput is a
     * separate value, sent as text.
     */
    fun clearInvalidSpecializzazione() {
        val spec = specializzazioneNames.value?.filter {
            // The input is compared uppercased, as resolveSpecializzazione does, e.g.
            // "cardiologia" becomes "CARDIOLOGIA". The match is otherwise exact. A null input or
            // unloaded names also clear the field.
            it == indirizzoInput.value?.uppercase(Locale.ITALIAN)
        }
        if (spec.isNullOrEmpty()) {
            indirizzoInput.value = null
        }
    }

    /**
     * Coordinates count only when buttonEnabled is true or the search is automatic.
     */
    fun setCoordinates(lat: Double, lon: Double) {
        latitude.value = lat
        longitude.value = lon
    }

    fun setPendingRequest(value: Boolean) {
        pendingRequest.value = value
    }

    fun setRaggio(input: Int?) {
        raggio.value = input
    }

    fun showFormStrutture(isStrutture: Boolean) {
        sendAction(ViewAction.VisualizzaFormStrutture(isStrutture))
    }

    /**
     * Setting both fields to null makes the mediator set buttonEnabled back to true, which
     * switches the requests to coordinates.
     */
    fun clearInputs() {
        provinceInput.value = null
        comuneInput.value = null
    }

    fun clearCoordinates() {
        latitude.value = null
        longitude.value = null
    }


    /**
     * Marks the contact as attempted, so later isRecapitoRequired calls return false. It then
     * searches by the stored coordinates with the fixed radius of 30 and sends no Loading action
     * of its own.
     */
    fun ricercaAutomatica() {
        recapitoAttempted = true
        if (picData.tipoPrestazione.value == PacchettoType.ESAMI_LABORATORIO) {
            ricercaStrutture(true)
        } else {
            ricercaStrutturePic(true)
        }
    }

    /**
     * Acts only in a PIC flow. When a dental voucher returns from the result list, the chosen
     * facility is dropped before the position moves back to the search step.
     */
    fun updateCurrentPosition() {
        if (hasTipoPrestazione()) {
            if (picData.isVoucher.value == true &&
                picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA &&
                picData.currentPosition.value == PICDestinations.RESULT_LIST
            ) {
                picData.sedeStruttura.value = null
            }
            picData.currentPosition.value = PICDestinations.RICERCA_STRUTTURA
        }
    }

    fun getNextStep(listaStrutture: List<StrutturaResultDomainModel>) =
        navmanager.getNextStep(listaStrutture)

    /**
     * Sent as codTipoVoucher. Only LENTI gets a value, and it is ["OTTICO"].
     */
    private fun getLentiCategories(): List<String>? {
        val currentPrestazione = picData.tipoPrestazione.value
        return when (currentPrestazione) {
            PacchettoType.LENTI -> listOf("OTTICO")
            else -> null
        }
    }

    /**
     * Sent as descrizioneTipoPrestazione. A dental voucher sends null and a dental non-voucher
     * sends "VISITA ORALE". LENTI sends the name of the chosen lens service, and every other type
     * sends the typed text.
     */
    private fun getPrestazioneDescription(): String? {
        val currentPrestazione = picData.tipoPrestazione.value
        return when (currentPrestazione) {
            PacchettoType.ODONTOIATRICA -> if (picData.isVoucher.value == true) null else "VISITA ORALE"
            PacchettoType.LENTI -> (picData.prestazioneLenti.value)?.denPrestazione
            else -> picData.prestazioneDigitata.value
        }
    }

    /**
     * Example: names ["MILANO","ROMA"] with codes ["MI","RM"]. Input "roma" becomes "ROMA", found
     * at index 1, so the result is "RM". An unknown name gives -1 and so null. Because the match
     * is exact after uppercasing, names must be stored in uppercase to resolve. A codes list
     * shorter than the names list makes get throw.
     */
    private fun resolveProvincia(): String? {
        val proviniaIndex = provinceNames.value?.indexOf(provinceInput.value?.uppercase(Locale.ITALIAN))
        val provincia =
            if (proviniaIndex != null && proviniaIndex >= 0) provinceCodes.value?.get(proviniaIndex)
            else null
        return provincia
    }

    /**
     * Works like resolveProvincia, but takes the speciality name from indirizzoInput.
     */
    private fun resolveSpecializzazione(): String? {
        val specializzazioneIndex =
            specializzazioneNames.value?.indexOf(indirizzoInput.value?.uppercase(Locale.ITALIAN))
        val specializzazione =
            if (specializzazioneIndex != null && specializzazioneIndex >= 0) specializzazioneCodes.value?.get(
                specializzazioneIndex
            )
            else null
        return specializzazione
    }

    /**
     * Prefers the first contact whose tipoRecapito is "domicilio", in any case, and otherwise
     * takes the first contact. It returns null when the list is null or empty. The cast throws if
     * contestoUtente holds any other type, including null.
     */
    private fun getDomicilioRecapito(): RecapitoDomainModel? {
        val recapiti =
            (authState.contestoUtente.value as ContestoUtenteResultDomainModel).nominativo.recapiti
        return if (!recapiti.isNullOrEmpty()) {
            val filtered = recapiti.filter { it.tipoRecapito.equals("domicilio", ignoreCase = true) }
            if (filtered.isNotEmpty()) filtered.first() else recapiti.first()
        } else null
    }

    /**
     * coroutineScope makes a failure in the block reach this try. Only HandledGenericException
     * becomes a SearchGenericFailure, and any other exception goes on to viewModelScope. The other
     * launchers below follow the same pattern.
     */
    private fun ricercaMedici() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    ricercaMediciBlock(this@RicercaStruttureViewModel)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    /**
     * Public, with isAutomatica defaulting to false, so avviaRicerca runs a manual search and
     * ricercaAutomatica passes true.
     */
    fun ricercaStrutture(isAutomatica: Boolean = false) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    ricercaStruttureBlock(this@RicercaStruttureViewModel, isAutomatica)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    /**
     * Open, so a subclass can replace the package search.
     */
    open fun ricercaStrutturePic(isAutomatica: Boolean = false) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    ricercaStrutturePicBlock(this@RicercaStruttureViewModel, isAutomatica)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    /**
     * Only HandledGenericI18NErrorMessage is caught here. It is passed to SearchGenericFailure, so
     * it is a HandledGenericException.
     */
    fun getProvince() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    getProvinceBlock(this@RicercaStruttureViewModel)
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    fun getSpecializzazioni() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    getSpecializzazioniBlock(this@RicercaStruttureViewModel)
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    /**
     * Unlike the list loaders, this one sends Loading before it launches.
     */
    fun getUrlLink() {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    getUrlLinkBlock(this@RicercaStruttureViewModel)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.SearchGenericFailure(e))
            }
        }
    }

    // inizio block

    companion object {

        /**
         * The block functions take the ViewModel as a parameter and forward it to the load
         * functions, so the launchers above only wrap them in error handling.
         */
        suspend fun ricercaMediciBlock(vm: RicercaStruttureViewModel) {
            loadMedici(vm)
        }

        suspend fun getProvinceBlock(vm: RicercaStruttureViewModel) {
            loadProvince(vm)
        }

        suspend fun getSpecializzazioniBlock(vm: RicercaStruttureViewModel) {
            loadSpecializzazioni(vm)
        }

        suspend fun ricercaStruttureBlock(
            vm: RicercaStruttureViewModel,
            isAutomatica: Boolean
        ) {
            loadStrutture(vm, isAutomatica)
        }

        suspend fun ricercaStrutturePicBlock(
            vm: RicercaStruttureViewModel,
            isAutomatica: Boolean
        ) {
            loadStrutturePic(vm, isAutomatica)
        }

        suspend fun getUrlLinkBlock(vm: RicercaStruttureViewModel) {
            loadUrlLink(vm)
        }

        /**
         * Left becomes a failure. An empty Right becomes ListaVuotaNothing for an automatic search
         * and ListaVuota for a manual one, so an automatic search can produce no results without
         * the empty-list state. A non-empty Right sends SuccessStrutture.
         */
        internal fun handleResponse(
            vm: RicercaStruttureViewModel,
            isAutomatica: Boolean,
            response: Either<HandledGenericException, List<StrutturaResultDomainModel>>
        ) {
            when (response) {
                is Either.Left -> vm.sendAction(ViewAction.SearchGenericFailure(response.value))
                is Either.Right -> {
                    if (response.value.isEmpty()) {
                        vm.sendAction(
                            if (isAutomatica) ViewAction.ListaVuotaNothing else ViewAction.ListaVuota
                        )
                    } else {
                        vm.sendAction(ViewAction.SuccessStrutture(response.value))
                    }
                }
            }
        }
    }

    // fine block

    private fun isEmptyInput(input: String?): Boolean = input == null || input.isBlank()

    fun hasVoucherConfig(): Boolean =
        true

    fun hasTipoPrestazione() = picData.tipoPrestazione.value != null

    /**
     * True only in a PIC flow whose package tags contain "VC" or "VA". The return inside let exits
     * the function. A null package or null tags fall through to false.
     */
    fun hasVoucherTags(): Boolean {
        if (hasTipoPrestazione()) {
            picData.pacchetto.value?.tags?.let { tags ->
                return tags.contains("VC") || tags.contains("VA")
            }
        }
        return false
    }

    fun setButtonEnabled(input: Boolean) {
        buttonEnabled.value = input
    }

    /**
     * Turning loading on clears province and comune, which resets buttonEnabled to true.
     * setMediciLoading does the same.
     */
    fun setStrutturaLoading(input: Boolean) {
        struttureLoading.value = input
        if (input) {
            clearInputs()
        }
    }

    fun setMediciLoading(input: Boolean) {
        mediciLoading.value = input
        if (input) {
            clearInputs()
        }
    }

    /**
     * In a PIC flow, a lab package gives ["LABORATORIO"] and every other package gives null. In
     * the free search, a set laboratorioInput gives a one-item list, and otherwise the result is
     * null.
     */
    fun getBranchLabels(): List<String>? {
        if (hasTipoPrestazione()) {
            return if (picData.tipoPrestazione.value == PacchettoType.ESAMI_LABORATORIO) {
                listOf("LABORATORIO")
            } else null
        } else if (laboratorioInput.value != null) {
            return listOf(laboratorioInput.value!!)
        }
        return null
    }

    /**
     * Open hook that returns false unless a subclass overrides it.
     */
    open fun isAvvisoPdfEnabled(): Boolean = false

    fun onFormShown() {
    }

    /**
     * Open hook: by default every item can be selected.
     */
    open fun isItemSelectable(item: TipologiaStrutturaItemModel) =
        true

    // The strutture/medici choice is only offered in the free search; a PIC flow always searches
    // facilities for its service.
    fun isOpzioniHidden(): Boolean = hasTipoPrestazione()

    // The visit speciality (codiceInput) is only sent by the package searches with voucher tags.
    fun isFormTextViewStrutturaVisible(): Boolean = hasVoucherTags()

    /**
     * Every action sent through sendAction ends up in onReduceState. The actions that carry data
     * have it copied into a LiveData there.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class SuccessStrutture(val listaStrutture: List<StrutturaResultDomainModel>) :
            ViewAction()

        data class SuccessMedici(val listaMedici: List<StrutturaResultDomainModel>) : ViewAction()
        data class SuccessPdf(val documento: ByteArray) : ViewAction()

        data class VisualizzaFormStrutture(val isStrutture: Boolean) : ViewAction()
        data class SearchGenericFailure(val searchGenericException: HandledGenericException) :
            ViewAction()

        object ListaVuota : ViewAction()
        object ListaVuotaNothing : ViewAction()
        object RichiestaGps : ViewAction()
        // hasIndirizzo is true only when a contact address existed but the geocoder returned
        // nothing for it.
        data class RecapitoFailure(
            val showAlert: Boolean,
            val hasIndirizzo: Boolean = false
        ) : ViewAction()

        object RecapitoOk : ViewAction()
        object GoPuntoSuMappa : ViewAction()
        data class UrlLink(val url: UrlDomainModel) : ViewAction()
    }

    /**
     * onReduceState builds a new instance each time, with at most one flag set. A new action
     * therefore clears every flag of the previous state.
     */
    data class ViewState(

        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isStrutture: Boolean = false,
        val isRecapitoOK: Boolean = false,
        val isRecapitoKO: Boolean = false,
        val isRichiestaGPS: Boolean = false,
        val isListaVuota: Boolean = false,
        val goPuntoSuMappaPage: Boolean = false,
        val isListaVuotaAvvisoPdf: Boolean = false,
        val isListaVuotaNothing: Boolean = false,
        val isDocumentoPdf: Boolean = false,
        val isUrlLink: Boolean = false,

        ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * The !! on buttonEnabled holds as long as it keeps the value it starts with. The network
     * codes use !!, so a null codNetwork throws. codSpecializzazione is null when indirizzoInput
     * is null or unresolved, and specializzazioneInput is sent alongside it as text.
     */
    internal fun buildMedicoRequest(): RicercaMedicoDomainModel {
        val provincia = if (!buttonEnabled.value!!) resolveProvincia() else null
        val comune = if (!buttonEnabled.value!! && !comuneInput.value.isNullOrBlank()) comuneInput.value else null
        val codSpecializzazione = if (indirizzoInput.value == null) null else resolveSpecializzazione()
        /**
         * Only one location mode is sent. Example: province "Roma" with a blank comune makes
         * buttonEnabled false, which gives provincia "RM" and null lat, lon and radius. With
         * buttonEnabled true the reverse holds.
         */
        val lat = if (buttonEnabled.value!!) latitude.value else null
        val lon = if (buttonEnabled.value!!) longitude.value else null
        val rad = if (buttonEnabled.value!!) raggio.value else null
        val now = Date()
        /**
         * Both dates come from the same moment, so the range covers only today.
         */
        val dataDaString = CommonTypeUtils.transformDateToPresentationYearFirst(now)
        val dataAString = CommonTypeUtils.transformDateToPresentationYearFirst(now)
        return RicercaMedicoDomainModel(
            (authState.contestoUtente.value as ContestoUtenteResultDomainModel).networkList.networkList.map { it.codNetwork!! },
            provincia,
            comune,
            specializzazioneInput.value,
            codSpecializzazione,
            lat,
            lon,
            rad,
            null,
            null,
            dataDaString,
            dataAString,
        )
    }

    internal fun buildRicercaRequest(isAutomatica: Boolean): RicercaDomainModel {
        // The if-expression returns a Sextuple that is destructured into six values. An automatic
        // search sends only the coordinates with radius 30. A manual search sends comune,
        // provincia and nomeInput as the facility name, plus coordinates only in coordinate mode.
        val (denCitta, codProvincia, nomeStruttura, latitudine, longitudine, raggio) = if (isAutomatica) {
            val lat = latitude.value
            val lon = longitude.value
            val rad = 30
            Sextuple(
                null, null, null, lat, lon, rad
            )
        } else {
            val provincia = if (!buttonEnabled.value!!) resolveProvincia() else null
            val comune = if (!buttonEnabled.value!! && !comuneInput.value.isNullOrBlank()) comuneInput.value else null
            val codiceStruttura = nomeInput.value
            val lat = if (buttonEnabled.value!!) latitude.value else null
            val lon = if (buttonEnabled.value!!) longitude.value else null
            val rad = if (buttonEnabled.value!!) raggio.value else null
            Sextuple(
                comune,
                provincia,
                codiceStruttura,
                lat,
                lon,
                rad
            )
        }
        val now = Date()
        val dataDaString = CommonTypeUtils.transformDateToPresentationYearFirst(now)
        val dataAString = CommonTypeUtils.transformDateToPresentationYearFirst(now)
        return RicercaDomainModel(
            (authState.contestoUtente.value as ContestoUtenteResultDomainModel).networkList.networkList.map { it.codNetwork!! },
            getBranchLabels(),
            nomeStruttura,
            codProvincia,
            denCitta,
            latitudine,
            longitudine,
            raggio,
            dataDaString,
            dataAString,
        )
    }

    internal fun buildRicercaPicRequest(isAutomatica: Boolean): RicercaPicDomainModel {
        // Same as buildRicercaRequest, with codiceInput as a seventh value for the speciality,
        // which is null in an automatic search.
        val (denCitta, codProvincia, nomeStruttura, specialita, latitudine, longitudine, raggio) = if (isAutomatica) {
            val lat = latitude.value
            val lon = longitude.value
            val rad = 30
            Septuple(
                null,
                null,
                null,
                null,
                lat,
                lon,
                rad
            )
        } else {
            val provincia = if (!buttonEnabled.value!!) resolveProvincia() else null
            val comune = if (!buttonEnabled.value!! && !comuneInput.value.isNullOrBlank()) comuneInput.value else null
            val codiceStruttura = nomeInput.value
            val spec = codiceInput.value
            val lat = if (buttonEnabled.value!!) latitude.value else null
            val lon = if (buttonEnabled.value!!) longitude.value else null
            val rad = if (buttonEnabled.value!!) raggio.value else null
            Septuple(
                comune,
                provincia,
                codiceStruttura,
                spec,
                lat,
                lon,
                rad
            )
        }
        val codTipoNetwork =
            (authState.contestoUtente.value as ContestoUtenteResultDomainModel).networkList.networkList.map { it.codNetwork!! }
        val codTipoStruttura = getBranchLabels()
        // Requires tipoPrestazione to be set, since the !! throws otherwise. For CAMPAGNA the name
        // field is sent as codCidUnivoco instead of nomeStruttura.
        val nomeStrutturaFinal = if (picData.tipoPrestazione.value!! != PacchettoType.CAMPAGNA) nomeStruttura else null
        // The service code is sent only for a dental voucher.
        val codPrestazione = if (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA && picData.isVoucher.value == true) {
            picData.prestazioneSelezionata.value?.codPrestazione
        } else null
        // For CAMPAGNA, the last selected service of the package names the service.
        val denominazionePrestazione = if (picData.tipoPrestazione.value!! == PacchettoType.CAMPAGNA) {
            picData.prestazioniSelezionatePacchetto.value?.lastOrNull()?.denPrestazione
        } else null
        val codCidUnivoco = if (picData.tipoPrestazione.value!! == PacchettoType.CAMPAGNA) nomeStruttura else null
        val descrizioneTipoPrestazione = getPrestazioneDescription()
        val codTipoVoucher = getLentiCategories()
        val now = Date()
        val dataDaString = CommonTypeUtils.transformDateToPresentationYearFirst(now)
        val dataAString = CommonTypeUtils.transformDateToPresentationYearFirst(now)
        // The speciality goes as a single-item list, or null when absent. "MINIMO" is sent only
        // when the package tags contain "VA".
        return RicercaPicDomainModel(
            codTipoNetwork,
            codTipoStruttura,
            codTipoVoucher,
            nomeStrutturaFinal,
            codPrestazione,
            denominazionePrestazione,
            codCidUnivoco,
            descrizioneTipoPrestazione,
            codProvincia,
            denCitta,
            latitudine,
            longitudine,
            raggio,
            dataDaString,
            dataAString,
            specialita?.let { listOf(it) },
            if ((picData.pacchetto.value?.tags?.contains("VA") == true)) "MINIMO" else null
        )
    }

    /**
     * Returns false when no type is set. For the listed types, a contact is required only for a
     * voucher that has not yet been attempted. CAMPAGNA also requires the absence of the VC and VA
     * tags. Example: a voucher VISITA returns true before geocodeRecapito and false after it.
     * isVoucher!! throws when isVoucher is null for these types.
     */
    fun isRecapitoRequired(): Boolean {
        val tipo = picData.tipoPrestazione.value ?: return false
        return when (tipo) {
            PacchettoType.ODONTOIATRICA,
            PacchettoType.LENTI,
            PacchettoType.VISITA,
            PacchettoType.DIAGNOSTICA,
            PacchettoType.TERAPIE,
            PacchettoType.ESAMI_LABORATORIO    -> picData.isVoucher.value!! && !recapitoAttempted
            PacchettoType.CAMPAGNA -> !hasVoucherTags() && picData.isVoucher.value!! && !recapitoAttempted
            else -> false
        }
    }

    /**
     * Holds six values so that one if-expression can return them and the data class component
     * functions can destructure them.
     */
    private data class Sextuple<A, B, C, D, E, F>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E,
        val sixth: F
    )

    private data class Septuple<A, B, C, D, E, F, G>(
        val first: A,
        val second: B,
        val third: C,
        val fourth: D,
        val fifth: E,
        val sixth: F,
        val seventh: G
    )

    /**
     * Each branch stores its payload before returning the new state. These writes use setValue,
     * which LiveData allows only on the main thread.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> ViewState(isLoading = true)
        is ViewAction.SuccessStrutture -> {
            getStruttureResults.value = viewAction.listaStrutture
            ViewState(isSuccess = true)
        }
        is ViewAction.SuccessMedici -> {
            getMediciResults.value = viewAction.listaMedici
            ViewState(isSuccess = true)
        }
        is ViewAction.SearchGenericFailure -> {
            error.value = viewAction.searchGenericException
            ViewState(isError = true)
        }
        is ViewAction.VisualizzaFormStrutture -> {
            // The state flag is true even when the form is for doctors. The actual choice is kept
            // in formStrutture.
            formStrutture.value = viewAction.isStrutture
            ViewState(isStrutture = true)
        }
        is ViewAction.RecapitoOk -> ViewState(isRecapitoOK = true)
        is ViewAction.ListaVuota -> {
            ViewState(isListaVuota = true)
        }
        is ViewAction.RecapitoFailure -> {
            showRecapitoAlert.value = viewAction.showAlert
            hasIndirizzo.value = viewAction.hasIndirizzo
            ViewState(isRecapitoKO = true)
        }
        is ViewAction.RichiestaGps -> ViewState(isRichiestaGPS = true)
        is ViewAction.ListaVuotaNothing -> ViewState(isListaVuotaNothing = true)
        is ViewAction.GoPuntoSuMappa -> ViewState(goPuntoSuMappaPage = true)
        is ViewAction.SuccessPdf -> {
            pdfBytes.value = viewAction.documento
            ViewState(isDocumentoPdf = true)
        }
        is ViewAction.UrlLink -> {
            urlLink.value = viewAction.url
            ViewState(isUrlLink = true)
        }
    }
}
