/*
 * Drives the form for one DDR service entry: it reads a diagnosis list from an XML stream, loads
 * the service list once through PrestazioneUseCase, and fills the editable fields from any saved
 * DDRDatiPrestazioneDomainModel. The call chain is inizializza, then caricaPatologieDaStream,
 * caricaDiagnosi, caricaPrestazioni, popolaDaDatiPrestazione and caricaTipiDocumento. That chain
 * ends in aggiornaDatiPrestazione and the ListeCaricate action. _datiPrestazione is the shared
 * snapshot, rebuilt from the field LiveData and the per-type photo paths whenever documents or
 * validation change it. Photo handling is split into steps: ottimizzaFoto hands a path to
 * documentoBin, and confermaFoto later restores the saved prescription and attaches the edited
 * path.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.util.Xml
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.prestazione.domain.model.PatologiaDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.TipoDocumentoModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRCapitoloSpesaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDocumentItemDomainModel
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import java.util.Locale

/**
 * The open hooks (diagnosiAbilitata, etichettaFattura, etichettaCertificato,
 * patologiaObbligatoria, prescrizioneObbligatoria, isDiagnosiBloccata) let subclasses change
 * labels and mandatory rules. cameraFileHandler and documentoBin are external holders whose
 * LiveData this class reads and writes.
 */
