/*
 * Holds the single required navigation argument of the edit screen. fromBundle rebuilds it from
 * the fragment's Bundle and throws when the key is missing, the value is null, or the type cannot
 * be stored in a Bundle.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.modificaRecapito

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import java.io.Serializable

data class ModificaRecapitoFragmentArgs(
        val recapito: RecapitoDomainModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ModificaRecapitoFragmentArgs {
            // Uses this class's loader, so the Bundle can unmarshal RecapitoDomainModel with the
            // module's classes.
            bundle.classLoader = ModificaRecapitoFragmentArgs::class.java.classLoader
            val __recapito : RecapitoDomainModel?
            if (bundle.containsKey("recapito")) {
                // Reads the value only if RecapitoDomainModel is Parcelable or Serializable.
                // Otherwise it throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(RecapitoDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(RecapitoDomainModel::class.java)) {
                    __recapito = bundle.get("recapito") as RecapitoDomainModel?
                } else {
                    throw UnsupportedOperationException(RecapitoDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with a null value. That is rejected because the property
                // is non-null.
                if (__recapito == null) {
                    throw IllegalArgumentException("Argument \"recapito\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // There is no default to fall back on, so a Bundle without "recapito" is an error.
                throw IllegalArgumentException("Required argument \"recapito\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ModificaRecapitoFragmentArgs(__recapito)
        }
    }
}
