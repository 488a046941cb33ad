/*
 * Wraps a plain error message as a HandledGenericException, with equality by that message.
 */
package it.melvaro.citrus2.library.base.domain.model

import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException

data class HandledGenericErrorMessage(override val errMsg: String) : HandledGenericException(errMsg)
