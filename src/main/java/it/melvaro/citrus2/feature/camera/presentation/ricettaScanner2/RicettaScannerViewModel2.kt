/*
 * Drives a prescription-scanning camera screen: it turns ML Kit text recognition output into one
 * OCR string, sends that string to the camera use case to be parsed, and stores the parsed
 * prescription in the shared PICData. Lines in the upper half of the image go through regex
 * matching, which collects barcode-like fields into the barcodes map; these fields are then
 * appended to the text as tagged markers. The expected order is processTextLines, then
 * onTextLinesDetected with the count it returned; getText2Info then posts Loading followed by
 * Success or ScannerGenericFailure. The values of each scan are kept in LiveData fields so that
 * buildTraceModel can read them later, and loadAppInfo must run first for the trace to carry the
 * client and app fields.
 */
package it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.google.gson.Gson
import com.google.mlkit.vision.text.Text

import it.melvaro.citrus2.feature.camera.domain.usecase.CameraUseCase
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.objectDetection.DetectedObject
import it.melvaro.citrus2.feature.camera.presentation.ricettaScanner2.tools.utils.RegexUtils
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.camera.model.OcrPrescrizione
import it.melvaro.citrus2.library.utils.camera.model.OcrResultDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceModel
import it.melvaro.citrus2.library.utils.enums.FotoSourceType
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils

import java.io.File

import timber.log.Timber

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps per-scan values in private LiveData so collectDocuments and traceActivity can rebuild the
 * trace at any later point; the public textResult and objectDetection are read by processTextLines
 * as its input.
 */
