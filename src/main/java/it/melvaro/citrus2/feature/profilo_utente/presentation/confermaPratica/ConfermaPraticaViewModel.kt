/*
 * Lets the user confirm a mobile number or email address, either on the beneficiary held in
 * `picData` or on the logged-in user's own profile in `authState.contestoUtente`. `caricaContatti`
 * loads the current values. `selezionaTipoConferma` chooses the channel and its preselected value,
 * and `isValido` checks the typed value. `confermaContatto` then either updates the beneficiary,
 * calls `profiloUtenteUseCase` through `salvataggioDato`, or both. Each outcome is sent as a
 * `ViewAction`, which `onReduceState` turns into a new `ViewState`. `authState.contestoUtente` and
 * `picData.beneficiario` are state shared with other screens, and this class rewrites both.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.usecase.ProfiloUtenteUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ContestoUtenteResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Several paths force-unwrap `authState.contestoUtente.value` with `!!`, so saving requires a
 * loaded user context.
 */
class ConfermaPraticaViewModel(
    private val authState: AuthState,
    private val profiloUtenteUseCase: ProfiloUtenteUseCase,
    private val picData: PICData
) : BaseViewModel<ConfermaPraticaViewModel.ViewState, ConfermaPraticaViewModel.ViewAction>(
    ViewState(),
    authState
) {
    /**
     * Each reduction in `onReduceState` sets exactly one of these five flags to true and the rest
     * to false.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isTipoConfermaLayout: Boolean = false,
        val isNonValido: Boolean = false,
    ) : BaseViewState(isLoading, isError, isSuccess)

    sealed class ViewAction : BaseAction {
        data class GenericFailure(val searchI18NError: HandledGenericException) : ViewAction()
        /**
         * `tipoConferma` is nullable because `selezionaTipoConferma` forwards its argument
         * unchanged, including null or unknown types.
         */
        data class TipoConfermaLayout(val tipoConferma: String?) : ViewAction()
        object Loading : ViewAction()
        object Success : ViewAction()
        object Invalid : ViewAction()
    }

    private val mutableTipoConfermaLayout = MutableLiveData<String?>()
    private val mutableCellulare = MutableLiveData<String?>()
    private val mutableEmail = MutableLiveData<String?>()
    private val mutableValoreSelezionato = MutableLiveData<String?>()
    val tipoConfermaLayout: LiveData<String?>
        get() = mutableTipoConfermaLayout
    val cellulare: LiveData<String?>
        get() = mutableCellulare
    val email: LiveData<String?>
        get() = mutableEmail
    /**
     * This is exposed as `MutableLiveData` rather than `LiveData`, so observers can also write the
     * selected value back.
     */
    val valoreSelezionato: MutableLiveData<String?>
        get() = mutableValoreSelezionato

    /**
     * Only the channel named by `tipoConferma` takes the new value. The other channel and the
     * landline come from the current profile, trimmed. For example, ("cell", "3331234567") keeps
     * the profile email and sets the new mobile. Any other type keeps both profile values.
     * `valoreConferma` itself is not trimmed.
     */
    private fun buildContatti(tipoConferma: String, valoreConferma: String): ContattiDomainModel {
        val cellulare =
            if (tipoConferma == "cell") valoreConferma else authState.contestoUtente.value!!.nominativo.denCellulare?.trim()
        val email =
            if (tipoConferma == "mail") valoreConferma else authState.contestoUtente.value!!.nominativo.denEmail?.trim()
        val telefono = authState.contestoUtente.value!!.nominativo.denTelefono?.trim()
        return ContattiDomainModel(telefono = telefono, cellulare = cellulare, email = email)

    }

    private fun salvataggioDato(tipoConferma: String, valoreConferma: String) {
        // `Loading` is sent synchronously, before the request is launched, so the progress state
        // is shown first.
        sendAction(ViewAction.Loading)
        val contatti = buildContatti(tipoConferma, valoreConferma)
        viewModelScope.launch {
            try {
                coroutineScope {
                    when (val result = profiloUtenteUseCase.modificaContatti(contatti)) {
                        is Either.Right -> {
                            // The local `nominativo` is rebuilt from the same `contatti` object
                            // sent to the server, so the cached profile matches what was saved.
                            val nominativoAggiornato: NominativoResultDomainModel =
                                authState.contestoUtente.value?.nominativo!!.copy(
                                    denTelefono = contatti.telefono,
                                    denEmail = contatti.email,
                                    denCellulare = contatti.cellulare
                                )
                            // A new context object is assigned instead of mutating the old one. It
                            // keeps `roles`, `config` and `networkList` and replaces only the
                            // `nominativo`.
                            authState.contestoUtente.value = ContestoUtenteResultDomainModel(
                                authState.contestoUtente.value?.roles!!,
                                authState.contestoUtente.value?.config!!,
                                nominativoAggiornato,
                                authState.contestoUtente.value?.networkList!!
                            )
                            notifySuccess()
                        }

                        is Either.Left -> {
                            // The `Left` value is already a `HandledGenericException` and is
                            // forwarded as is.
                            sendAction(ViewAction.GenericFailure(result.value))
                        }
                    }
                }

            } catch (e: HandledGenericException) {
                // A thrown `HandledGenericException` is rewrapped from its `errMsg`. Other
                // exception types are not caught here.
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.errMsg)))
            }
        }
    }

    /**
     * Each field prefers the beneficiary's value and falls back to the profile only when that
     * field is null. A blank beneficiary value such as "  " trims to "" and is kept rather than
     * replaced.
     */
    fun caricaContatti() {
        val beneficiario = picData.beneficiario.value
        if (beneficiario != null) {
            mutableCellulare.value =
                beneficiario.denCellulare?.trim()
                    ?: authState.contestoUtente.value?.nominativo?.denCellulare?.trim()
            mutableEmail.value =
                beneficiario.denEmail?.trim()
                    ?: authState.contestoUtente.value?.nominativo?.denEmail?.trim()
        } else {
            mutableCellulare.value = authState.contestoUtente.value?.nominativo?.denCellulare?.trim()
            mutableEmail.value = authState.contestoUtente.value?.nominativo?.denEmail?.trim()
        }
    }

    /**
     * "cell" only needs a non-empty value. "mail" needs "@" and "." anywhere in the value, so
     * "a.b@c" passes. Any other type fails. Type matching here is case-sensitive, unlike
     * `selezionaTipoConferma`. Only a failure sends an action.
     */
    fun isValido(tipoConferma: String, valoreConferma: String): Boolean {
        val valido = if (tipoConferma == "cell") {
            valoreConferma.isNotEmpty()
        } else if (tipoConferma == "mail") {
            (valoreConferma.isNotEmpty() && valoreConferma.contains("@") && valoreConferma.contains("."))
        } else {
            false
        }
        if (!valido) {
            sendAction(ViewAction.Invalid)
        }
        return valido
    }

    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.GenericFailure ->
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                isTipoConfermaLayout = false,
                isNonValido = false,
            )

        ViewAction.Loading ->
            state.copy(
                isLoading = true,
                isError = false,
                isSuccess = false,
                isTipoConfermaLayout = false,
                isNonValido = false,
            )

        is ViewAction.Success ->
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                isTipoConfermaLayout = false,
                isNonValido = false,
            )

        is ViewAction.Invalid -> state.copy(
            isLoading = false,
            isError = false,
            isSuccess = false,
            isTipoConfermaLayout = false,
            isNonValido = true,
        )

        is ViewAction.TipoConfermaLayout -> {
            // This reduction also publishes the chosen type to `tipoConfermaLayout` as a side
            // effect.
            mutableTipoConfermaLayout.value = viewAction.tipoConferma
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                isTipoConfermaLayout = true,
                isNonValido = false,
            )
        }
    }

    /**
     * Without a beneficiary, the value is saved to the user's profile. With one, the beneficiary
     * copy is updated first, and an unknown type clears the beneficiary and reports success.
     */
    fun confermaContatto(tipoConferma: String, valoreConferma: String) {
        if (picData.beneficiario.value == null) {
            salvataggioDato(tipoConferma, valoreConferma)
        } else {
            when (tipoConferma) {
                "cell" -> {
                    picData.beneficiario.value =
                        picData.beneficiario.value!!.copy(denCellulare = valoreConferma)
                    // The profile is also saved only when it has no usable mobile number. For
                    // example, a stored "  " trims to blank and triggers `salvataggioDato`. An
                    // existing number means success is reported immediately.
                    if (authState.contestoUtente.value!!.nominativo.denCellulare?.trim()
                            .isNullOrBlank()
                    ) {
                        salvataggioDato(tipoConferma, valoreConferma)
                    } else {
                        notifySuccess()
                    }
                }

                "mail" -> {
                    picData.beneficiario.value =
                        picData.beneficiario.value!!.copy(denEmail = valoreConferma)
                    // Same rule as the mobile branch, applied to the profile email.
                    if (authState.contestoUtente.value!!.nominativo.denEmail?.trim()
                            .isNullOrBlank()
                    ) {
                        salvataggioDato(tipoConferma, valoreConferma)
                    } else {
                        notifySuccess()
                    }
                }

                else -> {
                    picData.beneficiario.value = null
                    notifySuccess()
                }
            }
        }
    }

    /**
     * Type matching ignores case, so "CELL" and "cell" behave alike. The preselected value comes
     * from the beneficiary, then the profile, and is null for other types. It is set before the
     * action is sent.
     */
    fun selezionaTipoConferma(tipoConferma: String?) {
        val valoreSel =
            when {
                tipoConferma.equals("cell", ignoreCase = true) -> {
                    picData.beneficiario.value?.denCellulare?.trim()
                        ?: authState.contestoUtente.value?.nominativo?.denCellulare?.trim()
                }

                tipoConferma.equals("mail", ignoreCase = true) -> {
                    picData.beneficiario.value?.denEmail?.trim()
                        ?: authState.contestoUtente.value?.nominativo?.denEmail?.trim()
                }

                else -> {
                    null
                }
            }
        mutableValoreSelezionato.value = valoreSel
        sendAction(ViewAction.TipoConfermaLayout(tipoConferma))
    }

    fun isNuovoValore(valoreAttuale: String): Boolean {
        return (!valoreAttuale.equals(mutableCellulare.value, ignoreCase = true) &&
                !valoreAttuale.equals(mutableEmail.value, ignoreCase = true))
    }

    /**
     * Public, so callers can report success without a save. `confermaContatto` uses it when no
     * request is needed.
     */
    fun notifySuccess() {
        sendAction(ViewAction.Success)
    }
}