open class DdrPrestazioneViewModel(
    authState: AuthState,
    private val prestazioneUseCase: PrestazioneUseCase,
    private val cameraFileHandler: CameraFileHandler,
    private val documentoBin: DocumentoBin
) : BaseViewModel<DdrPrestazioneViewModel.ViewState, DdrPrestazioneViewModel.ViewAction>(ViewState(), authState) {

    /**
     * Every reduced action sets exactly one of the flags isLoading, isSuccess, isListeCaricate,
     * openPrestazioniListDialog, ottimizzaFoto, or isError for CheckFailure, and clears the rest.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isListeCaricate: Boolean = false,
        val openPrestazioniListDialog: Boolean = false,
        val ottimizzaFoto: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        object ListeCaricate : ViewAction()
        object OpenPrestazioniListDialog : ViewAction()
        /**
         * error holds string resource ids, one per failed check, that verificaCampi collects.
         */
        data class CheckFailure(val error: List<Int>) : ViewAction()
        data class OttimizzaFoto(val path: String) : ViewAction()
    }

    private val _prescrizione = MutableLiveData<String>()
    private val _codPrescrizione = MutableLiveData<String>()
    private val _patologie = MutableLiveData<List<PatologiaDomainModel>>()
    private val _descrizione = MutableLiveData<String>()
    private val _medicinali = MutableLiveData<Boolean>()
    private val _prestazioni = MutableLiveData<List<PrestazioneDomainModel>>()
    private val _errori = MutableLiveData<List<Int>>()
    private val _tipiDocumento = MutableLiveData<List<TipoDocumentoModel>>()
    private val _datiPrestazione = MutableLiveData<DDRDatiPrestazioneDomainModel>()
    private val _posizione = MutableLiveData<Int>()

    private val patologieLiveData: LiveData<List<PatologiaDomainModel>> = _patologie
    private val descrizioneLiveData: LiveData<String> = _descrizione
    private val prestazioniLiveData: LiveData<List<PrestazioneDomainModel>> = _prestazioni
    private val erroriLiveData: LiveData<List<Int>> = _errori
    private val tipiDocumentoLiveData: LiveData<List<TipoDocumentoModel>> = _tipiDocumento
    private val resultItemLiveData: LiveData<ResultItem?> = cameraFileHandler.resultItem
    private val datiPrestazioneLiveData: LiveData<DDRDatiPrestazioneDomainModel> = _datiPrestazione
    private val posizioneLiveData: LiveData<Int> = _posizione

    /**
     * Returned as MutableLiveData so callers can write the field values directly;
     * aggiornaDatiPrestazione and verificaCampi read those written values.
     */
    val prescrizione: MutableLiveData<String>
        get() {
            return _prescrizione
        }

    val descrizione: MutableLiveData<String>
        get() {
            return _descrizione
        }

    val medicinali: MutableLiveData<Boolean>
        get() {
            return _medicinali
        }

    val resultItem: LiveData<ResultItem?>
        get() {
            return resultItemLiveData
        }

    val posizione: LiveData<Int>
        get() {
            return posizioneLiveData
        }

    val datiPrestazione: LiveData<DDRDatiPrestazioneDomainModel>
        get() {
            return datiPrestazioneLiveData
        }

    val patologie: LiveData<List<PatologiaDomainModel>>
        get() {
            return patologieLiveData
        }

    val errori: LiveData<List<Int>>
        get() {
            return erroriLiveData
        }

    /**
     * While bloccato is true, inizializza does nothing; resetResultItem and setBloccato change it.
     * prescrizioneSalvata is copied before the photo steps and written back by confermaFoto.
     * primaInizializzazione lets only the first inizializza call take the passed model and
     * position.
     */
    private var bloccato = false
    private var prescrizioneSalvata: String? = null
    private var primaInizializzazione = true

    val descrizioneLive: LiveData<String>
        get() {
            return descrizioneLiveData
        }

    val prestazioni: LiveData<List<PrestazioneDomainModel>>
        get() {
            return prestazioniLiveData
        }

    val tipiDocumento: LiveData<List<TipoDocumentoModel>>
        get() {
            return tipiDocumentoLiveData
        }

    /**
     * use closes the stream once parsing ends. nextTag moves past the prolog to the root start
     * tag, which readPatologie requires to be "data-set". caricaDiagnosi catches only IOException,
     * so XmlPullParserException and failed require checks propagate from here.
     */
    private fun parsePatologie(inputStream: InputStream): List<PatologiaDomainModel> {
        inputStream.use { inputStream ->
            val parser: XmlPullParser = Xml.newPullParser()
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
            parser.setInput(inputStream, null)
            parser.nextTag()
            return readPatologie(parser)
        }
    }

    /**
     * parseAlias, parseCodice and parseDescrizione share one pattern: the cursor must sit on the
     * start tag, and readText leaves it on the matching end tag so the second require passes.
     */
    private fun parseAlias(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "ALIAS")
        val alias = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, "ALIAS")
        return alias
    }

    private fun parseCodice(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "CODICE")
        val codice = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, "CODICE")
        return codice
    }

    private fun parseDescrizione(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "DESCRIZIONE")
        val title = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, "DESCRIZIONE")
        return title
    }

    /**
     * Each child is consumed in full by a parse helper or by skip, so the first END_TAG reached at
     * this level closes "prescrizione". A missing child leaves its value null, and a repeated
     * child overwrites the earlier one.
     */
    private fun parsePatologia(parser: XmlPullParser): PatologiaDomainModel {
        parser.require(XmlPullParser.START_TAG, null, "prescrizione")
        var codice: String? = null
        var descrizione: String? = null
        var alias: String? = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "CODICE" -> codice = parseCodice(parser)
                "DESCRIZIONE" -> descrizione = parseDescrizione(parser)
                "ALIAS" -> alias = parseAlias(parser)
                else -> skip(parser)
            }
        }
        return PatologiaDomainModel(codice, descrizione, alias)
    }

    /**
     * Same loop one level up: direct children of "data-set" other than "prescrizione" are skipped
     * together with their subtrees.
     */
    private fun readPatologie(parser: XmlPullParser): List<PatologiaDomainModel> {
        val patologie = mutableListOf<PatologiaDomainModel>()
        parser.require(XmlPullParser.START_TAG, null, "data-set")
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "prescrizione") {
                patologie.add(parsePatologia(parser))
            } else {
                skip(parser)
            }
        }
        // The sort is by descPatologia; compareValues places null descriptions first.
        return patologie.sortedWith(PatologiaDescrizioneComparator()).toList()
    }

    /**
     * For <ALIAS>x</ALIAS>, next() gives TEXT "x" and nextTag stops on the end tag. For
     * <ALIAS></ALIAS>, next() is already the END_TAG, so the result stays "" and the cursor is
     * where the caller's require expects it.
     */
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    private fun aggiungiTipo(
        nomeEtichetta: String,
        nome: String,
        elenco: MutableList<TipoDocumentoModel>,
        obbligatorio: Boolean
    ) {
        // Example: "Fattura/Scontrino" becomes "fattura/scontrino", then "Fattura/scontrino", and
        // "PRESCRIZIONE_MEDICA" becomes "Prescrizione medica". aggiornaDatiPrestazione stores this
        // tipoName as the document type, and assegnaPercorsi matches saved documents on it, so
        // changing a label unlinks saved documents.
        val nomeDaEtichetta = nomeEtichetta.replace("_", " ").lowercase(Locale.ITALIAN)
        val nomeTipo = nomeDaEtichetta.replaceFirstChar { it.titlecase(Locale.ITALIAN) }
        // The code comes from the raw name, not the label, so a "FATTURA" entry shown as
        // "Fattura/Scontrino" still gets "FT".
        val tipoCode = sigla(nome)
        elenco.add(
            TipoDocumentoModel(
                tipoName = nomeTipo,
                tipoCode = tipoCode,
                percorsi = mutableListOf(),
                obbligatorio = obbligatorio
            )
        )
    }

    /**
     * When this returns false, caricaDiagnosi skips parsing and publishes an empty diagnosis list.
     */
    open fun diagnosiAbilitata(): Boolean {
        return true
    }

    // Skips the current tag together with all of its nested tags
    private fun skip(parser: XmlPullParser) {
        // check throws IllegalStateException unless the cursor is on a start tag. For <a><b/></a>,
        // depth goes 1, 2 at b's start, 1 at b's end, then 0 at a's end, and the loop stops on a's
        // END_TAG.
        check(parser.eventType == XmlPullParser.START_TAG)
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    /**
     * Each saved document adds its path to every type whose tipoName equals its tipo. The !!
     * operators require non-null percorsi and percorso on any match.
     */
    private fun assegnaPercorsi(
        lista: List<TipoDocumentoModel>,
        listaCaricata: List<DDRDocumentItemDomainModel>
    ) {
        listaCaricata.forEach { documento ->
            lista.forEach { tipo ->
                if (tipo.tipoName == documento.tipo) {
                    tipo.percorsi!!.add(documento.percorso!!)
                }
            }
        }
    }

    /**
     * caricaPrestazioni runs in every branch, so services still load when the diagnosis list is
     * empty or disabled.
     */
    private fun caricaDiagnosi(inputStream: InputStream) {
        val patologie: List<PatologiaDomainModel> = if (diagnosiAbilitata()) {
            try {
                parsePatologie(inputStream)
            } catch (e: IOException) {
                Timber.w("errore nel caricamento lista diagnosi, %s", e.message)
                mutableListOf()
            }
        } else {
            mutableListOf()
        }
        _patologie.value = patologie
        caricaPrestazioni()
    }

    /**
     * Loading is sent first. ListeCaricate, sent by popolaDaDatiPrestazione, is the only action
     * that ends it, and on a Left result from the use case nothing else is sent.
     */
    private fun caricaPatologieDaStream(inputStream: InputStream) {
        sendAction(ViewAction.Loading)
        caricaDiagnosi(inputStream)
    }

    /**
     * Invoice fields (number, amount, stamp duty, date, issuer, VAT number) are carried over from
     * the previous snapshot. Description, prescription, its code and medicinali come from the
     * field LiveData, and the service code is looked up again by description.
     */
    private fun aggiornaDatiPrestazione() {
        val capitoloSpesa = DDRCapitoloSpesaDomainModel(
            codice = trovaCodicePrestazione(_descrizione.value, _prestazioni.value),
            descrizione = _descrizione.value,
            numeroFattura = _datiPrestazione.value?.prestazione?.numeroFattura,
            importo = _datiPrestazione.value?.prestazione?.importo,
            impBollo = _datiPrestazione.value?.prestazione?.impBollo,
            dataFattura = _datiPrestazione.value?.prestazione?.dataFattura,
            ente = _datiPrestazione.value?.prestazione?.ente,
            partitaIva = _datiPrestazione.value?.prestazione?.partitaIva,
            prescrizione = _prescrizione.value,
            codPrescrizione = _codPrescrizione.value
        )

        val documenti = mutableListOf<DDRDocumentItemDomainModel>()
        // The paths are copied with toList before iteration. Example: "/data/img/a.jpg" as the
        // first path of a type coded "FT" yields name "a.jpg" and label "Documento tipo FT nr 1";
        // the number restarts at 1 for each type.
        _tipiDocumento.value?.forEach { tipo ->
            tipo.percorsi?.toList()?.forEachIndexed { index, percorso ->
                documenti.add(
                    DDRDocumentItemDomainModel(
                        percorso.substring(percorso.lastIndexOf('/') + 1, percorso.length),
                        tipo.tipoName,
                        percorso,
                        "Documento tipo ${tipo.tipoCode} nr ${index + 1}"
                    )
                )
            }
        }

        // A null medicinali value is stored as false.
        _datiPrestazione.value = DDRDatiPrestazioneDomainModel(
            capitoloSpesa,
            _medicinali.value ?: false,
            documenti
        )
    }

    /**
     * Copies the snapshot into the fields, then rebuilds the document types for the service
     * matching the saved description; caricaTipiDocumento in turn rebuilds the snapshot. With no
     * snapshot, no service list or no match, only ListeCaricate is sent.
     */
    private fun popolaDaDatiPrestazione() {

        _datiPrestazione.value?.let {
            _prescrizione.value = it.prestazione?.prescrizione
            _codPrescrizione.value = it.prestazione?.codPrescrizione
            _descrizione.value = it.prestazione?.descrizione
            _medicinali.value = it.isMedicinali

            _prestazioni.value?.let { prest ->
                val map = raggruppaPrestazioni(prest)
                it.prestazione?.descrizione?.let { descrizione ->
                    val prestazione = trovaPrestazione(
                        map,
                        descrizione
                    )
                    if (prestazione != null) {
                        caricaTipiDocumento(prestazione)
                    }
                }
            }
        }
        sendAction(ViewAction.ListeCaricate)
    }

    /**
     * The service list is fetched only while _prestazioni is null, and later calls reuse it.
     * viewModelScope runs on the main thread, so the value can be set directly.
     */
    private fun caricaPrestazioni() {
        if (_prestazioni.value != null) {
            popolaDaDatiPrestazione()
            return
        }
        viewModelScope.launch {
            try {
                coroutineScope {
                    when (val prestazioniFromDb = prestazioneUseCase.getPrestazioni()) {
                        is Either.Left -> {
                        }
                        is Either.Right -> {
                            _prestazioni.value = prestazioniFromDb.value.prestazioni
                            popolaDaDatiPrestazione()
                        }
                    }
                }
            } catch (e: HandledGenericException) {
                // the error is ignored, the list stays unloaded
            }
        }
    }

    /**
     * An exact key hit returns the first element of that group: the first detail, or the service
     * itself when it has none. Otherwise every group is scanned for an element with that exact
     * descrizione. Example: {"A": [A1, A2]} gives A1 for "A" and A2 for "A2". Groups from
     * raggruppaPrestazioni are never empty, so [0] cannot fail on them.
     */
    private fun trovaPrestazione(
        mappa: Map<String, List<PrestazioneDomainModel>>,
        opzioneDescrizione: String
    ): PrestazioneDomainModel? {
        if (mappa.containsKey(opzioneDescrizione)) {
            return mappa.getValue(opzioneDescrizione)[0]
        } else {
            for (risultato in mappa) {
                for (risul in risultato.value) {
                    if (risul.descrizione == opzioneDescrizione) {
                        return risul
                    }
                }
            }
        }
        return null
    }

    /**
     * Depth-first search with case-insensitive matching. A match with a codice returns it, and a
     * match without one searches its dettagli. Non-matching items are also searched through their
     * dettagli. The !! requires dettagli to be non-null on every visited item. A null descr
     * matches only an item whose descrizione is null.
     */
    private fun trovaCodicePrestazione(
        descr: String?,
        lista: List<PrestazioneDomainModel>?
    ): String? {
        if (lista != null) {
            for (prestazione in lista) {
                if (prestazione.descrizione.equals(descr, true)) {
                    if (prestazione.codice != null) {
                        return prestazione.codice
                    } else {
                        if (prestazione.dettagli?.isNotEmpty()!!) {
                            val codicePrestazione =
                                trovaCodicePrestazione(descr, prestazione.dettagli)
                            if (codicePrestazione != null) {
                                return codicePrestazione
                            }
                        }
                    }
                } else {
                    if (prestazione.dettagli?.isNotEmpty()!!) {
                        val codicePrestazione =
                            trovaCodicePrestazione(descr, prestazione.dettagli)
                        if (codicePrestazione != null) {
                            return codicePrestazione
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Can be called many times. Each unblocked call parses the stream again, but the saved model
     * and position are taken only on the first call.
     */
    fun inizializza(
        inputStream: InputStream,
        prestazione: DDRDatiPrestazioneDomainModel?,
        position: Int?
    ) {
        if (bloccato) {
            return
        }
        if (primaInizializzazione) {
            if (prestazione != null) {
                _datiPrestazione.value = prestazione
            }
            _posizione.value = position
            primaInizializzazione = false
        }
        caricaPatologieDaStream(inputStream)
    }

    /**
     * FATTURA is labelled "Fattura/Scontrino" when medicinali is true, otherwise by
     * etichettaFattura, and is always mandatory. The physiotherapist certificate and unknown types
     * are mandatory only when medicinali is not true. PRESCRIZIONE_MEDICA follows
     * prescrizioneObbligatoria, which needs a non-null descrizione. When tipiDocumento is null,
     * _tipiDocumento keeps its old value, but the snapshot is still rebuilt.
     */
    fun caricaTipiDocumento(
        prestazione: PrestazioneDomainModel
    ) {
        prestazione.tipiDocumento?.let { lista ->
            val tipiDocumenti: MutableList<TipoDocumentoModel> = mutableListOf()
            lista.forEach {
                if (it.equals("FATTURA", true)) {
                    if (_medicinali.value == true)
                        aggiungiTipo("Fattura/Scontrino", it, tipiDocumenti, true)
                    else
                        aggiungiTipo(etichettaFattura(it), it, tipiDocumenti, true)
                } else if (it.equals("CERTIFICATO_TITOLO_DI_STUDIO_FISIOTERAPISTA", true)) {
                    aggiungiTipo(
                        etichettaCertificato(it),
                        it,
                        tipiDocumenti,
                        _medicinali.value != true
                    )
                } else if (it.equals("PRESCRIZIONE_MEDICA", true))
                    aggiungiTipo(
                        it,
                        it,
                        tipiDocumenti,
                        prescrizioneObbligatoria(prestazione.descrizione!!)
                    )
                else
                    aggiungiTipo(it, it, tipiDocumenti, _medicinali.value != true)
            }
            // Any name that sigla does not know maps to "AL". A single unknown type therefore
            // stops the extra "Altro" entry from being added.
            val filterList = tipiDocumenti.filter { it.tipoCode.equals("al", true) }
            if (filterList.isEmpty()) {
                tipiDocumenti.add(
                    TipoDocumentoModel(
                        "Altro",
                        sigla("ALTRO"),
                        mutableListOf(),
                        false
                    )
                )
            }
            // Paths saved in the snapshot are attached to the new types before publishing, so
            // re-entering the form keeps earlier photos.
            _datiPrestazione.value?.documenti?.let {
                assegnaPercorsi(tipiDocumenti, it)
            }
            _tipiDocumento.value = tipiDocumenti
        }
        aggiornaDatiPrestazione()
    }

    /**
     * Two actions do more than reduce state: CheckFailure publishes its ids to _errori, and
     * OttimizzaFoto stores the path as documentoBin's original path.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false,
            isListeCaricate = false,
            openPrestazioniListDialog = false,
            ottimizzaFoto = false
        )
        is ViewAction.Success -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = true,
            isListeCaricate = false,
            openPrestazioniListDialog = false,
            ottimizzaFoto = false
        )
        is ViewAction.ListeCaricate -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            isListeCaricate = true,
            openPrestazioniListDialog = false,
            ottimizzaFoto = false
        )
        is ViewAction.OpenPrestazioniListDialog -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            isListeCaricate = false,
            openPrestazioniListDialog = true,
            ottimizzaFoto = false
        )
        is ViewAction.CheckFailure -> {
            _errori.value = viewAction.error
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isListeCaricate = false,
                openPrestazioniListDialog = false,
                ottimizzaFoto = false
            )
        }
        is ViewAction.OttimizzaFoto -> {
            documentoBin.percorsoOriginale.value = viewAction.path
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isListeCaricate = false,
                openPrestazioniListDialog = false,
                ottimizzaFoto = true
            )
        }
    }

    /**
     * The current prescription is saved here and written back by confermaFoto.
     */
    fun ottimizzaFoto(path: String) {
        prescrizioneSalvata = _prescrizione.value
        sendAction(ViewAction.OttimizzaFoto(path))
    }

    open fun etichettaFattura(nome: String) = nome

    open fun etichettaCertificato(nome: String) = nome

    /**
     * Both rules default to mandatory unless medicinali is true; a null value counts as not true.
     */
    open fun patologiaObbligatoria(prestazione: String) = _medicinali.value != true

    open fun prescrizioneObbligatoria(prestazione: String) = _medicinali.value != true

    open fun isDiagnosiBloccata(diagnosi: String): Boolean {
        return false
    }

    /**
     * If a description is set and a diagnosis is required, an empty or blocked diagnosis is an
     * error. Otherwise the diagnosis code is looked up by case-insensitive descPatologia, and text
     * with no match gives a null code with no error.
     */
    fun verificaCampi() {
        prescrizioneSalvata = _prescrizione.value
        val list = mutableListOf<Int>()
        val prescrizione = _prescrizione.value
        if (!_descrizione.value.isNullOrEmpty() &&
            patologiaObbligatoria(_descrizione.value!!)
        ) {
            if (prescrizione.isNullOrEmpty()) {
                list.add(R.string.ddr_prestazione_patologia_error)
            } else {
                if (isDiagnosiBloccata(prescrizione)) {
                    list.add(R.string.ddr_prestazione_patologia_error)
                } else {
                    val patologia = if (!prescrizione.isNullOrEmpty()) {
                        _patologie.value
                            ?.firstOrNull { it.descPatologia.equals(prescrizione, true) }
                    } else {
                        _prescrizione.value = null
                        null
                    }
                    _codPrescrizione.value = patologia?.codPatologia
                }
            }
        } else {
            // This branch covers an empty description or a diagnosis that is not required; it
            // fails only when description and diagnosis are both empty.
            if (_descrizione.value.isNullOrEmpty() && _prescrizione.value.isNullOrEmpty()) {
                list.add(R.string.ddr_prestazione_patologia_error)
            }
        }
        // The description must resolve to a service code; only then are documents checked. Each
        // mandatory type needs at least one path, and the documents error is added once however
        // many types lack one.
        val get = trovaCodicePrestazione(_descrizione.value, _prestazioni.value)
        if (get.isNullOrEmpty()) {
            list.add(R.string.ddr_prestazione_prestazione_error)
        } else {
            _tipiDocumento.value?.forEach {
                if (it.obbligatorio &&
                    (it.percorsi.isNullOrEmpty() && !list.contains(R.string.ddr_documenti_error))
                ) {
                    list.add(R.string.ddr_documenti_error)
                }
            }
        }
        if (list.isEmpty()) {
            // The snapshot is rebuilt before Success, so observers of datiPrestazione see the
            // validated values.
            aggiornaDatiPrestazione()
            sendAction(ViewAction.Success)
        } else {
            sendAction(ViewAction.CheckFailure(list))
        }
        Timber.w(list.toString())
    }

    /**
     * posizione indexes _tipiDocumento. When documentoBin.avvio is set, the original file is
     * deleted and the holder cleared after the edited path is attached.
     */
    fun confermaFoto(posizione: Int) {
        _prescrizione.value = prescrizioneSalvata
        documentoBin.percorsoModificato.value?.let {
            aggiungiPercorso(it, posizione)
        }
        if (documentoBin.avvio.value != null) {
            documentoBin.percorsoOriginale.value?.let {
                Utils.cancellaFile(it)
            }
            documentoBin.clear()
        }
    }

    fun aggiungiPercorso(path: String, tipoPosizione: Int) {
        prescrizioneSalvata = _prescrizione.value
        // List.get throws IndexOutOfBoundsException if tipoPosizione is outside the list.
        _tipiDocumento.value?.get(tipoPosizione)?.percorsi?.add(path)
        aggiornaDatiPrestazione()
    }

    /**
     * Clears the camera result and unblocks inizializza.
     */
    fun resetResultItem() {
        cameraFileHandler.resultItem.value = null
        bloccato = false
    }

    /**
     * The key is each service's descrizione, and the value is its dettagli or, when those are
     * empty, the service alone. A duplicate descrizione overwrites the earlier group. dettagli and
     * descrizione must be non-null or !! throws.
     */
    fun raggruppaPrestazioni(
        lista: List<PrestazioneDomainModel>?
    ): Map<String, List<PrestazioneDomainModel>> {
        val mappa = hashMapOf<String, List<PrestazioneDomainModel>>()
        lista?.let {
            it.forEach { prestazione ->
                val sottolista = mutableListOf<PrestazioneDomainModel>()
                if (prestazione.dettagli!!.isNotEmpty()) {
                    sottolista.addAll(prestazione.dettagli!!)
                } else {
                    sottolista.add(prestazione)
                }
                mappa[prestazione.descrizione!!] = sottolista
            }
        }
        return mappa.toSortedMap(StringComparator())
    }

    /**
     * Drops every document whose percorso equals the given one, ignoring case, and keeps the
     * service data and medicinali flag. Null documenti stay null.
     */
    fun eliminaDocumento(pathDaEliminare: String) {
        val prestazione = _datiPrestazione.value?.prestazione
        val medicinali = _datiPrestazione.value?.isMedicinali ?: false

        val nuovaLista = _datiPrestazione.value?.documenti?.let { documenti ->
            val documentiList = mutableListOf<DDRDocumentItemDomainModel>()

            for (documento in documenti) {
                if (!documento.percorso.equals(pathDaEliminare, true))
                    documentiList.add(documento)
            }
            return@let documentiList
        }
        _datiPrestazione.value = DDRDatiPrestazioneDomainModel(
            prestazione,
            medicinali,
            nuovaLista
        )
    }

    /**
     * Matching is exact and case-sensitive. FATTURA, SCONTRINO and FATTURA_DIRETTA share "FT", and
     * any other name falls to "AL".
     */
    private fun sigla(tipo: String) = when (tipo) {
        "CARTELLA_CLINICA" -> "CC"
        "PATOLOGIA" -> "PA"
        "FUSTELLA" -> "FU"
        "SPECIFICHE_TECNICHE" -> "ST"
        "PRESCRIZIONE_MEDICA" -> "PM"
        "FATTURA", "SCONTRINO", "FATTURA_DIRETTA" -> "FT"
        "PREVENTIVO" -> "PR"
        "CERTIFICATO_INDENNITA_DI_ACCOMPAGNAMENTO" -> "IN"
        "CERTIFICATO_TITOLO_DI_STUDIO_FISIOTERAPISTA" -> "CV"
        "ANTICIPO" -> "AN"
        "TICKET" -> "TK"
        else -> "AL"
    }

    fun apriListaPrestazioni() {
        sendAction(ViewAction.OpenPrestazioniListDialog)
    }

    fun setBloccato(value: Boolean) {
        bloccato = value
    }
}
