/*
 * Holds one message's fields as an immutable value; every field is nullable, so consumers must
 * handle absent values.
 */
package it.melvaro.citrus2.feature.menu.domain.model

import java.util.Date

data class MessaggioDomainModel(val oggetto: String?, val testo: String?,
                                val dataInvio: Date?,
                                val codNumPratica: String?,
                                val cognomeBeneficiario: String?, val nomeBeneficiario: String?)
