/*
 * Carries a notification's info and ID, plus an optional messageID.
 */
package it.melvaro.citrus2.library.base.domain.model.ebby

data class EbbyNotificationModel(val info: String,
                                 val maiaNotificationID: String,
                                 val messageID: String?)
