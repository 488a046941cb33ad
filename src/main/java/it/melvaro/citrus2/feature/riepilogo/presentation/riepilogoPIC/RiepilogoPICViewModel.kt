/*
 * Builds the summary screen for a request whose data is shared through picData, and submits it.
 * The update and load methods copy values from picData into LiveData fields the view observes, and
 * most of them return whether their section has anything to show. submit sends Loading, picks one
 * of two use-case calls by tipoPrestazione, and turns the result into a ViewAction. onReduceState
 * then sets the state flags and, on success, stores the returned model in both pic and
 * picData.serverResponseModel. After a successful send, a changed contact of the beneficiario is
 * written back into authState.contestoUtente, and the first send path may also launch an OCR
 * trace.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.melvaro.citrus2.feature.riepilogo.domain.model.RiepilogoPrestazioneDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FamiliareDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.camera.model.TraceModel
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Reads and writes the shared authState and picData instead of keeping its own copies. The base
 * class gets an empty ViewState and the same authState.
 */
class RiepilogoPICViewModel(
    private val authState: AuthState,
    private val picData: PICData,
    private val riepilogoUseCase: RiepilogoUseCase
): BaseViewModel<RiepilogoPICViewModel.ViewState, RiepilogoPICViewModel.ViewAction>(ViewState(), authState) {
    /**
     * isPraticaCreata becomes true only when Success is reduced. isErroreValoreConferma becomes
     * true only on ErrorDismissed, and every other action resets it to false.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isPraticaCreata: Boolean = false, // Flag per indicare se la pratica è stata creata
        val isErroreValoreConferma: Boolean = false
    ): BaseViewState(isLoading, isError, isSuccess)

    /**
     * Each action goes through sendAction into onReduceState. Success carries the model returned
     * by the server, and SavePICGenericFailure carries the exception whose errMsg becomes
     * errorMessage.
     */
    sealed class ViewAction: BaseAction {
        object Loading: ViewAction()
        data class Success(val searchSuccess: PICDomainModel): ViewAction()
        data class SavePICGenericFailure(val searchGenericException: HandledGenericException): ViewAction()
        object ErrorDismissed : ViewAction()
    }

    /**
     * Set only while reducing SavePICGenericFailure and never cleared, so it keeps the text of the
     * last failure even after later actions.
     */
    private var errorMessage : String? = null
    fun getErrorMessage() : String? {
        return errorMessage
    }

    /**
     * Filled only by the Success branch of onReduceState; getPicDomainModel reads it.
     */
    private val pic = MutableLiveData<PICDomainModel>()

    val nominativoBeneficiario = MutableLiveData<String>()
    val ragioneSociale = MutableLiveData<String>()
    val indirizzoSede = MutableLiveData<String>()
    val noteSede = MutableLiveData<String>()
    /**
     * The has* flags are filled together with the value that follows them, by
     * updatePrescrizioneFields, so the view can hide rows that have no data.
     */
    var hasPrestazioneDigitata = MutableLiveData<Boolean>()
    val prestazioneDigitata = MutableLiveData<String>()
    val prestazioneLabel = MutableLiveData<String>()
    /**
     * Written by loadSummary only when the request is not an appointment, and read through
     * prestazioneDigitataView.
     */
    private val prestazioneDigitataLive = MutableLiveData<String>()
    var hasData = MutableLiveData<Boolean>()
    val dataFormatted = MutableLiveData<String>()
    var hasNumPrescrizione = MutableLiveData<Boolean>()
    val numPrescrizione = MutableLiveData<String>()
    var hasMedicoPrescrizione = MutableLiveData<Boolean>()
    val medicoPrescrizione = MutableLiveData<String>()
    var hasDiagnosi = MutableLiveData<Boolean>()
    val diagnosi = MutableLiveData<String>()
    var hasListaDocumentiOdontoiatrica = MutableLiveData<Boolean>()

    private val listaDocumentiMap = MutableLiveData<Map<String, String>>()
    /**
     * Refers to the same LiveData object as listaDocumentiMap, so a value written through either
     * name is seen through both.
     */
    val listaDocumentiMapView: MutableLiveData<Map<String, String>> = listaDocumentiMap

    val appuntamentoTitle = MutableLiveData<String>()
    val appuntamentoDetail = MutableLiveData<String>()
    private val tipoConferma = MutableLiveData<String>()
    val note = MutableLiveData<String>()
    private val prestazioniRiepilogo = MutableLiveData<List<RiepilogoPrestazioneDomainModel>>()
    val medico = MutableLiveData<String>()

    private val listaDocumenti = MutableLiveData<List<String>>()

    /**
     * Same object as listaDocumenti, which loadSummary fills from picData.
     */
    val listaDocumentiView: MutableLiveData<List<String>> = listaDocumenti

    /**
     * Same object as tipoConferma, which setConfermaMessageType fills.
     */
    val tipoConfermaView: MutableLiveData<String> = tipoConferma
    private val picLive: LiveData<PICDomainModel> = pic
    private val prestazioneDigitataView: LiveData<String> = prestazioneDigitataLive
    /**
     * Same object as prestazioniRiepilogo, which updatePrestazioni fills.
     */
    val prestazioniRiepilogoLive: MutableLiveData<List<RiepilogoPrestazioneDomainModel>> = prestazioniRiepilogo


    /**
     * Every branch except Loading clears isLoading. The Success and SavePICGenericFailure branches
     * also have side effects, writing fields outside the state before the copy is returned.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when(viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true, isError = false, isPraticaCreata = false,
            isErroreValoreConferma = false
        )
        is ViewAction.Success -> {
            pic.value = viewAction.searchSuccess
            // The returned model is also put into picData, so any other reader of picData can see
            // the server response.
            picData.serverResponseModel.value = viewAction.searchSuccess
            state.copy(
                isLoading = false,
                isError = false,
                isPraticaCreata = true,
                isErroreValoreConferma = false
            )
        }
        is ViewAction.SavePICGenericFailure -> {
            // Stored before isError is raised, so the view can call getErrorMessage as soon as it
            // sees the error state.
            errorMessage = viewAction.searchGenericException.errMsg
            state.copy(
                isLoading = false,
                isError = true,
                isPraticaCreata = false,
                isErroreValoreConferma = false
            )
        }
        is ViewAction.ErrorDismissed -> {
            // Clears the error and raises isErroreValoreConferma instead of returning to a neutral
            // state.
            state.copy(
                isLoading = false,
                isError = false,
                isPraticaCreata = false,
                isErroreValoreConferma = true
            )
        }
    }

    /**
     * Valid only after a Success action has been reduced. Before that pic.value is null and the !!
     * throws a NullPointerException.
     */
    fun getPicDomainModel() : PICDomainModel {
        return pic.value!!
    }

    /**
     * Sends only the first path in picData.listaDocumenti, together with a TraceModel copied field
     * by field from picData.traceOCR. It runs in its own viewModelScope coroutine, so the caller
     * goes on at once. Only HandledGenericI18NErrorMessage is caught, and it is just logged, so
     * the trace result never changes the screen state.
     */
    private fun traceActivityOCR() {
        val documento = picData.listaDocumenti.value?.firstOrNull()

        if ( documento != null) {
            timber.log.Timber.d("RiepilogoPIC trace start")
            viewModelScope.launch {
                try {
                    coroutineScope {
                        // The stored document entry is a file path string; it is wrapped as a File
                        // for the use case.
                        val documentoFile = File(documento)
                        val traceOCR = TraceModel(
                            customer = picData.traceOCR.value?.customer,
                            userId = picData.traceOCR.value?.userId,
                            origin = picData.traceOCR.value?.origin,
                            originVersion = picData.traceOCR.value?.originVersion,
                            esito =  picData.traceOCR.value?.esito,
                            text =  picData.traceOCR.value?.text,
                            txt2info = picData.traceOCR.value?.txt2info,
                            userQuesitoDiagnostico = picData.traceOCR.value?.userQuesitoDiagnostico,
                            userPrescrizioni = picData.traceOCR.value?.userPrescrizioni,
                        )
                        riepilogoUseCase.trace(documentoFile, traceOCR)
                        timber.log.Timber.d("RiepilogoPIC trace send")
                    }

                } catch (t: HandledGenericI18NErrorMessage) {
                    timber.log.Timber.d("RiepilogoPIC trace error")
                }
            }
        } else
            timber.log.Timber.d("RiepilogoPIC no image to trace")

    }

    /**
     * Replaces the whole contestoUtente with a new model. It keeps roles, config and networkList
     * and swaps only the email and mobile of nominativo. Assigning a new object is what notifies
     * observers of authState. Each part must be non-null, or the !! throws.
     */
    private fun updateContestoContacts(
        cellulare: String?,
        email: String?
    ) {
        authState.contestoUtente.value = ContestoUtenteResultDomainModel(
            roles = authState.contestoUtente.value?.roles!!,
            config = authState.contestoUtente.value?.config!!,
            nominativo = authState.contestoUtente.value?.nominativo!!.copy(
                denEmail = email,
                denCellulare = cellulare
            ),
            networkList = authState.contestoUtente.value?.networkList!!,
        )
    }

    /**
     * Finds the familiare whose nome and cognome, joined with no separator, equal those of the
     * given beneficiario. The old entry is removed and a rebuilt one is appended, so the familiare
     * moves to the end of the list. Parentela comes from picData.beneficiarioParentela, not from
     * the old entry. With no match, nothing changes.
     */
    private fun updateFamiliare(
        familiare: NominativoResultDomainModel
    ) {
        //Se il beneficiario è fra i familiari aggiornare il familiare corrispondente
        authState.contestoUtente.value?.nominativo?.listaFamiliari?.firstOrNull { it.denNome + it.denCognome == familiare.denNome + familiare.denCognome }?.let { oldFamiliare ->
            val newListFamiliari: MutableList<FamiliareDomainModel> =
                authState.contestoUtente.value?.nominativo?.listaFamiliari!!.toMutableList()
            // Removes by equality with the found entry.
            newListFamiliari.remove(oldFamiliare)

            newListFamiliari.add(
                FamiliareDomainModel(
                    picData.beneficiarioParentela.value,
                    familiare.denCognome,
                    familiare.denNome,
                    familiare.denEmail,
                    familiare.denEmailPerPratica,
                    familiare.codFiscale,
                    familiare.dataNascita,
                    familiare.tipoSesso,
                    familiare.denCellulare,
                    familiare.denCellularePerPratica,
                    familiare.iban,
                    familiare.fgPacchettoPrevenzione,
                    familiare.pmedCard,
                    familiare.polizze
                )
            )

            authState.contestoUtente.value = ContestoUtenteResultDomainModel(
                roles = authState.contestoUtente.value?.roles!!,
                config = authState.contestoUtente.value?.config!!,
                nominativo = authState.contestoUtente.value?.nominativo!!.copy(
                    listaFamiliari = newListFamiliari
                ),
                networkList = authState.contestoUtente.value?.networkList!!
            )
        }
    }

    /**
     * Checks first whether the beneficiario is the contraente, then checks the familiari. Only the
     * channel chosen in confermaMessageType is compared, ignoring case. If the contraente matches
     * but that contact is unchanged, the code goes on to the familiari loop. A null beneficiario
     * does nothing.
     */
    private fun updateBeneficiarioContacts(beneficiario: NominativoResultDomainModel?){

        if (beneficiario == null)
            return


        // The match key joins nome and cognome without a space: nome "A" and cognome "BC" give
        // "ABC", the same key as nome "AB" and cognome "C".
        val beneficiarioCompleteName = beneficiario.denNome + beneficiario.denCognome

        val nominativo = authState.contestoUtente.value?.nominativo

        //Se il beneficiario è il contraente aggiornare i contatti in user info

        if (nominativo != null && beneficiarioCompleteName == nominativo.denNome + nominativo.denCognome) {
            // For any value other than "mail" or "cell", no contraente update is made.
            when (picData.confermaMessageType.value) {
                "mail" -> {
                    if (!beneficiario.denEmail.equals(
                            authState.contestoUtente.value?.nominativo?.denEmail,
                            ignoreCase = true
                        )
                    ) {
                        updateContestoContacts(
                            cellulare = authState.contestoUtente.value?.nominativo?.denCellulare,
                            email = beneficiario.denEmail
                        )
                        // Returns at once, so a contraente that was updated is never also looked
                        // up among the familiari.
                        return
                    }
                }

                "cell" -> {
                    if (!beneficiario.denCellulare.equals(
                            authState.contestoUtente.value?.nominativo?.denCellulare,
                            ignoreCase = true
                        )
                    ) {
                        updateContestoContacts(
                            cellulare = beneficiario.denCellulare,
                            email = authState.contestoUtente.value?.nominativo?.denEmail
                        )
                        return
                    }
                }
            }
        }

        //Se il beneficiario è fra i familiari aggiornare il familiare corrispondente

            authState.contestoUtente.value?.nominativo?.listaFamiliari?.forEach{ familiare ->

                if (beneficiarioCompleteName == familiare.denNome + familiare.denCognome )
                {
                    // forEach is inline, so the return statements below leave
                    // updateBeneficiarioContacts itself, and only the first familiare that matches
                    // and differs is updated.
                    when (picData.confermaMessageType.value) {
                        "mail" -> {
                            if (!beneficiario.denEmail.equals(
                                    familiare.denEmail,
                                    ignoreCase = true
                                )
                            ) {
                                updateFamiliare(familiare = beneficiario)
                                return
                            }
                        }
                        "cell" -> {
                            if (!beneficiario.denCellulare.equals(
                                    familiare.denCellulare,
                                    ignoreCase = true
                                )
                            ) {
                                updateFamiliare(familiare = beneficiario)
                                return
                            }
                        }
                    }
                }
            }
    }

    /**
     * Fills the fixed header fields from picData. The name is cognome, then a space, then nome. A
     * null part is printed by the string template as the text null.
     */
    fun loadSummary() {

        nominativoBeneficiario.value = "${picData.beneficiario.value?.denCognome} ${picData.beneficiario.value?.denNome}"

        // With a selected therapy, the name comes from that therapy's struttura. Otherwise it is
        // the sede denominazione plus a trailing space, which becomes a single space when the
        // denominazione is missing.
        ragioneSociale.value = if (picData.selectedTherapy.value != null)
            picData.selectedTherapy.value?.strutturaSanitariaExtID?.ragioneSociale
            else (picData.sedeStruttura.value?.denominazione ?: "") + " "

        val sedeStruttura = picData.sedeStruttura.value

        // Two lines: indirizzo, then cap, localita and provincia separated by spaces. A missing
        // part becomes an empty string, and its spaces stay in the text.
        indirizzoSede.value = "${sedeStruttura?.indirizzo ?: ""} \n${sedeStruttura?.cap ?: ""} ${sedeStruttura?.localita ?: ""} ${sedeStruttura?.provincia ?: ""}"


        noteSede.value = sedeStruttura?.noteIscritto

        // Prints the document count, or 0 when the list is null.
        println("documenti in picData:" + (picData.listaDocumenti.value?.size ?: 0))

        listaDocumenti.value = picData.listaDocumenti.value

        // Compared with == false, so a null isAppuntamento also skips this copy.
        if (picData.isAppuntamento.value == false) {
            prestazioneDigitataLive.value = picData.prestazioneDigitata.value
        }

    }

    // Funzione principale per l'invio della PIC
    fun submit() {
        // Loading is sent before the coroutine starts, so the view shows progress at once.
        sendAction(ViewAction.Loading)
        val relPL = picData.tipoPrestazione.value
        // VISITA, DIAGNOSTICA, TERAPIE and ESAMI_LABORATORIO use submitPicSemplice. Every other
        // type, and a null type, uses submitPicV2.
        when (relPL) {
            PacchettoType.VISITA,
            PacchettoType.DIAGNOSTICA,
            PacchettoType.TERAPIE,
            PacchettoType.ESAMI_LABORATORIO -> {
                submitPicSemplice()
            }
            else -> {
                submitPicV2()
            }
        }
    }

    

    // Funzione per la gestione della conferma
    fun setConfermaMessageType(tipo: String) {
        // Written to picData as well, because updateBeneficiarioContacts, getConfermaContact and
        // hasValidConfermaContact read the shared value, not tipoConferma.
        tipoConferma.value = tipo
        picData.confermaMessageType.value = tipo
    }

    
    /**
     * The beneficiario's contact is taken first. The contraente's is used only when the
     * beneficiario's is null, not when it is empty. So an empty beneficiario email gives false
     * even if the contraente has one. Any value other than "mail" or "cell" gives false.
     */
    fun hasValidConfermaContact(): Boolean {
        return when (picData.confermaMessageType.value) {
            "mail" -> !(picData.beneficiario.value?.denEmail ?: authState.contestoUtente.value?.nominativo?.denEmail).isNullOrEmpty()
            "cell" -> !(picData.beneficiario.value?.denCellulare ?: authState.contestoUtente.value?.nominativo?.denCellulare).isNullOrEmpty()
            else -> false
        }
    }

    // Funzione per la gestione dell'appuntamento
    

    fun updateAppuntamentoText(): Boolean {
        // An exact appointment date wins over an availability interval. With neither, the title
        // and detail keep their old values and the method returns false.
        return if (picData.appuntamentoData.value != null) {
            appuntamentoTitle.value = "Appuntamento"
            appuntamentoDetail.value = "${CommonTypeUtils.transformDateToPresentation(picData.appuntamentoData.value)} ${picData.appuntamentoOrario.value}"
            true
        } else if (picData.appuntamentoDateIntervallo.value != null) {
            appuntamentoTitle.value = "Disponibilità"
            appuntamentoDetail.value =
                "Inizio: ${CommonTypeUtils.transformDateToPresentation(picData.appuntamentoDateIntervallo.value?.first)}" +
                "\nFine: ${CommonTypeUtils.transformDateToPresentation(picData.appuntamentoDateIntervallo.value?.second)}" +
                "\nOrario indicativo: ${picData.appuntamentoOrario.value}"
            true
        } else false
    }

    // Funzione per verificare se ci sono documenti
    

    fun hasDocumenti(): Boolean {
        // ODONTOIATRICA is excluded; its documents are shown through listaDocumentiMap by
        // updatePrescrizioneFields.
        return picData.tipoPrestazione.value != PacchettoType.ODONTOIATRICA && !picData.listaDocumenti.value.isNullOrEmpty()
    }

    // Funzione per verificare la visibilità di Welfare
    

    fun isWelfareVisible(): Boolean {
        // Both conditions must hold: the visibility flag is true and fgWelfareCodText equals "01",
        // ignoring case.
        return authState.contestoUtente.value?.config?.configPIC?.fgWelfareVisible == true &&
            authState.contestoUtente.value?.config?.configPIC?.fgWelfareCodText?.equals("01", true) == true
    }

    // Funzione per verificare se ci sono note
    

    fun hasNoteIscritto(): Boolean {
        // Null and empty notes count as absent; a note made only of spaces counts as present.
        return picData.sedeStruttura.value?.noteIscritto != null && picData.sedeStruttura.value?.noteIscritto != ""
    }

    // Funzione per applicare l'integrazione Welfare
    

    fun applyWelfareDefault(): Boolean {
        // When welfare is visible and a default exists, the default is written to
        // picData.isIntegrazione and also returned. Otherwise nothing is written and false is
        // returned.
        return if (isWelfareVisible() && authState.contestoUtente.value?.config?.configPIC?.fgWelfareDefaultSelected != null){
            setIntegrazione(authState.contestoUtente.value?.config?.configPIC?.fgWelfareDefaultSelected!!)
            authState.contestoUtente.value?.config?.configPIC?.fgWelfareDefaultSelected!!
        } else false
    }

    // Funzione per ottenere il contatto di conferma
    

    fun getConfermaContact(): String? {
        // Uses the same fallback as hasValidConfermaContact, but then drops blank results. A
        // contact of "  " therefore gives null here, while hasValidConfermaContact returns true
        // for it.
        return when (picData.confermaMessageType.value) {
            "mail" -> picData.beneficiario.value?.denEmail ?: authState.contestoUtente.value?.nominativo?.denEmail
            "cell" -> picData.beneficiario.value?.denCellulare ?: authState.contestoUtente.value?.nominativo?.denCellulare
            else -> null
        }.takeIf { !it.isNullOrBlank() }
    }

    /**
     * Each optional picData field either copies its value and raises its flag, or only lowers the
     * flag, leaving the old value in place. The result is true when at least one section has data.
     */
    fun updatePrescrizioneFields(): Boolean {
        picData.prestazioneDigitata.value?.let {
            // Only LENTI uses the glasses wording for the label; every other type shows
            // "Descrizione".
            prestazioneLabel.value = if (picData.tipoPrestazione.value == PacchettoType.LENTI)
                "Prestazione prescritta (occhiali e/o montatura)"
            else "Descrizione"
            prestazioneDigitata.value = it
            hasPrestazioneDigitata.value = true
        } ?: run {
            hasPrestazioneDigitata.value = false
        }

        picData.numPrescrizione.value?.let {
            numPrescrizione.value = it
            hasNumPrescrizione.value = true
        } ?: run {
            hasNumPrescrizione.value = false
        }

        picData.data.value?.let {
            dataFormatted.value = CommonTypeUtils.transformDateToPresentationWithDayInfo(it)
            hasData.value = true
        } ?: run {
            hasData.value = false
        }

        picData.medicoPrescrizione.value?.let {
            medicoPrescrizione.value = it
            hasMedicoPrescrizione.value = true
        } ?: run {
            hasMedicoPrescrizione.value = false
        }

        picData.diagnosi.value?.let {
            diagnosi.value = it
            hasDiagnosi.value = true
        } ?: run {
            hasDiagnosi.value = false
        }


        // The document map is used only for ODONTOIATRICA, and an empty map counts as no
        // documents. When picData's map is null, listaDocumentiMap keeps its previous value.
        var hasDocumentiOdonto = false
        if (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA) {
            picData.listaDocumentiMap.value?.let {
                listaDocumentiMap.value = it
                hasDocumentiOdonto = it.isNotEmpty()
            }
        }
        hasListaDocumentiOdontoiatrica.value = hasDocumentiOdonto

        return hasPrestazioneDigitata.value == true
                || hasNumPrescrizione.value == true
                || hasData.value == true
                || hasMedicoPrescrizione.value == true
                || hasDiagnosi.value == true
                || hasListaDocumentiOdontoiatrica.value == true
    }

    /**
     * medicoStruttura is checked first. When both nome and cognome are null, the single medico
     * field is used. Otherwise the two are joined with a space, and a missing half becomes empty,
     * so only a nome gives the nome followed by a space. The first prestazione's medico is tried
     * only when medicoStruttura is null.
     */
    fun updateMedico(): Boolean {
        return picData.medicoStruttura.value?.let {
            when {
                (it.nome == null && it.cognome == null) -> {
                    if (it.medico != null) {
                        medico.value = it.medico
                        true
                    } else false
                }
                else -> {
                    medico.value = "${it.nome ?: ""} ${it.cognome ?: ""}"
                    true
                }
            }
        } ?: run {
            picData.prestazione.value?.firstOrNull()?.let {
                it.medico.takeIf { !it.isNullOrEmpty() }?.let {
                    medico.value = it
                    true
                } ?: false
            } ?: false
        }
    }

    /**
     * Returns true only for a non-empty note. The note field is left unchanged when false is
     * returned.
     */
    fun updateNote(): Boolean {
        picData.note.value?.let {
            if (it.isNotEmpty()) {
                note.value = it
                return true
            }
        } ?: return false
        return false
    }

    /**
     * The row source is chosen in a fixed order: ODONTOIATRICA "altro" clusters, then a TERAPIE
     * therapy, then the prestazione list, then the cluster, then the first selected package
     * prestazione. LENTI rows are shown only when tipoEmissioneLenti is "AMBULATORIALE_LENTI",
     * ignoring case.
     */
    fun updatePrestazioni(): Boolean {
        if (picData.tipoPrestazione.value == PacchettoType.LENTI &&
            !authState.contestoUtente.value!!.config?.configPIC!!.tipoEmissioneLenti.equals("AMBULATORIALE_LENTI", ignoreCase = true))
            return false

        // For the ODONTOIATRICA "altro" case, each damage item becomes one row, and its text
        // counts the teeth: a list of 1 gives "1 dente" and a list of 3 gives "3 denti". A null
        // damage list returns false.
        picData.prestazioneCluster.value?.let {
            if (picData.tipoPrestazione.value == PacchettoType.ODONTOIATRICA &&
                it.denPrestazione.equals("altro", ignoreCase = true)) {
                val listToUpdate = picData.prestazioniDanni.value?.map { item ->
                    val denDente = when (item.listaCuraDentaria!!.size) {
                        1 -> "1 dente"
                        else -> "${item.listaCuraDentaria!!.size} denti"
                    }
                    RiepilogoPrestazioneDomainModel(titolo = item.prestazione, descrizione = denDente)
                } ?: return false

                prestazioniRiepilogo.value = listToUpdate
                return listToUpdate.isNotEmpty()
            }
        }

        // For TERAPIE, only the selected therapy is shown as a single row, and false is returned
        // when none is selected, without trying the later sources.
        if (picData.tipoPrestazione.value == PacchettoType.TERAPIE) {
            picData.selectedTherapy.value?.let {
                prestazioniRiepilogo.value = listOf(
                    RiepilogoPrestazioneDomainModel(descrizione = null, titolo = it.prestazioneMedica)
                )
                return true
            } ?: return false
        }

        // it is the Boolean "list is null or empty"; a non-empty prestazione list gives one row
        // per entry.
        picData.prestazione.value.isNullOrEmpty().let {
            return when {
                !it -> {
                    prestazioniRiepilogo.value = picData.prestazione.value!!.map {
                        RiepilogoPrestazioneDomainModel(descrizione = null, titolo = it.prestazioneStrutturaSanitaria)
                    }
                    picData.prestazione.value!!.isNotEmpty()
                }
                else -> {
                    // With no prestazione list, the cluster gives one row, using
                    // descPrestazioneClinica and falling back to denPrestazione. Without a
                    // cluster, the first entry of prestazioniSelezionatePacchetto is used, and
                    // with neither the result is false.
                    picData.prestazioneCluster.value?.let {
                        prestazioniRiepilogo.value = listOf(
                            RiepilogoPrestazioneDomainModel(it.descPrestazioneClinica ?: it.denPrestazione, null)
                        )
                        return true
                    } ?: picData.prestazioniSelezionatePacchetto.value.isNullOrEmpty().let {
                        return when {
                            !it -> {
                                prestazioniRiepilogo.value = listOf(
                                    RiepilogoPrestazioneDomainModel(picData.prestazioniSelezionatePacchetto.value!![0].denPrestazione, null)
                                )
                                true
                            }
                            else -> false
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the shared picData flag; setIntegrazioneFlag changes only the local integrazione
     * field.
     */
    fun setIntegrazione(isChecked: Boolean) {
        picData.isIntegrazione.value = isChecked

    }

     /**
      * The use case can fail in two ways: by returning an error, which is folded into
      * SavePICGenericFailure, or by throwing HandledGenericException, whose errMsg is wrapped the
      * same way. On success, contacts are written back and the trace is launched before Success is
      * sent.
      */
     private fun submitPicSemplice() {

        viewModelScope.launch{
            try {
                coroutineScope {
                    val result = riepilogoUseCase.sendPIC(picData, authState )
                    result.fold(
                        { error ->
                            sendAction(ViewAction.SavePICGenericFailure(error))

                        },
                        { success ->

                            updateBeneficiarioContacts(picData.beneficiario.value)

                            // Runs only when trace data exists; traceActivityOCR also needs at
                            // least one document.
                            if (picData.traceOCR.value != null)
                                traceActivityOCR()

                            sendAction(ViewAction.Success(success))

                        }
                    )
                }
            } catch (t: HandledGenericException) {
                sendAction(ViewAction.SavePICGenericFailure(HandledGenericErrorMessage(t.errMsg)))
            }
        }
     }

    /**
     * Same flow as submitPicSemplice but through sendPICV2 and without the OCR trace.
     */
    private fun submitPicV2() {

        viewModelScope.launch {

            try {
                coroutineScope {
                    val result = riepilogoUseCase.sendPICV2(picData, authState)
                    result.fold(
                        { error ->
                            sendAction(ViewAction.SavePICGenericFailure(error))

                        },
                        { success ->

                            updateBeneficiarioContacts(picData.beneficiario.value)

                            sendAction(ViewAction.Success(success))

                        }
                    )
                }
            } catch (t: HandledGenericException) {
                sendAction(ViewAction.SavePICGenericFailure(HandledGenericErrorMessage(t.errMsg)))
            }
        }
    }

    fun goToRiepilogo(){
        // Moves the shared navigation position in picData to the summary destination.
        picData.currentPosition.value = PICDestinations.RIEPILOGO
    }

    /**
     * A local flag only; it is not written to picData.
     */
    private val integrazione = MutableLiveData<Boolean>()

    fun setIntegrazioneFlag(input: Boolean) {
        integrazione.value = input
    }

    val integrazioneLive: LiveData<Boolean> = integrazione

    /**
     * A getter, so it is recomputed from picData on each read. It is false for ODONTOIATRICA and
     * LENTI.
     */
    val isPrestazioneVisible
        get() = picData.tipoPrestazione.value != PacchettoType.ODONTOIATRICA &&
                picData.tipoPrestazione.value != PacchettoType.LENTI

    val canSubmit
        get() = true

    /**
     * Recomputed on each read from picData.selectedTherapy.
     */
    val hasNoSelectedTherapy
        get() = picData.selectedTherapy.value == null

    fun dismissConfermaError() {
        // Goes through onReduceState, which clears isError and raises isErroreValoreConferma.
        sendAction(ViewAction.ErrorDismissed)
    }


}
