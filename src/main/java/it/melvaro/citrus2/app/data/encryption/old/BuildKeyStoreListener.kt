/*
 * Callback contract with one method, notifyBuild, for implementers.
 */
package it.melvaro.citrus2.app.data.encryption.old

import androidx.annotation.Keep

@Keep
interface BuildKeyStoreListener {
    fun notifyBuild()
}
