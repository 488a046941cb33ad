/*
 * Holds a registration result as a boolean status and a message.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

data class FirebaseRegisterModel (
    val resultStatus: Boolean,
    val resultMessage: String
)
