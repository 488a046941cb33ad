/*
 * Lets the user pick the DDR beneficiario among the account holder and the family members read
 * from the auth context. It checks the user's required contact data and copies the choice into the
 * shared DDRBin. loadNominativi builds the list, pre-ticks the beneficiario already held in
 * DDRBin, and publishes the list through nominativiData. onNominativoSelected then reaches
 * saveBeneficiario, either directly or through the overridable checkNominativo. Results reach the
 * UI as ViewActions, which onReduceState turns into a fresh ViewState while filling the error
 * LiveData. resolveIban and resolveIntestatarioIban read nominativiData, so loadNominativi must
 * run before saving a selection that has no IBAN of its own.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_beneficiario.R
import timber.log.Timber

/**
 * AuthState serves both this class's own reads of contestoUtente and BaseViewModel. DDRBin
 * receives the saved choice, and its beneficiario is read back to pre-tick the list.
 */
open class DdrBeneficiarioViewModel(
    private val authState: AuthState,
    private val ddrBin: DDRBin
) : BaseViewModel<DdrBeneficiarioViewModel.ViewState, DdrBeneficiarioViewModel.ViewAction>(
    ViewState(),
    authState
) {

    /**
     * Every reduce builds a new ViewState from defaults, so at most one of these flags is true at
     * a time.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isFamiliareNonValido: Boolean = false,
        val isSalvaBeneficiarioError: Boolean = false,
        val hasNoRole: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Each error variant carries a payload that onReduceState copies into the matching LiveData:
     * text for FamiliareNonValido and GenericFailure, string resource ids for the other two.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        data class GenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
        data class FamiliareNonValido(val error: String) : ViewAction()
        data class SalvaBeneficiarioError(val error: List<Int>) : ViewAction()
        data class BeneficiarioNoRole(val error: Int) : ViewAction()
    }

    /**
     * The mutable holders stay private and are exposed below only as read-only LiveData.
     */
    private val nominativi = MutableLiveData<List<NominativoDomainModel>>()
    private val errorMessage = MutableLiveData<String>()
    private val errorIds = MutableLiveData<List<Int>>()
    private val noRoleMessage = MutableLiveData<Int>()

    private val _nominativiData : LiveData<List<NominativoDomainModel>> = nominativi
    private val _errorMessageData : LiveData<String> = errorMessage
    private val _errorIdsData : LiveData<List<Int>> = errorIds
    private val _noRoleMessageData : LiveData<Int> = noRoleMessage

    /**
     * The UI observes these, and only this ViewModel writes them, through loadNominativi and
     * onReduceState.
     */
    val nominativiData : LiveData<List<NominativoDomainModel>> get() = _nominativiData
    val errorMessageData : LiveData<String> get() = _errorMessageData
    val errorIdsData : LiveData<List<Int>> get() = _errorIdsData
    val noRoleMessageData : LiveData<Int> get() = _noRoleMessageData

    // Controlla se l'utente ha il ruolo DDR
    private fun hasDdrRole(): Boolean {
        // Returns false when the context, its roles or the roles collection is null.
        return authState.contestoUtente.value?.roles?.roles?.contains("ddr") ?: false
    }
    // Helper: costruisce la lista dei nominativi (intestatario + familiari)
    private fun buildNominativiList(): MutableList<NominativoDomainModel> {
        val list = mutableListOf<NominativoDomainModel>()
        val contesto = authState.contestoUtente.value
        // The account holder from the context always comes first; if the context is null, the
        // entry still exists with a null nominativo.
        list.add(NominativoDomainModel(contesto?.nominativo, null, null, false))
        // Each family member is copied field by field into a NominativoResultDomainModel, with its
        // tipoLegame passed alongside; fields the family record lacks are set to null or an empty
        // list.
        contesto?.nominativo?.listaFamiliari?.forEach { familiare ->
            list.add(
                NominativoDomainModel(
                    NominativoResultDomainModel(
                        familiare.denCognome,
                        familiare.denNome,
                        familiare.tipoSesso,
                        familiare.codFiscale,
                        familiare.dataNascita,
                        null,
                        familiare.denEmail,
                        familiare.denEmailPerPratica,
                        familiare.denCellulare,
                        familiare.denCellularePerPratica,
                        familiare.iban,
                        null,
                        null,
                        null,
                        familiare.fgPacchettoPrevenzione,
                        familiare.pmedCard,
                        emptyList(),
                        null,
                        familiare.polizze,
                        null
                    ),
                    familiare.tipoLegame,
                    null,
                    false
                )
            )
        }
        val beneficiarioSalvato = ddrBin.beneficiario.value
        if (beneficiarioSalvato != null) {
            // Ticks every entry that matches the saved beneficiario: surname and name are compared
            // ignoring case, and codFiscale only when both sides have one. For example, a saved
            // ROSSI/MARIO with a null codFiscale ticks a Rossi Mario entry whatever its
            // codFiscale, and identical entries would all be ticked.
            list.forEach { item ->
                item.tick = item.nominativo?.denCognome.equals(beneficiarioSalvato.denCognome, true) &&
                    item.nominativo?.denNome.equals(beneficiarioSalvato.denNome, true) &&
                    (item.nominativo?.codFiscale == null || beneficiarioSalvato.codFiscale == null ||
                    item.nominativo?.codFiscale.equals(beneficiarioSalvato.codFiscale, true))
            }
        }
        return list
    }

    // Helper: risolve IBAN (del nominativo selezionato o del caponucleo)
    private fun resolveIban(nominativoSel: NominativoDomainModel): String? {
        // The selected entry's own IBAN wins when non-empty; otherwise the first list entry with
        // null parentela supplies it, and the result is null if nominativiData is unset.
        return if (!nominativoSel.nominativo?.iban.isNullOrEmpty()) {
            nominativoSel.nominativo!!.iban
        } else {
            nominativiData.value?.firstOrNull { it.parentela == null }?.let { it.nominativo!!.iban }
        }
    }

    // Helper: risolve intestatario IBAN (del nominativo selezionato o del caponucleo)
    private fun resolveIntestatarioIban(nominativoSel: NominativoDomainModel): String {
        // Uses the same non-empty IBAN test as resolveIban, so the holder name belongs to the
        // account picked there, formatted as surname, space, name.
        return if (!nominativoSel.nominativo?.iban.isNullOrEmpty()) {
            "${nominativoSel.nominativo?.denCognome} ${nominativoSel.nominativo?.denNome}"
        } else {
            Timber.d("Nominativo Selezionato non ha Iban, prendo IntestatarioIban del caponucleo")
            lateinit var ibanIntestatarioCapoNucleo: String
            // Scans every entry, so the last one with null parentela sets the name; the read below
            // relies on at least one such entry.
            nominativiData.value?.forEach {
                if (it.parentela == null) {
                    ibanIntestatarioCapoNucleo = "${it.nominativo?.denCognome} ${it.nominativo?.denNome}"
                }
            }
            ibanIntestatarioCapoNucleo
        }
    }

    // Controllo specifico per nominativi con parentela (familiari)
    open fun checkNominativo(nominativoSel: NominativoDomainModel) {
        Timber.w("controllaNominativo standard")
        Timber.d("legame: ${nominativoSel.parentela}")

        saveBeneficiario(nominativoSel)

    }

    // Gestisce la selezione del nominativo
    fun onNominativoSelected(nominativoSel: NominativoDomainModel) {
        // Loading is sent first, so the state shows progress until saveBeneficiario ends it with
        // Success or SalvaBeneficiarioError.
        sendAction(ViewAction.Loading)
        // A null or empty parentela marks the account holder, who skips checkNominativo.
        if (nominativoSel.parentela.isNullOrEmpty()) {
            Timber.d("caponucleo")
            saveBeneficiario(nominativoSel)
        } else {
            checkNominativo(nominativoSel)
        }
    }

    // Carica i nominativi disponibili se l'utente ha il ruolo DDR
    fun loadNominativi() {
        // Without the role no list is posted, so nominativiData keeps whatever value it had
        // before, possibly none.
        if (hasDdrRole()) {
            val list = buildNominativiList()
            nominativi.value = list
        } else {
            sendAction(ViewAction.BeneficiarioNoRole(R.string.noRuoloUtente))
        }
    }

    /**
     * Side-effect LiveData are written before the flagged state is returned; Loading and Success
     * leave earlier error values in place.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> {
            ViewState().copy(isLoading = true)
        }
        is ViewAction.Success -> {
            ViewState().copy(isSuccess = true)
        }
        is ViewAction.FamiliareNonValido -> {
            errorMessage.value = viewAction.error
            ViewState().copy(isFamiliareNonValido = true)
        }
        is ViewAction.GenericFailure -> {
            errorMessage.value = viewAction.error.errMsg
            ViewState().copy(isError = true)
        }
        is ViewAction.SalvaBeneficiarioError -> {
            errorIds.value = viewAction.error
            ViewState().copy(isSalvaBeneficiarioError = true)
        }
        is ViewAction.BeneficiarioNoRole -> {
            noRoleMessage.value = viewAction.error
            ViewState().copy(hasNoRole = true)
        }
    }

    // Salva il beneficiario selezionato e valida i dati necessari
    fun saveBeneficiario(nominativoSel: NominativoDomainModel) {
        // Validation looks at the logged-in user's own data from contestoUtente, not at the
        // selected entry. Each missing field adds its string id, so all problems are reported
        // together.
        val errorList = mutableListOf<Int>()

        // Validazione cellulare (sempre richiesto)
        if (authState.contestoUtente.value?.nominativo?.denCellulare.isNullOrEmpty()) {
            errorList.add(R.string.error_cell)
        }
        // Validazione email
        if (isEmailRequired() && authState.contestoUtente.value?.nominativo?.denEmail.isNullOrEmpty()) {
            errorList.add(R.string.error_mail)
        }
        // Validazione IBAN
        if (isIbanRequiredCheck() && authState.contestoUtente.value?.nominativo?.iban.isNullOrEmpty()) {
            errorList.add(R.string.error_iban)
        }

        // Se ci sono errori, mostriamo i messaggi di errore e interrompiamo l'operazione
        if (errorList.isNotEmpty()) {
            // Returning here leaves DDRBin untouched.
            sendAction(ViewAction.SalvaBeneficiarioError(errorList))
            return
        }

        // Salva i dati del beneficiario selezionato
        ddrBin.beneficiario.value = nominativoSel.nominativo
        ddrBin.legameParentela.value = nominativoSel.parentela

        // Estrai e salva indirizzo dal contesto utente
        authState.contestoUtente.value?.nominativo?.recapiti?.let { recapiti ->
            for (recapito in recapiti) {
                // The address always comes from the logged-in user. The first recapito in list
                // order wins if it is either INVIO_CORRISPONDENZA with a non-empty address or any
                // RESIDENZA, so [RESIDENZA, INVIO_CORRISPONDENZA] yields the residence. With no
                // match, the address fields keep their earlier values.
                if (recapito.tipoRecapito.equals("INVIO_CORRISPONDENZA", true) && recapito.denIndirizzo.isNullOrEmpty().not()) {
                    ddrBin.indirizzo.value = recapito.denIndirizzo
                    ddrBin.cap.value = recapito.codCap
                    ddrBin.localita.value = recapito.denComune
                    ddrBin.provincia.value = recapito.codProvincia
                    break
                } else if (recapito.tipoRecapito.equals("RESIDENZA", true)) {
                    ddrBin.indirizzo.value = recapito.denIndirizzo
                    ddrBin.cap.value = recapito.codCap
                    ddrBin.localita.value = recapito.denComune
                    ddrBin.provincia.value = recapito.codProvincia
                    break
                }
            }
        }

        // Estrai e salva email
        ddrBin.email.value = nominativoSel.nominativo?.denEmailPerPratica
            ?: nominativoSel.nominativo?.denEmail
            ?: authState.contestoUtente.value?.nominativo?.denEmail

        // Estrai e salva telefono
        ddrBin.telefono.value = nominativoSel.nominativo?.denCellularePerPratica
            ?: nominativoSel.nominativo?.denCellulare
            ?: authState.contestoUtente.value?.nominativo?.denCellulare

        // Estrai e salva IBAN
        ddrBin.iban.value = resolveIban(nominativoSel)

        // Estrai e salva intestatario IBAN
        ddrBin.intestatarioIban.value = resolveIntestatarioIban(nominativoSel)

        // Success is sent only after every DDRBin field has been written.
        sendAction(ViewAction.Success)
    }

    private fun isIbanRequiredCheck(): Boolean = isIbanRequired()

    /**
     * Subclasses override these to drop the email or IBAN requirement in saveBeneficiario.
     */
    open fun isEmailRequired(): Boolean = true
    open fun isIbanRequired(): Boolean = true
}