class RicettaScannerViewModel2 constructor(
    private val authState: AuthState,
    private val cameraUsecase: CameraUseCase,
    private val picdata: PICData
) :
    BaseViewModel<RicettaScannerViewModel2.ViewState, RicettaScannerViewModel2.ViewAction>(
        ViewState(),
        authState
    ) {
    var isActive: Boolean = false
        set(status) {
            field = status
        }
    /**
     * Written only by getText2Info on a successful parse; collectDocuments copies it into
     * picdata.ricettaMedica, so it is still null if the scan is confirmed before any parse
     * succeeded.
     */
    private val ocrResult = MutableLiveData<OcrResultDomainModel>()
    /**
     * Gates both collectDocuments and traceActivity: while it is null, neither of them does
     * anything besides logging.
     */
    private val imagePath = MutableLiveData<String>()
    /**
     * Holds the full OCR string with the barcode markers, or null when processTextLines counted 19
     * lines or fewer.
     */
    private val detectedText = MutableLiveData<String>()
    /**
     * clientCode, realUser, packageName and appVersion are filled only by loadAppInfo and are read
     * only through buildTraceModel.
     */
    private val clientCode = MutableLiveData<String>()
    private val realUser = MutableLiveData<String>()
    private val packageName = MutableLiveData<String>()
    private val appVersion = MutableLiveData<String>()
    /**
     * Set to "OK" after a successful parse; it is exposed through status and sent as esito in the
     * trace.
     */
    private val textStatus = MutableLiveData<String>()
    /**
     * originalJson, quesito and prescrizioni are snapshots of the parsed response, kept only for
     * the trace model.
     */
    private val originalJson = MutableLiveData<String>()
    private val quesito = MutableLiveData<String>()
    private val prescrizioni = MutableLiveData<List<String>>()

    /**
     * Returns the same LiveData instance, so a value written through status also changes the esito
     * sent by later traces.
     */
    val status: MutableLiveData<String>
        get() = textStatus

    /**
     * The height of its scaled bitmap sets the upper-half limit in processTextLines; when it is
     * null, the limit becomes 0.
     */
    val objectDetection: MutableLiveData<DetectedObject> = MutableLiveData<DetectedObject>()
    val textResult: MutableLiveData<Text> = MutableLiveData<Text>()
    /**
     * Keyed "codRegione", "numRicetta" and "cfUtente"; the containsKey checks set each key at most
     * once, and this class never clears the map, so values persist across scans of the same
     * instance.
     */
    val barcodes = mutableMapOf<String, String>()

    private val scanningState = MutableLiveData<Boolean>()
    val scanning: LiveData<Boolean> = scanningState
    val elapsedTime = MutableLiveData<Long>()
    val ready = MutableLiveData<Boolean>()
    private val regexUtils: RegexUtils = RegexUtils()

    /**
     * Goes through sendAction, which hands the action to onReduceState to build the next
     * ViewState.
     */
    fun dispatch(action: ViewAction) {
        sendAction(action)
    }

    fun setImagePath(input: String) {
        this.imagePath.value = input
    }

    fun setScanning(scanning: Boolean) {
        scanningState.value = scanning
    }

    /* Implementazione del comportamento da adottare quando ottengo una determinata azione */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true, isError = false, isSuccess = false, isDetecting = false, isReading = false,
            isDetectingText = false, isSuccessfulText = false, isTextFailed = false, isStartingText2Info = false
        )

        is ViewAction.Success -> state.copy(
            isLoading = false, isError = false, isSuccess = true, isDetecting = false, isReading = false,
            isDetectingText = false, isSuccessfulText = false, isTextFailed = false, isStartingText2Info = false
        )

        is ViewAction.ScannerGenericFailure -> state.copy(
            isLoading = false, isError = true, isSuccess = false, isDetecting = false, isReading = false,
            isDetectingText = false, isSuccessfulText = false, isTextFailed = false, isStartingText2Info = false
        )

        is ViewAction.Detecting -> state.copy(
            isLoading = false, isError = false, isSuccess = false, isDetecting = true, isReading = false,
            isDetectingText = false, isSuccessfulText = false, isTextFailed = false, isStartingText2Info = false
        )

        is ViewAction.Reading -> state.copy(
            isLoading = false, isError = false, isSuccess = false, isDetecting = false, isReading = true,
            isDetectingText = false, isSuccessfulText = false, isTextFailed = false, isStartingText2Info = false
        )

        is ViewAction.SuccessfulText -> state.copy(
            isLoading = false, isError = false, isSuccess = false, isDetecting = false, isReading = false,
            isDetectingText = false, isSuccessfulText = true, isTextFailed = false, isStartingText2Info = false
        )

        is ViewAction.TextFailed -> state.copy(
            isLoading = false, isError = false, isSuccess = false, isDetecting = false, isReading = false,
            isDetectingText = false, isSuccessfulText = false, isTextFailed = true, isStartingText2Info = false
        )
    }

    /**
     * Each branch of onReduceState sets exactly one of these flags to true and all the others to
     * false, so the screen can treat them as mutually exclusive states.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isDetecting : Boolean = false,
        val isReading : Boolean = false,
        val isDetectingText : Boolean = false,
        val isSuccessfulText : Boolean = false,
        val isTextFailed : Boolean = false,
        val isStartingText2Info : Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        object Detecting : ViewAction()
        object TextFailed : ViewAction()
        object Reading : ViewAction()
        object SuccessfulText : ViewAction()

        /**
         * The reducer keeps only the isError flag for this action; the carried exception is not
         * copied into ViewState.
         */
        data class ScannerGenericFailure(
            val error: HandledGenericException
        ) : ViewAction()
    }

    /**
     * The threshold is 20 or more lines, the same as in processTextLines, so passing that method's
     * count keeps detectedText non-null for the !!. For example, 25 lines leads to parsing, while
     * 19 lines posts TextFailed.
     */
    fun onTextLinesDetected(textLines: Int) {
        Timber.d("RicettaScanner textLines trovate $textLines")
        if (textLines > 19) {
            getText2Info(detectedText.value!!)
        } else {
            sendAction(ViewAction.TextFailed)
        }
    }

    /**
     * Funzione che invia il testo riconosciuto dall'OCR al caso d'uso
     * e ne ricava le informazioni della ricetta
     **/

     private fun getText2Info(textOcr: String) {

        // Stores the exact string sent to the use case, so that buildTraceModel later reports the
        // text that was actually parsed.
        detectedText.value = textOcr
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    // A Left already holds a HandledGenericException, so it is posted unchanged as
                    // the failure.
                    when (val ocrTextResponse = cameraUsecase.getText2Info(textOcr)) {
                        is Either.Left -> {
                            sendAction(ViewAction.ScannerGenericFailure(ocrTextResponse.value))
                        }

                        is Either.Right -> {
                            val ocrTextObject = ocrTextResponse.value
                            val confidenzaStringaOCRQuesito = ocrTextObject.quesito
                            // The case-insensitive sentinel "BARCODE_NOT_FOUND" (or
                            // "barcode_not_found") becomes a null prescription code in the model.
                            val stringaOCRCodRicetta = ocrTextObject.codRicetta.takeIf {
                                !it.equals(
                                    "BARCODE_NOT_FOUND",
                                    true
                                )
                            }
                            val confidenzaStringaOCRDataRicetta =
                                CommonTypeUtils.transformStringToPresentationYearFirstDate(ocrTextObject.dataRicetta)
                            val confidenzaStringaOCRCF = ocrTextObject.codiceFiscaleAssistito
                            val confidenzaStringaOCRNomeMedico = ocrTextObject.cognomeNomeMedico
                            val confidenzaRegioneEmessaRicetta = ocrTextObject.regione
                            var ricettaOCRModel = OcrResultDomainModel(
                                confidenzaStringaOCRQuesito,
                                stringaOCRCodRicetta,
                                confidenzaStringaOCRDataRicetta,
                                confidenzaStringaOCRCF,
                                confidenzaStringaOCRNomeMedico,
                                confidenzaRegioneEmessaRicetta,
                                if (ocrTextObject.regione != null) {
                                    ocrTextObject.prescrizioni.filter { prescrizione ->
                                        prescrizione.icd != null && prescrizione.icdReg != null && prescrizione.descPrescription != null &&
                                                prescrizione.originalIcd != null && prescrizione.originalIcdReg != null && prescrizione.originalDescPrescription != null &&
                                                prescrizione.reliability != null
                                    }.map { prescrizione ->
                                        OcrPrescrizione(
                                            prescrizione.icd,
                                            prescrizione.icdReg,
                                            prescrizione.descPrescription,
                                            prescrizione.originalIcd,
                                            prescrizione.originalIcdReg,
                                            prescrizione.originalDescPrescription,
                                            ocrTextObject.regione,
                                            (prescrizione.reliability.equals("OK", true))
                                        )
                                    }
                                } else {
                                    emptyList()
                                },
                                null
                            )

                            // The overall result is reliable only when reliabilityQuesito is OK,
                            // there is at least one prescription, and every prescription is
                            // reliable. For example, two prescriptions with one unreliable give
                            // false, and an empty list gives false.
                            ricettaOCRModel.reliability =
                                if (ocrTextObject.reliabilityQuesito.equals("OK", true) &&
                                    !ricettaOCRModel.prescrizioni.isNullOrEmpty()
                                ) {
                                    ricettaOCRModel.prescrizioni!!.all { prescrizioneOcr -> prescrizioneOcr.reliability == true }
                                } else {
                                    false
                                }

                            // viewModelScope runs on the main dispatcher, so setting
                            // LiveData.value directly here is allowed.
                            ocrResult.value = ricettaOCRModel
                            textStatus.value = "OK"

                            val gson = Gson()
                            // The trace stores the raw response when one is present; otherwise it
                            // serializes the whole parsed object with Gson.
                            originalJson.value =
                                gson.toJson(ocrTextObject.originalResponse ?: ocrTextObject)
                            quesito.value = ricettaOCRModel.quesito
                            // A reliable prescription contributes its descrizione and an
                            // unreliable one its descrizioneOCR; null descriptions are dropped by
                            // mapNotNull.
                            prescrizioni.value =
                                ricettaOCRModel.prescrizioni?.mapNotNull { prescrizione ->
                                    if (prescrizione.reliability == true) {
                                        prescrizione.descrizione
                                    } else {
                                        prescrizione.descrizioneOCR
                                    }
                                }

                            // PICData is filled before Success is posted, so a screen reacting to
                            // Success already sees the new document and result.
                            collectDocuments()

                            sendAction(ViewAction.Success)
                        }
                    }
                }
            } catch (e: HandledGenericI18NErrorMessage) {
                // Only this exception type is caught; any other exception propagates out of the
                // launched coroutine.
                sendAction(ViewAction.ScannerGenericFailure(e))
            }
        }
     }

    /**
     * Each call appends the current image path to listaDocumenti without checking for duplicates,
     * so both getText2Info and onScanConfirmed add it again; a new list is built instead of
     * changing the existing value.
     */
    private fun collectDocuments() {
        imagePath.value?.let {
            // A null or empty list is replaced by a list holding just this path.
            picdata.listaDocumenti.value = if (picdata.listaDocumenti.value.isNullOrEmpty()) {
                listOf(it)
            } else {
                ArrayList<String>().apply {
                    addAll(picdata.listaDocumenti.value!!)
                    add(it)
                }
            }
            // ricettaMedica receives the last parsed result, which may be null if no parse has
            // succeeded.
            picdata.ricettaMedica.value = this.ocrResult.value
            picdata.traceOCR.value = buildTraceModel()
            picdata.fotoSource.value = FotoSourceType.OCR
        }
    }

    /**
     * Must run before any trace is built, otherwise the customer, userId, origin and originVersion
     * fields are sent as null.
     */
    fun loadAppInfo(context: Context) {
        clientCode.value = authState.codCliente.value
        realUser.value = authState.realUser.value
        packageName.value = context.packageName
        appVersion.value = context.packageManager.getPackageInfo(
            context.packageName,
            0
        ).versionName
    }

    /**
     * The !! assumes a match exists; every caller checks containsMatchIn with the same regex
     * first.
     */
    private fun findMatch(block: String, regex: Regex): String {
        val match = regex.find(block, 0)!!
        Timber.d("barcode text, input= ${block} index= ${match.range} valore: ${match.value}")
        return match.value
    }

    /**
     * Counts every line of every block and joins them, each line preceded by a newline, so the
     * result starts with "\n". A line counts as upper half when its centerY is at most half the
     * bitmap height. For example, with a height of 1000, centerY 480 goes through
     * extractBarcodeFields and 620 is kept as is. A missing box counts as centerY 0, and a missing
     * bitmap gives a limit of 0.
     */
    fun processTextLines(): Int {
        var detectedText = ""
        var numberOfTextLines = 0
        textResult.value?.let { visionText ->
            visionText.textBlocks.forEach { block ->
                block.lines.forEach { line ->
                    numberOfTextLines += 1
                    /* le linee nella metà superiore dell'immagine possono contenere i barcode */
                    detectedText += "\n" + (
                            if (((line.boundingBox?.centerY()
                                    ?: 0) <= (objectDetection.value?.getScaledBitmap()?.height
                                    ?: 0) / 2)
                            ) {
                                extractBarcodeFields(line.text)
                            } else {
                                line.text
                            }
                            )
                }
            }
        }

        Timber.d("Number of text lines detected: $numberOfTextLines")
        Timber.d("Detected Text: \n $detectedText")

        // mutableMapOf keeps insertion order, so the markers follow the order in which the fields
        // were first found, one [START_BARCODE]…[END_BARCODE] per entry.
        if (numberOfTextLines > 19) {
            if (barcodes.isNotEmpty()) {
                barcodes.entries.forEach {
                    detectedText += "\n[START_BARCODE]${it.value}[END_BARCODE]"
                }
            }
            Timber.d("Detected Text with barcode: \n $detectedText")
            this.detectedText.value = detectedText
        } else {
            this.detectedText.value = null
        }
        return numberOfTextLines
    }

    /**
     * The when takes only the first matching branch, so a line that yields codRegione is never
     * checked for a fiscal code. The line is returned unchanged except in the fiscal-code branch.
     */
    private fun extractBarcodeFields(line: String): String {
        var line = line
        Timber.d("barcode text input= ${line}")
        when {

            this.regexUtils.codRegioneRegex.containsMatchIn(line) && !barcodes.containsKey("codRegione")
            -> {
                /* testo recuperato contiene un barcode codRegione */
                val match = findMatch(line, regexUtils.codRegioneRegex)
                barcodes.put(
                    "codRegione",
                    match
                )
                // The remainder starts right after the first occurrence of the matched text and is
                // searched for a prescription number on the same line.
                val restoLinea = line.substring(line.indexOf(match) + match.length)
                Timber.d("barcode text restoLinea length= ${restoLinea.length} valore: ${restoLinea}")
                /* il resto della linea può contenere anche il "numRicetta" */
                if (restoLinea.length >= 10 && regexUtils.numRicettaRegex.containsMatchIn(restoLinea) && !barcodes.containsKey(
                        "numRicetta"
                    )
                ) {
                    barcodes.put(
                        "numRicetta",
                        findMatch(restoLinea, this.regexUtils.numRicettaRegex)
                    )
                }

            }

            this.regexUtils.numRicettaRegex.containsMatchIn(line) && !barcodes.containsKey("numRicetta")
            -> {
                barcodes.put(
                    "numRicetta",
                    findMatch(line, this.regexUtils.numRicettaRegex)
                )
            }

            this.regexUtils.codiceFiscaleRegex.containsMatchIn(line) && !barcodes.containsKey("cfUtente")
            -> {
                /* testo recuperato contiene un barcode per il cf. */
                val cf = regexUtils.codiceFiscaleRegex.find(line, 0)?.value
                Timber.d("barcode text cf= $cf")
                cf?.let {
                    findMatchingCodFiscale(cf)?.let {
                        barcodes.put("cfUtente", it)
                        line = line.replace(cf, it)
                    }
                }
            }
        }
        return line
    }

    /**
     * The holder comes first if their policy is valid, then each family member with a valid policy
     * of their own; an empty list results when there is no user context or no valid policy.
     */
    private fun getEligibleNominativi(): List<NominativoDomainModel> {
        val nuovaListaNominativi = mutableListOf<NominativoDomainModel>()
        val nominativo = authState.contestoUtente.value?.nominativo

        if (Utils.hasPolizzaValida(nominativo)) {
            nuovaListaNominativi.add(
                NominativoDomainModel(
                    nominativo,
                    null,
                    null,
                    false
                )
            )
        }

        // Family members are rebuilt with the holder-only fields (telephone, cassa dates, family,
        // addresses) set to null, and the tipoLegame is kept.
        nominativo?.listaFamiliari?.forEach { familiare ->
            if (Utils.hasPolizzaValida(null, familiare)) {
                /* Qualora il familiare sia intestatario di una polizza valida lo inserisco nella lista */
                nuovaListaNominativi.add(
                    NominativoDomainModel(
                        NominativoResultDomainModel(
                            denCognome = familiare.denCognome,
                            denNome = familiare.denNome,
                            tipoSesso = familiare.tipoSesso,
                            codFiscale = familiare.codFiscale,
                            dataNascita = familiare.dataNascita,
                            denTelefono = null,
                            denEmail = familiare.denEmail,
                            denEmailPerPratica = familiare.denEmailPerPratica,
                            denCellulare = familiare.denCellulare,
                            denCellularePerPratica = familiare.denCellularePerPratica,
                            iban = familiare.iban,
                            gestione = null,
                            dataDecorrenzaCassa = null,
                            dataScadenzaCassa = null,
                            fgPacchettoPrevenzione = familiare.fgPacchettoPrevenzione,
                            pmedCard = familiare.pmedCard,
                            listaFamiliari = emptyList(),
                            recapiti = null,
                            polizze = familiare.polizze,
                            intestatarioIban = null
                        ),
                        familiare.tipoLegame,
                        null,
                        false
                    )
                )
            }
        }

        return nuovaListaNominativi
    }

    /**
     * Returns the first eligible fiscal code within Levenshtein distance 2, in list order with the
     * holder first. For example, one misread character gives distance 1 and matches. The stored
     * code is returned, not the OCR text.
     */
    fun findMatchingCodFiscale(codiceFiscale: String): String? {
        getEligibleNominativi().forEach { nominativo ->
            nominativo.nominativo?.codFiscale?.let { codFiscale ->

                /* confronto tra codici fiscali con una tolleranza di 2 per gli errori della libreria OCR */
                if (org.apache.commons.lang3.StringUtils.getLevenshteinDistance(codFiscale, codiceFiscale) <= 2) {
                    return nominativo.nominativo?.codFiscale
                }
            }
        }
        return null
    }

    /**
     * Reads the LiveData values at call time, so every field not yet set goes out as null.
     */
    private fun buildTraceModel(): TraceModel =
        TraceModel(
            customer = clientCode.value,
            userId = realUser.value,
            origin = packageName.value,
            originVersion = appVersion.value,
            esito = textStatus.value,
            text = detectedText.value,
            txt2info = originalJson.value,
            userQuesitoDiagnostico = quesito.value,
            userPrescrizioni = prescrizioni.value
        )

    /**
     * Uploads the image file at imagePath together with a fresh trace model. Only
     * HandledGenericI18NErrorMessage is caught and logged; there is no retry.
     */
    fun traceActivity() {
        imagePath.value?.let { path ->
            Timber.d("RicettaScanner trace start")
            // Not on viewModelScope: the screen is left right after (onScanConfirmed), and
            // clearing this view model would cancel the upload.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    coroutineScope {
                        val originalImage = File(path)
                        val traceModel = buildTraceModel()

                        cameraUsecase.trace(originalImage, traceModel)
                        Timber.d("RicettaScanner trace send")
                    }
                } catch (e: HandledGenericI18NErrorMessage) {
                    Timber.d("RicettaScanner trace error")
                }
            }
        } ?: run {
            Timber.d("RicettaScanner no image to trace")
        }
    }

    /**
     * Fills PICData again from the current values and posts Success, even when no parse has
     * succeeded.
     */
    fun onScanConfirmed() {
        collectDocuments()

        sendAction(ViewAction.Success)
    }

    companion object
}
