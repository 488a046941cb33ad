/*
 * Rebuilds this screen's single required argument, a RecapitoDomainModel, from a navigation
 * Bundle. fromBundle fails loudly rather than returning a partial object: it throws if the key is
 * absent, if the type can't be stored in a Bundle, or if the stored value is null.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapitoDomicilio

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel

import java.io.Serializable

data class ModificaRecapitoDomicilioFragmentArgs(
    val recapito: RecapitoDomainModel
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ModificaRecapitoDomicilioFragmentArgs {
            // The Bundle must unparcel a class from the app's own code, so it is given this
            // class's loader before any value is read.
            bundle.setClassLoader(ModificaRecapitoDomicilioFragmentArgs::class.java.classLoader)
            val __recapito : RecapitoDomainModel?
            if (bundle.containsKey("recapito")) {
                // Checks the declared type, not the value, so this decides once whether a Bundle
                // could hold RecapitoDomainModel at all.
                if (Parcelable::class.java.isAssignableFrom(RecapitoDomainModel::class.java) || Serializable::class.java.isAssignableFrom(RecapitoDomainModel::class.java)) {
                    __recapito = bundle.get("recapito") as RecapitoDomainModel?
                } else {
                    throw UnsupportedOperationException(RecapitoDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is still rejected, because recapito is
                // non-null.
                if(__recapito == null) {
                    throw IllegalArgumentException("Argument \"recapito\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recapito\" is missing and does not have an android:defaultValue")
            }
            return ModificaRecapitoDomicilioFragmentArgs(__recapito)
        }
    }
}
