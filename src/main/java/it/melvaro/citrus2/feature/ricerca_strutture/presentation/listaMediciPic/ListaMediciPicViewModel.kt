/*
 * Backs the doctor list by reading and writing the shared PICData and handing navigation to
 * PICNavManager. The fragment flattens its input with splitByDoctor and calls selectDoctor only
 * after hasTipoPrestazione returns true. selectDoctor stores the doctor and sends SelectDoctor,
 * which onReduceState turns into a success state; the fragment observes that state and asks
 * getNextStep for a destination. showDoctorList records RESULT_LIST_MEDICO as the current PIC
 * position.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaMediciPic

import androidx.navigation.NavDirections
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

class ListaMediciPicViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager
) : BaseViewModel<ListaMediciPicViewModel.ViewState, ListaMediciPicViewModel.DoctorListAction>(ViewState(), authState)
{

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * With a single subclass, the when in onReduceState needs no else branch.
     */
    sealed class DoctorListAction : BaseAction {
        object SelectDoctor : DoctorListAction()
    }

    /** Returns one entry per doctor, each keeping the structure it belongs to. */
    fun splitByDoctor(lista: List<StrutturaResultDomainModel>): List<StrutturaResultDomainModel> {
        // Rows keep the input order: structures first, then doctors within each; an empty input
        // gives an empty list.
        val out = mutableListOf<StrutturaResultDomainModel>()
        lista.forEach { sr ->
            sr.medici?.forEach {medico ->
                out.add(StrutturaResultDomainModel(sr.struttura, listOf(medico), null))
            }
        }

        return out
    }

    override fun onReduceState(viewAction: DoctorListAction): ViewState = when (viewAction) {
        is DoctorListAction.SelectDoctor -> state.copy(isLoading = false, isError = false, isSuccess = true)
    }

    fun selectDoctor(medico: StrutturaResultDomainModel){
        // Rows built by splitByDoctor hold exactly one doctor, so index 0 is that doctor; a null
        // medici stores null, and an empty list would throw. The value is stored before the action
        // is sent, so it is already set when the success state reaches the fragment.
        picData.medicoStruttura.value = medico.medici?.get(0)
        sendAction(DoctorListAction.SelectDoctor)
    }

    fun getNextStep(): NavDirections?{
        return navManager.getNextStep()
    }

    fun hasTipoPrestazione(): Boolean{
        // Only checks that a value is present, not which service type it is.
        return picData.tipoPrestazione.value != null
    }

    fun showDoctorList() {
        picData.currentPosition.value = PICDestinations.RESULT_LIST_MEDICO
    }

}
