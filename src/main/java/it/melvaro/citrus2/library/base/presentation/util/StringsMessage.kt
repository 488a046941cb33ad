/*
 * Turns a HandledGenericException into display text. HandledGenericErrorMessage gives its raw
 * errMsg, HandledGenericI18NErrorMessage gives a resource string when a Context is supplied, and
 * anything else gives null.
 */
package it.melvaro.citrus2.library.base.presentation.util

import android.content.Context
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

class StringsMessage {

    companion object {
        fun getMessage(e: HandledGenericException, context: Context?): String? {
            return if (e is HandledGenericErrorMessage) {
                e.errMsg
            } else if (e is HandledGenericI18NErrorMessage && context != null) {
                context.resources?.getString(e.value.stringId)
            } else {
                null
            }
        }
    }
}
