/*
 * Rebuilds the detail screen's navigation arguments from a Bundle and requires a non-null
 * PraticaDomainModel under the key "pratica".
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import java.io.Serializable

data class DettaglioPraticheFragmentArgs(
    val pratica: PraticaDomainModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DettaglioPraticheFragmentArgs {
            // The bundle needs an app class loader before it can unmarshal the custom
            // PraticaDomainModel type it stores.
            bundle.classLoader = DettaglioPraticheFragmentArgs::class.java.classLoader
            val __pratica : PraticaDomainModel?
            if (bundle.containsKey("pratica")) {
                // This checks the class, not the stored value, so the result is the same on every
                // call; if PraticaDomainModel is neither Parcelable nor Serializable, each call
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PraticaDomainModel::class.java) || Serializable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
                    __pratica = bundle.get("pratica") as PraticaDomainModel?
                } else {
                    throw UnsupportedOperationException(PraticaDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null and a missing key both end in
                // IllegalArgumentException, so any returned instance always holds a non-null
                // pratica.
                if (__pratica == null) {
                    throw IllegalArgumentException("Argument \"pratica\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pratica\" is missing and does not have an android:defaultValue")
            }
            return DettaglioPraticheFragmentArgs(__pratica)
        }
    }
}
