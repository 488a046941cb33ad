/*
 * Backs the prescription-data step of the PIC flow. It copies values between the shared picData
 * holder and per-field LiveData, and it can fill those fields from an OCR-read prescription.
 * Actions are reduced into ViewState flags. The usual path starts with loadFromPicData, which
 * restores the fields and builds the beneficiary list. handleOcrResult may then populate the
 * fields and validate them on its own. confirmSelectedNominativo finds the list entry whose
 * "surname name" label matches nomeBeneficiario, and commitSelection writes the fields back to
 * picData and emits FormSuccessAction.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.camera.model.OcrResultDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceModel
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import timber.log.Timber
import it.melvaro.citrus2.module_feature_beneficiario.R
import java.util.Date

/**
 * authState supplies the logged-in user whose family becomes the beneficiary choices, and picData
 * is the flow-wide state this class both reads and overwrites. Several open members default to
 * permissive or empty behaviour, so subclasses can change the form's flags without touching the
 * flow.
 */
open class DatiPrescrizioneViewModel(
    private val authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager
) :
    BaseViewModel<DatiPrescrizioneViewModel.ViewState, DatiPrescrizioneViewModel.DatiPrescrizioneAction>(
        ViewState(),
        authState
    ) {

    /**
     * Each action reduces to a state where exactly one of the seven flags is true, so the view can
     * branch on a single flag.
     */
    sealed class DatiPrescrizioneAction : BaseAction {
        object LoadingAction : DatiPrescrizioneAction()
        object FormSuccessAction : DatiPrescrizioneAction()
        object FormErrorAction : DatiPrescrizioneAction()
        data class FamiliareNonValido(val error: String) : DatiPrescrizioneAction()
        data class FeedbackOCR(val stato: Boolean) : DatiPrescrizioneAction()
    }

    /**
     * The three overridden flags are passed through to BaseViewState, and the four extra flags are
     * specific to this form.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isFamiliareNonValido: Boolean = false,
        val isFormError: Boolean = false,
        val isFormSuccess: Boolean = false,
        val isFeedbackOCR: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Written only by the FamiliareNonValido reduction, so observers see the message that came
     * with the latest such action.
     */
    private val familiareError = MutableLiveData<String?>()
    /**
     * dataPrescrizione holds the Date and dataRicettaText its display string. loadFromPicData,
     * populateFromOcr and onDateSelected set the two together.
     */
    val dataPrescrizione = MutableLiveData<Date?>()
    val numeroPrescrizione = MutableLiveData<String?>()
    val dataRicettaText = MutableLiveData<String?>()
    val medicoPrescrizione = MutableLiveData<String?>()
    val nomeBeneficiario = MutableLiveData<String?>()
    val diagnosi = MutableLiveData<String?>()
    val prestazioneDigitata = MutableLiveData<String?>()
    /**
     * Set to true when OCR returned a result but the form is incomplete, and to false when the OCR
     * trace ended with esito "KO".
     */
    private val feedbackOcr = MutableLiveData<Boolean>()

    /**
     * These read-only views expose the same LiveData objects, so a value written to a mutable
     * field is immediately visible through its matching Live property.
     */
    val numeroPrescrizioneLive: LiveData<String?> = numeroPrescrizione
    val dataRicettaTextLive: LiveData<String?> = dataRicettaText
    val medicoPrescrizioneLive: LiveData<String?> = medicoPrescrizione
    val nomeBeneficiarioLive: LiveData<String?> = nomeBeneficiario
    val diagnosiLive: LiveData<String?> = diagnosi
    val prestazioneDigitataLive: LiveData<String?> = prestazioneDigitata
    val familiareErrorLive: LiveData<String?> = familiareError
    val feedbackOcrLive: LiveData<Boolean> = feedbackOcr

    /**
     * Holds the candidate beneficiaries. loadBeneficiari replaces the list, and populateFromOcr
     * narrows it to one entry when the OCR codice fiscale matches someone.
     */
    private val elencoNominativi = MutableLiveData<List<NominativoDomainModel>>()
    val elencoNominativiLive: LiveData<List<NominativoDomainModel>> = elencoNominativi

    /**
     * Feeds mostraSubtitle, and the default false keeps the subtitle hidden unless a subclass
     * overrides it.
     */
    open fun isDirty(): Boolean {
        return false
    }

    /**
     * Every branch sets all seven flags explicitly, so a flag raised by an earlier action never
     * survives into the next state.
     */
    override fun onReduceState(viewAction: DatiPrescrizioneAction): ViewState {
        return when (viewAction) {
            DatiPrescrizioneAction.LoadingAction -> {
                state.copy(
                    isLoading = true,
                    isError = false,
                    isSuccess = false,
                    isFamiliareNonValido = false,
                    isFormError = false,
                    isFormSuccess = false,
                    isFeedbackOCR = false
                )
            }
            is DatiPrescrizioneAction.FamiliareNonValido -> {
                // The payload is published before the new state is returned, so an observer
                // reacting to isFamiliareNonValido can already read the message.
                familiareError.value = viewAction.error
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isFamiliareNonValido = true,
                    isFormError = false,
                    isFormSuccess = false,
                    isFeedbackOCR = false
                )
            }
            is DatiPrescrizioneAction.FormErrorAction -> {
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isFamiliareNonValido = false,
                    isFormError = true,
                    isFormSuccess = false,
                    isFeedbackOCR = false
                )
            }
            is DatiPrescrizioneAction.FormSuccessAction -> {
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isFamiliareNonValido = false,
                    isFormError = false,
                    isFormSuccess = true,
                    isFeedbackOCR = false
                )
            }
            is DatiPrescrizioneAction.FeedbackOCR -> {
                // As with familiareError, the payload is stored first so the view can tell
                // missing-field feedback (true) from a failed OCR (false).
                feedbackOcr.value = viewAction.stato
                state.copy(
                    isLoading = false,
                    isError = false,
                    isSuccess = false,
                    isFamiliareNonValido = false,
                    isFormError = false,
                    isFormSuccess = false,
                    isFeedbackOCR = true
                )
            }
        }
    }

    // Restores the form fields from the values saved in picData
    fun loadFromPicData() {
        // Builds the beneficiary list first, then restores each field only when picData holds a
        // non-null value, so fields with no saved value keep their current contents.
        loadBeneficiari()
        picData.numPrescrizione.value?.let { numeroPrescrizione.value = it }
        picData.data.value?.let {
            dataPrescrizione.value = it
            // The display text is derived from the same Date that is stored, so the picker value
            // and the shown text stay in agreement.
            dataRicettaText.value =
                CommonTypeUtils.transformDateToPresentationWithDayInfo(it)
        }
        picData.medicoPrescrizione.value?.let { medicoPrescrizione.value = it }
        picData.diagnosi.value?.let { diagnosi.value = it }
        picData.prestazioneDigitata.value?.let {
            prestazioneDigitata.value = it
        }
    }

    fun commitSelection(nominativoSel: NominativoDomainModel) {
        // Unlike loadFromPicData, this write-back copies nulls too, so an emptied field also
        // clears the saved value.
        picData.numPrescrizione.value = numeroPrescrizione.value
        picData.data.value = dataPrescrizione.value
        picData.medicoPrescrizione.value = medicoPrescrizione.value

        // For TERAPIE the list was built from picData's own beneficiary, so that beneficiary is
        // left unchanged here.
        if (picData.tipoPrestazione.value != PacchettoType.TERAPIE) {
            picData.beneficiario.value = nominativoSel.nominativo
            picData.beneficiarioParentela.value = nominativoSel.parentela
        }

        picData.diagnosi.value = diagnosi.value
        // Only the typed service text is trimmed before saving.
        picData.prestazioneDigitata.value = prestazioneDigitata.value?.trim()

        // When an OCR result exists, diagnosis and the first prescription are compared with the
        // OCR values, using the same reliability rule as populateFromOcr. For example, if OCR read
        // quesito "A" and the user changed it to "B", the values differ and the trace esito
        // becomes "OK_FIX". Both branches end by emitting FormSuccessAction.
        picData.ricettaMedica.value?.let {
            if (diagnosi.value == (picData.ricettaMedica.value as OcrResultDomainModel?)?.quesito &&
                prestazioneDigitata.value == (picData.ricettaMedica.value as OcrResultDomainModel?)?.prescrizioni?.firstOrNull()
                    ?.let {
                        if (it.reliability == true) it.descrizione else it.descrizioneOCR
                    }
            ) {
                sendAction(DatiPrescrizioneAction.FormSuccessAction)
                return
            } else {
                // copy keeps the other trace fields, and if traceOCR is null the result stays
                // null.
                picData.traceOCR.value =
                    (picData.traceOCR.value as TraceModel?)?.copy(esito = "OK_FIX")
            }
        }
        sendAction(DatiPrescrizioneAction.FormSuccessAction)
    }

    /**
     * The label is built as "cognome nome", the same format populateFromOcr writes into
     * nomeBeneficiario, and a missing part shows as "null". If there is no list or no match,
     * nothing is sent.
     */
    fun confirmSelectedNominativo() {
        elencoNominativi.value?.let { elenco ->
            val nominativoSel = elenco.firstOrNull {
                "${it.nominativo?.denCognome} ${it.nominativo?.denNome}" == nomeBeneficiario.value
            }
            nominativoSel?.let {
                // Loading is shown first, and commitSelection then replaces it with
                // FormSuccessAction.
                sendAction(DatiPrescrizioneAction.LoadingAction)
                // An empty or null parentela marks the capo nucleo, as added by
                // buildElencoNominativi; every other relative goes through the overridable hook.
                if (it.parentela.isNullOrEmpty()) {
                    Timber.d("caponucleo")
                    commitSelection(it)
                } else
                    onNominativoSelected(it)
            }
        }
    }

    /**
     * The default simply commits, so a subclass can add checks for relatives before the commit.
     */
    open fun onNominativoSelected(nominativoSel: NominativoDomainModel) {
        Timber.d("legame: " + nominativoSel.parentela)
        commitSelection(nominativoSel)
    }

    private fun loadBeneficiari() {
        // The lambda is run straight away on the line below, so the list reflects tipoPrestazione
        // as it is at call time.
        val beneficiario = {
            if (picData.tipoPrestazione.value == PacchettoType.TERAPIE)
                listOf(
                    NominativoDomainModel(
                        picData.beneficiario.value,
                        picData.beneficiarioParentela.value,
                        null,
                        false
                    ).also { Timber.d("beneficiario Terapie: $it") }
                )
            else
                buildElencoNominativi()
        }
        elencoNominativi.value = beneficiario()
    }

    /*************************************************************************/
    /*************************** METODI AUSILIARI ****************************/
    /*************************************************************************/
    private fun buildElencoNominativi(): List<NominativoDomainModel> {
        val result = mutableListOf<NominativoDomainModel>()

        val currentUser = authState.contestoUtente.value as ContestoUtenteResultDomainModel?
        val capoNucleo = currentUser?.nominativo

        //cerco la polizza valida del capo nucleo
        if (Utils.hasPolizzaValida(capoNucleo))
            // The head of household comes first and has a null parentela, which
            // confirmSelectedNominativo reads as the caponucleo.
            result.add(NominativoDomainModel(capoNucleo, null, null, false))

        //cerco la polizza valida di ogni familiare
        capoNucleo?.listaFamiliari?.let {
            for (i in it) {
                if (Utils.hasPolizzaValida(null, i)) {
                    // The relative's data is copied into the same result type the head uses, with
                    // several fields left null and an empty list, so every entry offers the same
                    // nominativo fields.
                    val familiare = NominativoResultDomainModel(
                        i.denCognome,
                        i.denNome,
                        i.tipoSesso,
                        i.codFiscale,
                        i.dataNascita,
                        null,
                        i.denEmail,
                        i.denEmailPerPratica,
                        i.denCellulare,
                        i.denCellularePerPratica,
                        i.iban,
                        null,
                        null,
                        null,
                        i.fgPacchettoPrevenzione,
                        i.pmedCard,
                        emptyList(),
                        null,
                        i.polizze,
                        null
                    )
                    // tipoLegame becomes the parentela, which makes this entry go through
                    // onNominativoSelected when it is confirmed.
                    result.add(NominativoDomainModel(familiare, i.tipoLegame, null, false))
                }
            }
        }
        return result
    }

    // Fills the form from the OCR result, or signals a failed OCR
    fun handleOcrResult() {
        // OCR results are ignored while the flow is at RICERCA_STRUTTURA.
        if (picData.currentPosition.value == PICDestinations.RICERCA_STRUTTURA)
            return
        // With a result, the fields are populated and then validated. Without one, feedback is
        // sent only when the trace esito equals "KO", ignoring case, and any other state does
        // nothing.
        if (picData.ricettaMedica.value != null) {
            populateFromOcr()
            validateForm()
        } else if ((picData.traceOCR.value as TraceModel?)?.esito.equals("KO", true))
            sendAction(DatiPrescrizioneAction.FeedbackOCR(false))
    }

    // Populate form fields from OCR results
    private fun populateFromOcr() {
        (picData.ricettaMedica.value as OcrResultDomainModel?).let { ocrResult ->
            numeroPrescrizione.value = ocrResult?.codiceRicetta
            // OCR values overwrite the fields even when they are null, unlike the null-skipping
            // restore in loadFromPicData.
            medicoPrescrizione.value = ocrResult?.medico
            diagnosi.value = ocrResult?.quesito
            dataPrescrizione.value = ocrResult?.dataRicetta
            dataRicettaText.value =
                CommonTypeUtils.transformDateToPresentationWithDayInfo(ocrResult?.dataRicetta)
            // This relies on the list loaded earlier. On a match, the list shrinks to that one
            // person and the name field gets the label that confirmSelectedNominativo looks for.
            findNominativoByCodiceFiscale()?.let {
                elencoNominativi.value = listOf(it)
                nomeBeneficiario.value =
                    "${it.nominativo?.denCognome} ${it.nominativo?.denNome}"
            }

            // A prescription line marked reliable uses its normalised descrizione, and otherwise
            // the raw descrizioneOCR text is used.
            prestazioneDigitata.value = ocrResult?.prescrizioni?.firstOrNull()?.let {
                if (it.reliability == true)
                    it.descrizione
                else it.descrizioneOCR
            }
        }
    }

    // Validate all fields and advance (or send the OCR feedback if something is missing)
    private fun validateForm() {
        // Doctor, diagnosis, date text, service text and a codice fiscale match are all required,
        // while the prescription number is not checked.
        val canProceed = !medicoPrescrizione.value.isNullOrEmpty() &&
                !diagnosi.value.isNullOrEmpty() &&
                !dataRicettaText.value.isNullOrEmpty() &&
                !prestazioneDigitata.value.isNullOrEmpty() &&
                findNominativoByCodiceFiscale() != null

        if (canProceed) {
            // The position is set before confirming, and confirmSelectedNominativo then finds the
            // beneficiary through the label populateFromOcr wrote.
            moveToDatiPrescrizione()
            confirmSelectedNominativo()
        } else
            sendAction(DatiPrescrizioneAction.FeedbackOCR(true))
    }

    // Find the nominativo matching the codice fiscale read by OCR
    private fun findNominativoByCodiceFiscale(): NominativoDomainModel? {
        val codiceFiscaleOCR =
            (picData.ricettaMedica.value as OcrResultDomainModel?)?.codiceFiscale
        // A match allows up to two edits. A code with two misread characters has distance 2 and
        // matches, while three have distance 3 and do not. The first match in list order is
        // returned.
        if (codiceFiscaleOCR != null) {
            elencoNominativi.value?.forEach { nominativo ->
                if (nominativo.nominativo?.codFiscale != null &&
                    org.apache.commons.lang3.StringUtils.getLevenshteinDistance(nominativo.nominativo!!.codFiscale, codiceFiscaleOCR) <= 2
                ) {
                    return nominativo
                }
            }
        }
        return null
    }

    /**
     * Empty hook for subclasses.
     */
    open fun onMenuItemSelected(id: Int) {
    }

    /**
     * input is epoch milliseconds, and both fields are derived from the same instant.
     */
    fun onDateSelected(input: Long) {
        dataRicettaText.value =
            CommonTypeUtils.transformDateToPresentationWithDayInfo(Date(input))
        dataPrescrizione.value = Date(input)
    }

    /**
     * All three navigation hooks allow the move unless a subclass overrides them.
     */
    open fun allowsBack(): Boolean = true
    open fun allowsNext(): Boolean = true
    open fun allowsSave(): Boolean = true

    /**
     * Writing this position also makes handleOcrResult stop returning early, because it differs
     * from RICERCA_STRUTTURA.
     */
    fun moveToDatiPrescrizione() {
        picData.currentPosition.value = PICDestinations.DATI_PRESCRIZIONE
    }

    /**
     * Backs mostraSeguito, and with this default the toggle stays hidden.
     */
    open fun isErrorVisible(): Boolean = false

    /**
     * The seguito toggle is shown when a choice there is asked for, and the disclaimer when its
     * links are live.
     */
    val mostraSeguito: Boolean get() = isErrorVisible()
    /**
     * Both flags are getters, so each read calls the overridable hook again rather than caching
     * its value.
     */
    val mostraSubtitle: Boolean get() = isDirty()

    // Stores the "seguito" choice of the toggle group
    fun changePrescrizione(checkedId: Int) {
        // Any id other than the two buttons, including a cleared group, stores null.
        picData.prestazioneSeguito.value = when (checkedId) {
            R.id.datiPrescrizioneSeguitoInfortunioButton -> "INFORTUNIO"
            R.id.datiPrescrizioneSeguitoPatologiaButton -> "PATOLOGIA"
            else -> null
        }
    }
    /**
     * Only raises isFormError, and the view decides which fields to mark.
     */
    fun checkErrors() {
        sendAction(DatiPrescrizioneAction.FormErrorAction)
    }

    fun getCurrentPosition(): PICDestinations? {
        return picData.currentPosition.value as PICDestinations?
    }

    /**
     * Delegates entirely to navManager, and this class does not inspect the result.
     */
    fun getNextStep(): NavDirections? {
        return navManager.getNextStep()
    }
}
