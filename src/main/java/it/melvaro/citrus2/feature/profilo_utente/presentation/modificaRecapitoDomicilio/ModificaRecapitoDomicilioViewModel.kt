/*
 * Holds an editable address (street, municipality, postal code, province) as public
 * MutableLiveData the view can write. It also checks those fields and turns failure actions into
 * screen state. setRecapito seeds the fields from a model, and validateForm then either sends a
 * field-error action or calls onFormValid. Each action handled in onReduceState writes its payload
 * into a private error LiveData, which is exposed read-only. It then returns a state where loading
 * has stopped and exactly one failure flag is set.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState

open class ModificaRecapitoDomicilioViewModel constructor(
    authState: AuthState
) : BaseViewModel<ModificaRecapitoDomicilioViewModel.ViewState, ModificaRecapitoDomicilioViewModel.ViewAction>(
    ViewState(), authState
) {

    /**
     * Empty in this class, so a valid form does nothing unless a subclass overrides this hook.
     */
    open fun onFormValid() {}

    /**
     * Maps the model's denIndirizzo, denComune, codCap and codProvincia onto the four form fields
     * and keeps the model in recapito.
     */
    fun setRecapito(recapito: RecapitoDomainModel) {
        this.recapito = recapito
        address.value = recapito.denIndirizzo
        city.value = recapito.denComune
        postalCode.value = recapito.codCap
        province.value = recapito.codProvincia
    }

    /**
     * Every branch clears isLoading and isSuccess and sets only its own failure flag, so flags
     * from an earlier failure never linger.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.ModificaRecapitoDomicilioGenericFailure -> {
            timber.log.Timber.d(viewAction.error.errMsg)
            genericError.value = viewAction.error
            state.copy(isLoading = false, isError = true, isSuccess = false, isNotValid = false, isGeocoderError = false)
        }
        is ViewAction.ModificaRecapitoDomicilioGeocoderError -> {
            // The Int is passed on unchanged for the view to interpret.
            geocoderError.value = viewAction.error
            state.copy(isLoading = false, isError = false, isSuccess = false, isNotValid = false, isGeocoderError = true)
        }
        is ViewAction.ModificaRecapitoDomicilioFieldNotValidFailure -> {
            timber.log.Timber.d(viewAction.fieldError.toString())
            // Fields that passed carry "", which replaces any message left from a previous failed
            // attempt.
            addressError.value = viewAction.fieldError.errorInd
            cityError.value = viewAction.fieldError.errorCom
            capError.value = viewAction.fieldError.errorCap
            provinceError.value = viewAction.fieldError.errorPro
            state.copy(isLoading = false, isError = false, isSuccess = false, isNotValid = true, isGeocoderError = false)
        }
    }

    /**
     * The form is valid only when all four fields are non-blank and the province is exactly 2
     * characters long. For example, address "Via Roma 1", city "Roma", postal code "00100" and
     * province "Roma" fail only on length 4, giving "Il codice provincia è errato" for the
     * province and "" for the rest. A null or blank province gets "campo obbligatorio" instead.
     */
    fun validateForm() {
        if (address.value.isNullOrBlank() || city.value.isNullOrBlank()
            || postalCode.value.isNullOrBlank() || province.value.isNullOrBlank()
            || provinceData.value?.length != 2
        ) {
            sendAction(
                ViewAction.ModificaRecapitoDomicilioFieldNotValidFailure(
                    FormFieldError(
                        if (address.value.isNullOrBlank()) "campo obbligatorio" else "",
                        if (city.value.isNullOrBlank()) "campo obbligatorio" else "",
                        if (postalCode.value.isNullOrBlank()) "campo obbligatorio" else "",
                        if (province.value.isNullOrBlank()) "campo obbligatorio" else if (provinceData.value?.length == 2) "" else "Il codice provincia è errato"))
            )
        } else onFormValid()
    }

    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val province = MutableLiveData<String>()
    private val geocoderError = MutableLiveData<Int>()
    private val genericError = MutableLiveData<HandledGenericErrorMessage>()
    private val addressError = MutableLiveData<String>()
    private val cityError = MutableLiveData<String>()
    private val capError = MutableLiveData<String>()
    private val provinceError = MutableLiveData<String>()

    /**
     * The model last passed to setRecapito; it is null until that call.
     */
    private var recapito: RecapitoDomainModel? = null

    /**
     * This is the same object as province, so the length check in validateForm reads what the user
     * typed.
     */
    private val provinceData: LiveData<String> = province
    val geocoderErrorData: LiveData<Int> = geocoderError
    val genericErrorData: LiveData<HandledGenericErrorMessage> = genericError
    val addressErrorData: LiveData<String> = addressError
    val cityErrorData: LiveData<String> = cityError
    val capErrorData: LiveData<String> = capError
    val provinceErrorData: LiveData<String> = provinceError

    sealed class ViewAction : BaseAction {
        data class ModificaRecapitoDomicilioGenericFailure(val error: HandledGenericErrorMessage) : ViewAction()
        data class ModificaRecapitoDomicilioGeocoderError(val error: Int) : ViewAction()
        data class ModificaRecapitoDomicilioFieldNotValidFailure(val fieldError: FormFieldError) : ViewAction()
    }

    /**
     * Holds one message per field, where "" means the field has no error.
     */
    data class FormFieldError(
        val errorInd: String = "",
        val errorCom: String = "",
        val errorCap: String = "",
        val errorPro: String = ""
    )

    /**
     * The three shared flags go to BaseViewState, while isNotValid and isGeocoderError mark the
     * two failures specific to this screen.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isNotValid: Boolean = false,
        val isGeocoderError: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

}
