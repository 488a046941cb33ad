/*
 * Keeps the state of one PIC flow as separate MutableLiveData holders, so code that sets a step's
 * value and code that observes it share one instance. The holders cover appointment dates, OCR
 * prescription results, the beneficiary, the selected package and services, the facility and the
 * server's PICDomainModel reply. Each starts empty, so .value reads null until something sets it.
 * clear() returns every holder to that state without replacing the holder objects, so registered
 * observers stay attached.
 */
package it.melvaro.citrus2.library.base.domain.model.pic

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.contesto.MedicoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDannoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel
import it.melvaro.citrus2.library.utils.camera.model.OcrResultDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceModel
import it.melvaro.citrus2.library.utils.enums.FotoSourceType
import it.melvaro.citrus2.library.utils.enums.PICDestinations

import java.util.Date

/**
 * It holds PIC data and status as LiveData values; clear() resets them all.
 */
@Keep
class PICData {
    /**
     * Typed explicitly, but behaves like the other holders: reading .value before any set gives
     * null.
     */
    val currentPosition : MutableLiveData<PICDestinations> = MutableLiveData()

    /**
     * Declared var, as is isIntegrazione: assigning a new MutableLiveData here leaves existing
     * observers on the old instance, and clear() then resets only the new one.
     */
    var isVoucher = MutableLiveData<Boolean>()
    val tipoPrestazione = MutableLiveData<PacchettoType>()
    val isAppuntamento = MutableLiveData<Boolean>()
    val appuntamentoData = MutableLiveData<Date>()
    /**
     * Stores both dates as one Pair, so they are set, observed and cleared together.
     */
    val appuntamentoDateIntervallo = MutableLiveData<Pair<Date,Date>>()
    val appuntamentoOrario = MutableLiveData<String>()
    val fotoSource = MutableLiveData<FotoSourceType>()
    val listaDocumenti = MutableLiveData<List<String>>()
    val ricettaMedica =  MutableLiveData<OcrResultDomainModel>()
    val traceOCR = MutableLiveData<TraceModel>()
    val beneficiario = MutableLiveData<NominativoResultDomainModel>()
    val beneficiarioParentela = MutableLiveData<String>()
    val numPrescrizione = MutableLiveData<String>()
    val data = MutableLiveData<Date>()
    val medicoPrescrizione = MutableLiveData<String>()
    val diagnosi = MutableLiveData<String>()
    val prestazioneDigitata = MutableLiveData<String>()
    val prestazioneSeguito = MutableLiveData<String>()
    val tipoEmissione = MutableLiveData<String>()
    val codCampagna = MutableLiveData<String>()
    val tipoCampagna = MutableLiveData<String>()
    val beneficiarioCodOpzione = MutableLiveData<String>()
    val pacchetto = MutableLiveData<PacchettoDomainModel>()
    val prestazioniSelezionatePacchetto = MutableLiveData<List<PacchettoPrestazioneDomainModel>>()
    /**
     * Has the same type as prestazioneCluster but is a separate holder; setting one leaves the
     * other unchanged.
     */
    val prestazioneSelezionata = MutableLiveData<PrestazioneClusterResultDomainModel>()
    val mostraTutti = MutableLiveData<Boolean>()
    val sedeStruttura = MutableLiveData<SedeDomainModel>()
    /**
     * Shares its list type with prestazione below; the two lists are independent holders.
     */
    val prestazioniStruttura = MutableLiveData<List<PrestazioneDomainModel>>()
    val prestazione = MutableLiveData<List<PrestazioneDomainModel>>()
    val prestazioneCluster = MutableLiveData<PrestazioneClusterResultDomainModel>()
    val prestazioneLenti = MutableLiveData<PrestazioneLentiResultDomainModel>()
    val codCapitolo = MutableLiveData<String>()
    val codOpzione = MutableLiveData<String>()
    val prestazioniDanni = MutableLiveData<List<PrestazioneDannoDomainModel>>()
    /**
     * The only holder whose type argument is declared nullable; clear() still writes null into
     * every holder, so observers of any field must handle null.
     */
    val listaDocumentiMap = MutableLiveData<Map<String, String>?>()
    val medicoStruttura = MutableLiveData<MedicoDomainModel>()
    val selectedTherapy = MutableLiveData<TherapyItemDomainModel>()
    val note = MutableLiveData<String>()

    val confermaMessageType = MutableLiveData<String>()

    val serverResponseModel = MutableLiveData<PICDomainModel>()

    var isIntegrazione = MutableLiveData<Boolean>()

    /**
     * Assigns through .value, which LiveData allows only on the main thread. Each assignment
     * notifies active observers at once, so they receive null for each field in the order listed
     * here. All 42 holders above are listed; a holder added to the class but not here keeps its
     * value across calls to clear().
     */
    fun clear() {
        currentPosition.value = null

        isVoucher.value = null
        tipoPrestazione.value = null
        isAppuntamento.value = null
        appuntamentoData.value = null
        appuntamentoDateIntervallo.value = null
        appuntamentoOrario.value = null
        fotoSource.value = null
        listaDocumenti.value = null
        prestazioniDanni.value = null
        listaDocumentiMap.value = null
        ricettaMedica.value = null
        traceOCR.value = null
        beneficiario.value = null
        beneficiarioParentela.value = null
        numPrescrizione.value = null
        data.value = null
        medicoPrescrizione.value = null
        diagnosi.value = null
        prestazioneDigitata.value = null
        prestazioneSeguito.value = null
        tipoEmissione.value = null
        codCampagna.value = null
        tipoCampagna.value = null
        beneficiarioCodOpzione.value = null
        pacchetto.value = null
        prestazioniSelezionatePacchetto.value = null
        prestazioneSelezionata.value = null
        mostraTutti.value = null
        sedeStruttura.value = null
        prestazioniStruttura.value = null
        prestazione.value = null
        prestazioneCluster.value = null
        prestazioneLenti.value = null
        codCapitolo.value = null
        codOpzione.value = null
        medicoStruttura.value = null
        selectedTherapy.value = null
        note.value = null
        confermaMessageType.value = null
        serverResponseModel.value = null
        isIntegrazione.value = null
    }
}
