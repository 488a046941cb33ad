/*
 * Supplies the summary screen's data from the shared PICData. updateUi copies the selected site's
 * address and notes, plus the typed prestazione, into LiveData that the layout binds to.
 * publishCurrentPosition marks RIEPILOGO as the current destination. No action changes the view
 * state.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo

import androidx.lifecycle.MutableLiveData
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

open class RiepilogoViewModel(authState: AuthState, private val picData: PICData) : BaseViewModel<RiepilogoViewModel.ViewState, RiepilogoViewModel.ViewAction>(ViewState(), authState) {

    private val prestazioneLiveData = MutableLiveData<String>()
    private val addressLiveData = MutableLiveData<String>()
    private val noteLiveData = MutableLiveData<String?>()


    /**
     * Address and notes are updated only when a site exists, but prestazione always is. Missing
     * fields become empty strings, and the province gets parentheses only when present. For
     * example, "Studio", "Via Roma 1", "00100", "Roma", "RM" gives "Studio \nVia Roma 1 \n00100
     * Roma (RM)".
     */
    fun updateUi() {

        getSede()?.let {

            addressLiveData.setValue(
                "${picData.sedeStruttura.value?.denominazione ?: ""} \n${picData.sedeStruttura.value?.indirizzo ?: ""} \n${picData.sedeStruttura.value?.cap ?: ""} ${picData.sedeStruttura.value?.localita ?: ""} ${picData.sedeStruttura.value?.codiceProvincia ?.let{"(" + it + ")"} ?: ""}"
            )
            noteLiveData.setValue(picData.sedeStruttura.value?.noteIscritto)
        }
        prestazioneLiveData.setValue(picData.prestazioneDigitata.value)
    }

    /**
     * True only when the notes are neither null nor empty.
     */
    fun hasNote() = picData.sedeStruttura.value?.noteIscritto != null && picData.sedeStruttura.value?.noteIscritto != ""

    fun getSede() = picData.sedeStruttura.value

    fun getPrestazione(): MutableLiveData<String> {
        return prestazioneLiveData
    }

    fun getNote(): MutableLiveData<String?> {
        return noteLiveData
    }


    fun getAddress(): MutableLiveData<String> {
        return addressLiveData
    }


    /**
     * Every action leaves the current state unchanged; ViewAction declares no subclasses.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        else -> state
    }



    fun publishCurrentPosition() {
        // Writes to shared PICData, so other observers of currentPosition see this screen as
        // active.
        picData.currentPosition.setValue(PICDestinations.RIEPILOGO)
    }




    data class ViewState(override val isLoading: Boolean = false,
                         override val isError: Boolean = false,
                         override val isSuccess: Boolean = false) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction


}
