package it.melvaro.citrus2.library.base.domain.contracts

/**
 * An error the app expects and shows to the user: errMsg is a plain message or a string key.
 */
abstract class HandledGenericException(open val errMsg: String) : Exception(errMsg)
