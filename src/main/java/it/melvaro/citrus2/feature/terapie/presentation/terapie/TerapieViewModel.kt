/*
 * Loads the active therapies for the beneficiary kept in PICData and exposes them, along with
 * loading and result flags, to the screen. loadActiveTherapies emits Loading, builds the request
 * from the stored beneficiary and today's date, and calls the use case in viewModelScope. On
 * success it publishes the list before emitting Success. Both an error result and a thrown
 * HandledGenericI18NErrorMessage end in GenericFailure. The current position and the selected
 * therapy are written into the shared PICData, and the next destination is always asked from
 * navManager.
 */
package it.melvaro.citrus2.feature.terapie.presentation.terapie

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.terapie.domain.model.BeneficarioDomainModel
import it.melvaro.citrus2.feature.terapie.domain.model.TherapyResultModel
import it.melvaro.citrus2.feature.terapie.domain.usecase.TerapieUseCase
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Date

open class TerapieViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val terapieUseCase: TerapieUseCase,
) : BaseViewModel<TerapieViewModel.ViewState, TerapieViewModel.ViewAction>(
    initialState = TerapieViewModel.ViewState(),
    authState = authState
) {

    // Lista delle terapie attive
    private val therapiesLiveData = MutableLiveData<List<TherapyItemDomainModel>>()
    /**
     * This is a read-only view of therapiesLiveData and stays empty until a load succeeds.
     */
    val therapies: LiveData<List<TherapyItemDomainModel>> = therapiesLiveData

    val beneficiarioFragmentId: Int
        get() = R.id.picBeneficiarioFragment
    /**
     * The next step is recomputed on every read and may be null, in which case callers do not
     * navigate.
     */
    val nextStep: NavDirections?
        get() = navManager.getNextStep()

    /**
     * The result depends on the current position, which resetSelection overwrites with
     * ACTIVE_THERAPIES.
     */
    fun isImageInputStep(): Boolean =
        picData.currentPosition.value == PICDestinations.IMAGE_INPUT

    fun loadActiveTherapies() {
        sendAction(ViewAction.Loading)

        // Surname and name are null when no beneficiary is stored. The date is today's, formatted
        // year-first by CommonTypeUtils.
        val beneficarioModel = BeneficarioDomainModel(
            picData.beneficiario.value?.denCognome,
            picData.beneficiario.value?.denNome,
            CommonTypeUtils.transformDateToPresentationYearFirst(Date()),
            picData.beneficiarioParentela.value
        )

        viewModelScope.launch {
            try {
                // Inside this scope, a HandledGenericI18NErrorMessage thrown by the use case
                // reaches the catch below. Other exceptions are not caught here.
                coroutineScope {
                    val result: Either<HandledGenericI18NErrorMessage, TherapyResultModel> =
                        terapieUseCase.getActiveTherapies(beneficarioModel)

                    when (result) {
                        is Either.Left -> {
                            sendAction(ViewAction.GenericFailure(result.value))
                        }
                        is Either.Right -> {
                            // The list is set before Success is sent, so an observer reacting to
                            // isSuccess already finds it.
                            therapiesLiveData.value = result.value.therapyItems
                            sendAction(ViewAction.Success(result.value))
                        }
                    }
                    result
                }
            } catch (ex: HandledGenericI18NErrorMessage) {
                sendAction(ViewAction.GenericFailure(ex))
            }
        }
    }

    /**
     * Each action sets all five flags, so at most one of loading, error and success is true at a
     * time. For example, a Loading after a Success clears isSuccess, so the screen does not
     * rebuild the list while reloading.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        ViewAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false,
            verifyIsSuccess = false,
            verifyFailed = false
        )
        is ViewAction.Success -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = true,
            verifyIsSuccess = false,
            verifyFailed = false
        )
        is ViewAction.GenericFailure -> state.copy(
            isLoading = false,
            isError = true,
            isSuccess = false,
            verifyIsSuccess = false,
            verifyFailed = false
        )
    }

    // Imposta la posizione corrente sulle terapie attive e azzera la terapia selezionata
    fun resetSelection() {
        picData.currentPosition.value = PICDestinations.ACTIVE_THERAPIES
        // Clearing the selection means coming back to this screen never carries over a therapy
        // chosen earlier.
        picData.selectedTherapy.value = null
    }

    fun selectTherapy(therapy: TherapyItemDomainModel) {
        picData.selectedTherapy.value = therapy
    }

    // ViewState e Azioni definite all'interno della classe
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val verifyIsSuccess: Boolean = false,
        val verifyFailed: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Success carries the loaded model and GenericFailure carries the error, but onReduceState
     * records only the matching flags.
     */
    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        data class Success(val success: TherapyResultModel) : ViewAction()
        data class GenericFailure(val searchI18NError: HandledGenericI18NErrorMessage) : ViewAction()
    }
}
