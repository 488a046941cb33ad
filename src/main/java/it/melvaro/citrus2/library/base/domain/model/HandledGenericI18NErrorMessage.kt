/*
 * Wraps a StringMessageI18n as a HandledGenericException and passes its value to the parent, while
 * equality compares the whole wrapped object.
 */
package it.melvaro.citrus2.library.base.domain.model

import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.contracts.StringMessageI18n

data class HandledGenericI18NErrorMessage(val value: StringMessageI18n) : HandledGenericException(value.value)
