/*
 * Rebuilds the assistenza screen's navigation arguments from a Bundle, which must carry one
 * non-null UrlDomainModel under the "urlObject" key. The companion's fromBundle is the way in. It
 * sets the class loader, checks that the key exists, checks that the type can be stored in a
 * Bundle, reads the value and rejects null, throwing at the first check that fails.
 */
package it.melvaro.citrus2.feature.menu.presentation.assistenza

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import java.io.Serializable

data class AssistenzaFragmentArgs(
    val urlObject: UrlDomainModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistenzaFragmentArgs {
            // Set before reading, so that a parcelled UrlDomainModel is rebuilt with this app's
            // class loader.
            bundle.setClassLoader(AssistenzaFragmentArgs::class.java.classLoader)
            val __urlObject : UrlDomainModel?
            if (bundle.containsKey("urlObject")) {
                // The check looks at the class, not the stored value, so every bundle gets the
                // same result.
                if (Parcelable::class.java.isAssignableFrom(UrlDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
                    __urlObject = bundle.get("urlObject") as UrlDomainModel?
                } else {
                    throw UnsupportedOperationException(UrlDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__urlObject == null) {
                    throw IllegalArgumentException("Argument \"urlObject\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key holding null are both IllegalArgumentException, with
                // different messages.
                throw IllegalArgumentException("Required argument \"urlObject\" is missing and does not have an android:defaultValue")
            }
            return AssistenzaFragmentArgs(__urlObject)
        }
    }
}
