/*
 * Searches for health facilities around a map point and exposes the results, the searched point
 * and errors to a screen through LiveData. Public methods send ViewAction values, and
 * onReduceState turns each action into a ViewState while also writing the location and result
 * LiveData fields. Both searches build their request from fields set earlier: setLatLng must
 * supply the point and the zoom must be set by resetMap or a LocationSuccess before a search is
 * started, or the builders fail. The PIC search also reads the package selection held in the
 * shared PICData.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa

import android.content.Context
import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.c
import com.google.android.gms.maps.model.LatLng

import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaPicDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase.RicercaStruttureUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

import java.io.IOException
import java.util.Date

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PuntoSuMappaViewModel(
    private val authState: AuthState,
    private val ricercaStruttureUseCase: RicercaStruttureUseCase,
    private val picData: PICData
) :
    BaseViewModel<PuntoSuMappaViewModel.ViewState, PuntoSuMappaViewModel.ViewAction>(
    ViewState(),
    authState
) {
    /**
     * Written only when a LocationSuccess is reduced; the searches read the point from _latLng,
     * not from these two fields.
     */
    private val _latitude = MutableLiveData<Double?>()
    private val _longitude = MutableLiveData<Double?>()
    /**
     * Filled by setSearchParams; the name goes into both request builders, the prestazione only
     * into the PIC request as prestazioneVDC.
     */
    private val _nomeStruttura = MutableLiveData<String?>()
    private val _prestazione = MutableLiveData<String?>()
    private val _indirizzo = MutableLiveData<String?>()
    private val _strutture = MutableLiveData<List<StrutturaResultDomainModel>?>()
    private val _error = MutableLiveData<HandledGenericException?>()
    /**
     * Doubles as the search radius: both builders pass it as raggio, so resetMap gives a radius of
     * 1 and a geocoded location gives 20.
     */
    private val _zoom = MutableLiveData<Int?>()
    private val _latLng = MutableLiveData<LatLng?>()
    private val _cameraUpdate = MutableLiveData<c?>()

    val latitude: LiveData<Double?> get() = _latitude
    val longitude: LiveData<Double?> get() = _longitude
    val indirizzo: LiveData<String?> get() = _indirizzo
    /**
     * Exposed writable, so the screen can replace the result list directly.
     */
    val strutture: MutableLiveData<List<StrutturaResultDomainModel>?> get() = _strutture
    val errore: LiveData<HandledGenericException?> get() = _error
    val zoom: LiveData<Int?> get() = _zoom
    /**
     * Same backing field as zoom, handed out writable so callers can change the radius.
     */
    val zoomMutable: MutableLiveData<Int?> get() = _zoom
    val latLng: LiveData<LatLng?> get() = _latLng
    val cameraUpdate: LiveData<c?> get() = _cameraUpdate


    /**
     * Yields a code only for an odontoiatrica package bought as a voucher. The cast throws if the
     * selected prestazione is of another type, and a null selection gives null.
     */
    private fun codPrestazioneOdontoiatrica() =
        if (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA && picData.isVoucher.value == true) {
            val value =
                picData.prestazioneSelezionata.value as PrestazioneClusterResultDomainModel?
            value?.codPrestazione
        } else {
            null
        }

    /**
     * ODONTOIATRICA gives null for a voucher and "VISITA ORALE" otherwise; LENTI gives the chosen
     * lens prestazione's name; any other type, or none at all, gives the typed text.
     */
    private fun denominazionePrestazione() = when (picData.tipoPrestazione.value) {
        PacchettoType.ODONTOIATRICA -> {
            if (picData.isVoucher.value == true) {
                null
            } else {
                "VISITA ORALE"
            }
        }
        PacchettoType.LENTI -> {
            val value = picData.prestazioneLenti.value as PrestazioneLentiResultDomainModel?
            value?.denPrestazione
        }
        else -> picData.prestazioneDigitata.value
    }

    /**
     * With a package type set, the servizio argument is ignored: ESAMI_LABORATORIO gives
     * ["LABORATORIO"] and any other type null. Without one, "" gives null and "X" gives ["X"].
     */
    private fun servizioList(servizio: String) =
        if (isTipoPrestazioneSet()) {
            if (picData.tipoPrestazione.value == PacchettoType.ESAMI_LABORATORIO) listOf("LABORATORIO") else null
        } else {
            if (servizio != "") listOf(servizio) else null
        }

    private fun prestazioneOttica() =
        if (picData.tipoPrestazione.value == PacchettoType.LENTI) listOf("OTTICO") else null

    /**
     * Throws if no user context, any network code or the point or zoom is missing. Start and end
     * dates are both today's date.
     */
    private fun buildRicercaDomainModel(servizio: String): RicercaDomainModel {
        val codiciNetwork = authState.contestoUtente.value!!.networkList.networkList.map { it.codNetwork!! }
        return RicercaDomainModel(
            networkList = codiciNetwork,
            servizioErogatoList = servizioList(servizio),
            denominazione = _nomeStruttura.value,
            codiceProvincia = null,
            localita = null,
            latitudine = _latLng.value!!.latitude,
            longitudine = _latLng.value!!.longitude,
            raggio = _zoom.value!!,
            dataInizio = CommonTypeUtils.transformDateToPresentationYearFirst(Date()),
            dataFine = CommonTypeUtils.transformDateToPresentationYearFirst(Date())
        )
    }

    /**
     * Every branch dereferences tipoPrestazione with !!, so this search needs a package type
     * already chosen. For CAMPAGNA the name goes into denominazioneStruttura and the last selected
     * package prestazione into denominazionePrestazione, while denominazioneSede is null; for
     * other types it is the reverse.
     */
    private fun buildRicercaPicDomainModel(): RicercaPicDomainModel {
        val codiciNetwork = authState.contestoUtente.value!!.networkList.networkList.map { it.codNetwork!! }
        return RicercaPicDomainModel(
            networkList = codiciNetwork,
            servizioErogatoList = if (picData.tipoPrestazione.value!! == PacchettoType.ESAMI_LABORATORIO) listOf("LABORATORIO") else null,
            tipoSedeList = prestazioneOttica(),
            denominazioneSede = if (picData.tipoPrestazione.value!! != PacchettoType.CAMPAGNA) _nomeStruttura.value else null,
            codicePrestazione = codPrestazioneOdontoiatrica(),
            denominazionePrestazione = if (picData.tipoPrestazione.value!! == PacchettoType.CAMPAGNA)
                picData.prestazioniSelezionatePacchetto.value?.lastOrNull()?.denPrestazione
            else
                null,
            denominazioneStruttura = if (picData.tipoPrestazione.value!!  == PacchettoType.CAMPAGNA) _nomeStruttura.value else null,
            prestazioneStrutturaSanitaria = denominazionePrestazione(),
            codiceProvincia = null,
            localita = null,
            latitudine = _latLng.value!!.latitude,
            longitudine = _latLng.value!!.longitude,
            raggio = _zoom.value!!,
            dataInizio = CommonTypeUtils.transformDateToPresentationYearFirst(Date()),
            dataFine = CommonTypeUtils.transformDateToPresentationYearFirst(Date()),
            prestazioneVDC = if (_prestazione.value != null) listOf(_prestazione.value!!) else null,
            // packages tagged "VA" require the minimum level
            tipoPrezzo = if(picData.pacchetto.value?.tags?.contains("VA") == true) "MINIMO" else null
        )
    }

    /**
     * Runs the geocoder lookup on the calling thread and keeps only the best match, at most one
     * result. On success the typed text becomes the address shown.
     */
    fun geocodeLocation(context: Context, location: String) {
        sendAction(ViewAction.Loading)
        val geocoder = Geocoder(context)
        try {
            // The result can be null as well as empty; either case falls through to the "errore
            // indirizzo" failure below.
            val addressList = geocoder.getFromLocationName(location, 1)
            if (addressList != null && addressList.isNotEmpty()) {
                val address = addressList[0]
                sendLocation(address.latitude, address.longitude, location)
                return
            }
        } catch (e: IOException) {
            sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage("errore conversione")))
            return
        }
        sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage("errore indirizzo")))
    }

    /**
     * Zoom 1 is also the smallest search radius the builders will send.
     */
    fun resetMap() {
        _zoom.value = 1
        _cameraUpdate.value = null
    }

    // each action sets its own flag and clears all the others
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            // The result list and error LiveData are left as they were, so observers keep the last
            // values while loading.
            state.copy(
                isLoading = true, isError = false, isSuccess = false,
                isLocationSuccess = false, isListaVuota = false, hasNoMarker = false
            )
        }
        is ViewAction.LocationSuccess -> {
            // Zoom 20 is set together with the point, so a search started after geocoding uses
            // radius 20.
            _latitude.value = viewAction.lat
            _longitude.value = viewAction.long
            _indirizzo.value = viewAction.indirizzo
            _zoom.value = 20
            state.copy(
                isLoading = false, isError = false, isSuccess = false,
                isLocationSuccess = true, isListaVuota = false, hasNoMarker = false
            )
        }

        is ViewAction.SuccessStrutture -> {
            // The list is published before the state changes, so an observer reacting to isSuccess
            // can already read it.
            _strutture.value = viewAction.listaStrutture
            state.copy(
                isLoading = false, isError = false, isSuccess = true,
                isLocationSuccess = false, isListaVuota = false, hasNoMarker = false
            )
        }
        is ViewAction.GenericFailure -> {
            // The error is stored before the state changes, so the error LiveData is ready when
            // isError is observed.
            _error.value = viewAction.exception
            state.copy(
                isLoading = false, isError = true, isSuccess = false,
                isLocationSuccess = false, isListaVuota = false, hasNoMarker = false
            )
        }

        is ViewAction.Empty -> {
            // The previous list in strutture is not cleared; only isListaVuota tells the screen
            // the search found nothing.
            state.copy(
                isLoading = false, isError = false, isSuccess = false,
                isLocationSuccess = false, isListaVuota = true, hasNoMarker = false
            )
        }

        is ViewAction.NoMarker -> {
            state.copy(
                isLoading = false, isError = false, isSuccess = false,
                isLocationSuccess = false, isListaVuota = false, hasNoMarker = true
            )
        }
    }


    /**
     * Loading is sent at once; the outcome comes later from the coroutine as Empty,
     * SuccessStrutture or GenericFailure.
     */
    fun ricercaStrutture(servizio: String) {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                // coroutineScope makes errors from inside the search surface here, so the catch
                // below can turn a HandledGenericException into a failure state.
                coroutineScope {
                    // The use case returns an Either: Left is reported as a failure, and Right is
                    // split by size, so an empty list becomes Empty rather than SuccessStrutture.
                    ricercaStruttureUseCase.ricercaStrutture(buildRicercaDomainModel(servizio)).fold(
                        ifLeft = { error -> sendAction(ViewAction.GenericFailure(error)) },
                        ifRight = { strutture ->
                            if (strutture.isEmpty()) {
                                sendAction(ViewAction.Empty)
                            } else {
                                sendAction(ViewAction.SuccessStrutture(strutture))
                            }
                        }
                    )
                }

            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    /**
     * Same flow as ricercaStrutture, but the request is built from the PIC package selection and
     * needs a package type set.
     */
    fun ricercaStrutturePic() {
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    ricercaStruttureUseCase.ricercaStrutturePic(buildRicercaPicDomainModel()).fold(
                        ifLeft = { error -> sendAction(ViewAction.GenericFailure(error)) },
                        ifRight = { strutture ->
                            if (strutture.isEmpty()) {
                                sendAction(ViewAction.Empty)
                            } else {
                                sendAction(ViewAction.SuccessStrutture(strutture))
                            }
                        }
                    )
                }

            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    /**
     * Must run before a search for the name and prestazione to be included; null clears either
     * one.
     */
    fun setSearchParams(nomeStruttura: String?, prestazione: String?) {
        _nomeStruttura.value = nomeStruttura
        _prestazione.value = prestazione
    }

    /**
     * Required before either search, since both builders read this point with !!.
     */
    fun setLatLng(input: LatLng) {
        _latLng.value = input
    }

    /**
     * Also the success path of geocodeLocation; calling it directly sets the point shown and the
     * zoom of 20 without geocoding.
     */
    fun sendLocation(latitude: Double, longitude: Double, indirizzo: String?) {
        sendAction(ViewAction.LocationSuccess(latitude, longitude, indirizzo))
    }

    fun setCameraUpdate(input: c?) {
        _cameraUpdate.value = input
    }

    /**
     * Decides whether servizioList uses the package type or the servizio argument.
     */
    fun isTipoPrestazioneSet(): Boolean {
        return picData.tipoPrestazione.value != null
    }

    /**
     * Lets the screen report a map with no marker, which clears every other flag.
     */
    fun setNoMarker() {
        sendAction(ViewAction.NoMarker)
    }

    /**
     * At most one flag is true at a time, because every branch of onReduceState sets them all.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isLocationSuccess: Boolean = false,
        val isListaVuota: Boolean = false,
        val hasNoMarker: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Each action matches one branch of onReduceState; Loading, Empty and NoMarker carry no data
     * and change only the flags.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Empty : ViewAction()
        object NoMarker : ViewAction()
        data class SuccessStrutture(val listaStrutture: List<StrutturaResultDomainModel>) :
            ViewAction()

        /**
         * indirizzo may be null, and it replaces the address shown as it is.
         */
        data class LocationSuccess(
            val lat: Double, val long: Double, val indirizzo: String?
        ) : ViewAction()

        data class GenericFailure(val exception: HandledGenericException) :
            ViewAction()

    }
}
