/*
 * Drives a change-password form. The view writes the three password fields through the getters,
 * calls validateForm to publish per-field flags, then calls changePassword to submit.
 * changePassword moves the state through Loading to Success or GenericFailure by way of sendAction
 * and onReduceState. On failure it maps the service's message key to a string resource on
 * errorResId. AuthState's realPassword is shared: validateForm checks the current password against
 * it unless it holds a token, and a successful change overwrites it in that same case.
 */
package it.melvaro.citrus2.feature.menu.presentation.modificaPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.menu.domain.model.ModificaPasswordDomainModel
import it.melvaro.citrus2.feature.menu.domain.usecase.MenuUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ModificaPasswordViewModel(
    private val authState: AuthState,
    private val menuUseCase: MenuUseCase,
) : BaseViewModel<ModificaPasswordViewModel.ViewState, ModificaPasswordViewModel.ViewAction>(
    ViewState(),
    authState,
) {

    /**
     * onReduceState keeps at most one of these flags true at a time.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        object Loading : ViewAction()
        object Success : ViewAction()
        data class GenericFailure(val error: HandledGenericException) : ViewAction()
    }

    /**
     * resolveErrorRes compares these keys with the failure message using equals ignoring case, not
     * prefix matching. So invalidKey does not also match the longer keys that begin with it.
     */
    private val invalidKey = "password.change.denNewPassword.text.invalid"
    private val specialCharKey = "password.change.denNewPassword.text.invalid.specialchar"
    private val upperCaseKey = "password.change.denNewPassword.text.invalid.uppercase"
    private val lowerCaseKey = "password.change.denNewPassword.text.invalid.lowercase"
    private val digitKey = "password.change.denNewPassword.text.invalid.digitchar"
    private val lengthKey = "password.change.denNewPassword.length.invalid"
    private val duplicateKey = "password.change.denNewPassword.duplicate"

    /**
     * The view fills these through the getters at the end of the class. changePassword asserts all
     * three are non-null, so call it only after validateForm has returned true.
     */
    private val currentPasswordData = MutableLiveData<String>()
    private val newPasswordData = MutableLiveData<String>()
    private val confirmPasswordData = MutableLiveData<String>()

    private val formValidData = MutableLiveData<Boolean>()
    private val currentPasswordValidData = MutableLiveData<Boolean>()
    private val passwordsMatchData = MutableLiveData<Boolean>()

    private val errorResIdData = MutableLiveData<Int>()

    val formValid: LiveData<Boolean> get() = formValidData
    val currentPasswordValid: LiveData<Boolean> get() = currentPasswordValidData
    val passwordsMatch: LiveData<Boolean> get() = passwordsMatchData

    val errorResId: LiveData<Int> get() = errorResIdData

    fun isLoginRequired(): Boolean = false

    /**
     * Each action clears the other two flags, so a retry after a failure drops isError as soon as
     * Loading arrives.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(isLoading = true, isError = false, isSuccess = false)
        is ViewAction.Success -> state.copy(isLoading = false, isError = false, isSuccess = true)
        is ViewAction.GenericFailure -> state.copy(isLoading = false, isError = true, isSuccess = false)
    }

    fun changePassword() {
        // Loading is sent before the coroutine is launched, so the loading state is set before any
        // network work starts.
        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Requires a user context with a codFiscale. The non-null assertion throws
                    // NullPointerException otherwise, which the catch below does not handle.
                    val codFiscale = authState.contestoUtente.value?.nominativo?.codFiscale!!
                    val response = menuUseCase.modificaPassword(
                        ModificaPasswordDomainModel(
                            "EASYUNICA",
                            codFiscale,
                            currentPasswordData.value!!,
                            newPasswordData.value!!,
                            confirmPasswordData.value!!,
                        )
                    )

                    if (response is Either.Left) {
                        // errorResId is set before the failure action, so an observer reacting to
                        // isError can already read the matching message. The Left value is cast to
                        // HandledGenericException, and its message must be non-null.
                        errorResIdData.value = resolveErrorRes(response.value.message!!)
                        sendAction(ViewAction.GenericFailure(response.value as HandledGenericException))
                    } else if (response is Either.Right) {
                        // Later calls authenticate with realPassword: where it is the password
                        // itself, it becomes the new one.
                        if (!holdsToken()) authState.realPassword.value = newPasswordData.value
                        sendAction(ViewAction.Success)
                    }

                    response
                }
            } catch (e: HandledGenericException) {
                // Covers HandledGenericException thrown by the use case rather than returned as
                // Left; errorResId is not updated on this path.
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    // Maps the error key returned by the service to a user-facing message.
    private fun resolveErrorRes(input: String): Int = when {
        // For example, "PASSWORD.CHANGE.DENNEWPASSWORD.LENGTH.INVALID" matches lengthKey when case
        // is ignored and yields the format message. Any unlisted key falls through to the standard
        // error.
        input.equals(invalidKey, true) -> R.string.change_password_error_invalid
        input.equals(digitKey, true) ||
                input.equals(lowerCaseKey, true) ||
                input.equals(upperCaseKey, true) ||
                input.equals(specialCharKey, true) ||
                input.equals(lengthKey, true) ||
                input.equals(duplicateKey, true) -> R.string.change_password_error_format

        else -> R.string.change_password_standard_error
    }

    /**
     * All three flags are updated even when an earlier check fails, so every field's error state
     * refreshes; a field cleared after typing counts as empty.
     */
    fun validateForm(): Boolean {
        // isNullOrEmpty treats both a field never written (null) and one cleared to "" as missing.
        val filled =
            !currentPasswordData.value.isNullOrEmpty() && !newPasswordData.value.isNullOrEmpty() && !confirmPasswordData.value.isNullOrEmpty()
        // If both values are null this is true, but filled is then false, so the form still fails.
        // After a login that issued a token realPassword holds that token, not the password: then
        // only the server can check the current password.
        val currentValid = holdsToken() || currentPasswordData.value == authState.realPassword.value
        // Null equals null here; an unfilled pair is still rejected through filled.
        val equal = newPasswordData.value == confirmPasswordData.value
        formValidData.value = filled
        currentPasswordValidData.value = currentValid
        passwordsMatchData.value = equal
        return filled && currentValid && equal
    }

    /** True when realPassword holds a token (three dot-separated parts) rather than a password. */
    private fun holdsToken(): Boolean =
        authState.realPassword.value?.split(".")?.let { parts -> parts.size == 3 && parts.all { it.isNotEmpty() } } == true

    /**
     * These return the mutable LiveData itself rather than a read-only view, so callers can write
     * the field values that validateForm and changePassword read.
     */
    fun getCurrentPassword() = currentPasswordData
    fun getConfirmPassword() = confirmPasswordData
    fun getNewPassword() = newPasswordData
}
