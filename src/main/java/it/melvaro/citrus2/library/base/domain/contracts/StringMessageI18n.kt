/*
 * Pairs a message's key value with its string resource id.
 */
package it.melvaro.citrus2.library.base.domain.contracts

/**
 * A message key with the string resource that translates it.
 */
interface StringMessageI18n {
    val value: String
    val stringId: Int
}
