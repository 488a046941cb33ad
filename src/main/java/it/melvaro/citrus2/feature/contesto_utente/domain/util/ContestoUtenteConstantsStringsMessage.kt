/*
 * Defines the user-facing error messages of the user-context feature as enum constants. Each one
 * implements StringMessageI18n by exposing a string key through value and an Android string
 * resource id through stringId, so a message can be matched by key and shown as localized text.
 */
package it.melvaro.citrus2.feature.contesto_utente.domain.util

import androidx.annotation.StringRes
import it.melvaro.citrus2.library.base.domain.contracts.StringMessageI18n
import it.melvaro.citrus2.module_feature_contesto_utente.R

/**
 * Each constant pairs the key returned by value with a localized string resource id.
 */
enum class ContestoUtenteConstantsStringsMessage(private val mValue: String, @StringRes override val stringId: Int) :
    StringMessageI18n {
    USER_MESSAGE_ERROR_AUTHENTICATE("userMessageErrorAuthenticate", R.string.userMessageErrorAuthenticate),
    USER_MESSAGE_ERROR_CONFIG("userMessageErrorConfig", R.string.userMessageErrorConfig),
    USER_MESSAGE_ERROR_NOMINATIVO("userMessageErrorNominativo", R.string.userMessageErrorNominativo),
    USER_MESSAGE_ERROR_NETWORKLIST("userMessageErrorNetworkList", R.string.userMessageErrorNetworkList),
    /**
     * The key and the resource name differ here, so matching by value must use
     * userMessageErrorToken.
     */
    USER_MESSAGE_ERROR_TOKEN("userMessageErrorToken", R.string.userMessageErrorFirebaseTokenRegister)
    ;

    /**
     * Exposes the private constructor key read-only to satisfy the interface.
     */
    override val value: String
        get() = mValue
}
