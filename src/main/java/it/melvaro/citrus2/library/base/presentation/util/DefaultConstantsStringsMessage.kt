/*
 * Lists generic user-facing error messages, each pairing a key string with the Android string
 * resource id that StringMessageI18n exposes for localized lookup.
 */
package it.melvaro.citrus2.library.base.presentation.util

import it.melvaro.citrus2.library.base.R
import it.melvaro.citrus2.library.base.domain.contracts.StringMessageI18n

enum class DefaultConstantsStringsMessage(override val value: String, override val stringId: Int) :
    StringMessageI18n {
    USER_MESSAGE_ERROR_GENERIC("userMessageErrorGeneric", R.string.userMessageErrorGeneric),
    USER_MESSAGE_ERROR_INVIO_PIC("userMessageErrorInvioPic",R.string.userMessageErrorInvioPic),
    USER_MESSAGE_ERROR_AUTH("userMessageErrorAuth", R.string.userMessageErrorAuth);
}
