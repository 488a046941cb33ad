/*
 * Builds the list of people who can be chosen as device beneficiary, marks the one already held in
 * the shared DeviceBin, and writes a new choice back into DeviceBin. loadNominativi runs
 * buildNominativi, which sends NominativiCaricati; onReduceState then publishes the list through
 * nominativi and raises isNominativiCaricati. selectNominativo stores the chosen person and
 * relationship, then moves the state from Loading to Success. Error text reaches errorMessage only
 * when a GenericFailure action is reduced.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.deviceBeneficiario

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import timber.log.Timber

class DeviceBeneficiarioViewModel(private val authState: AuthState,private val deviceBin: DeviceBin) : BaseViewModel<DeviceBeneficiarioViewModel.ViewState, DeviceBeneficiarioViewModel.ViewAction>(
    DeviceBeneficiarioViewModel.ViewState(),
    authState
) {
    /**
     * This is written only inside onReduceState, so the published list and the
     * isNominativiCaricati flag change together.
     */
    private val mutableNominativi = MutableLiveData<List<NominativoDomainModel>>()
    private val mutableErrorMessage = MutableLiveData<String>()

    val nominativi: LiveData<List<NominativoDomainModel>> = mutableNominativi
    val errorMessage: LiveData<String> = mutableErrorMessage

    private fun buildNominativi() {
        // Order matters: the account holder comes first when eligible, followed by eligible family
        // members in their source order.
        var listaNominativi : MutableList<NominativoDomainModel> = mutableListOf()

        // This is null when no user context is loaded; the family loop is then skipped, and
        // hasPolizzaValida alone decides the holder entry.
        val nominativoUtente = authState.contestoUtente.value?.nominativo

        val isCaponucleoValido = Utils.hasPolizzaValida(nominativoUtente)
        if (isCaponucleoValido){
            // A null parentela marks the holder; selectNominativo stores that null into
            // legameParentela.
            val capoNucleo = NominativoDomainModel(
                nominativo = nominativoUtente, parentela = null, null, tick = false)
            listaNominativi.add(capoNucleo)
        }

        val listaFamiliari = nominativoUtente?.listaFamiliari
        if (listaFamiliari != null) {
            for (familiare in listaFamiliari) {
                val isLegameValido = Utils.hasPolizzaValida(familiare = familiare)
                if (isLegameValido)
                {
                    // Copies the family member's personal, contact, IBAN, card and policy fields
                    // into the same result shape used for the holder; the slots passed as null or
                    // emptyList are not filled from the family member.
                    val nom = NominativoResultDomainModel(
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
                        null)
                    val nomFamiliare =
                        NominativoDomainModel(nominativo = nom, parentela = familiare.tipoLegame, null, tick = false)

                    listaNominativi.add(nomFamiliare)

                }
            }
        }

        // This is read at build time, so a selection made later shows up only after loadNominativi
        // runs again.
        var beneficiario = deviceBin.beneficiario.value

        // Marks the entry matching the selected beneficiary; the fiscal code is compared only when both are known
        if(beneficiario !=null){
            for(nominativo in listaNominativi) {
                // Calling equals on a nullable receiver means a null name matches only a null
                // name. For example, "ROSSI"/"Mario" matches "rossi"/"MARIO"; if both fiscal codes
                // are set and differ, tick becomes false. When a fiscal code is missing, several
                // same-named entries can all be ticked.
                if (nominativo.nominativo?.denCognome.equals(beneficiario.denCognome, ignoreCase = true)
                    && nominativo.nominativo?.denNome.equals(beneficiario.denNome, ignoreCase = true)
                ) {
                    nominativo.tick = if (nominativo.nominativo?.codFiscale != null && beneficiario.codFiscale != null) {
                        nominativo.nominativo?.codFiscale.equals(beneficiario.codFiscale, ignoreCase = true)
                    } else {
                        true
                    }
                }
            }
        }

        // Going through sendAction lets onReduceState publish the list and set the matching state
        // flag.
        sendAction(ViewAction.NominativiCaricati(listaNominativi))
    }

    /**
     * There is no failure branch, so any call ends in Success.
     */
    fun selectNominativo(nominativoSel: NominativoDomainModel) {
        sendAction(ViewAction.Loading)

        if (nominativoSel.parentela.isNullOrEmpty()) {
            Timber.d("caponucleo")
        } else {
            Timber.d("legame: ${nominativoSel.parentela}")
        }

        // Later buildNominativi calls read these values back from the shared DeviceBin; choosing
        // the holder sets legameParentela to null.
        deviceBin.beneficiario.value = nominativoSel.nominativo
        deviceBin.legameParentela.value = nominativoSel.parentela

        sendAction(ViewAction.Success)
    }

    /**
     * Each action sets exactly one of the four flags to true and clears the other three, so the
     * view sees a single current phase.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState =
        when (viewAction) {
            is ViewAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false, isNominativiCaricati = false)
            is ViewAction.Success -> state.copy(isLoading = false, isError = false, isSuccess = true, isNominativiCaricati = false)
            is ViewAction.NominativiCaricati -> {
                mutableNominativi.value = viewAction.lista
                state.copy(isLoading = false, isError = false, isSuccess = false, isNominativiCaricati = true)
            }
            is ViewAction.GenericFailure -> {
                // The non-null assertion throws if the failure carries no error.
                mutableErrorMessage.value = viewAction.getError()!!.errMsg
                state.copy(isLoading = false, isError = true, isSuccess = false, isNominativiCaricati = false)
            }
        }


    fun loadNominativi() {
        buildNominativi()
    }

    /**
     * isNominativiCaricati tells the view that nominativi holds a fresh list to render.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNominativiCaricati: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        data class NominativiCaricati(val lista: List<NominativoDomainModel>) : ViewAction()

        class GenericFailure protected constructor() : ViewAction() {
            private var _error: HandledGenericErrorMessage? = null
            fun getError(): HandledGenericErrorMessage? = _error

            /**
             * Two failures are equal when their wrapped errors are equal, including when both are
             * null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GenericFailure) return false
                return _error == other._error
            }

            /**
             * The non-null assertion throws when the error is null, even though equals accepts
             * that case.
             */
            override fun hashCode(): Int = _error!!.hashCode()

            override fun toString(): String = "GenericFailure(error=$_error)"
        }
    }
}
