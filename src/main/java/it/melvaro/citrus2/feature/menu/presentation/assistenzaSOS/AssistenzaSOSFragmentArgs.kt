/*
 * Rebuilds the SOS assistenza screen's navigation arguments, a single required UrlDomainModel
 * stored under "urlObject". fromBundle sets the class loader and then runs three checks: the key
 * is present, UrlDomainModel is Parcelable or Serializable, and the value is non-null. It throws
 * at the first check that fails and otherwise wraps the value.
 */
package it.melvaro.citrus2.feature.menu.presentation.assistenzaSOS

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import java.io.Serializable

data class AssistenzaSOSFragmentArgs(
    val urlObject: UrlDomainModel
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssistenzaSOSFragmentArgs {
            // Needed before reading a Parcelable value, so that it is unparcelled with this app's
            // classes.
            bundle.setClassLoader(AssistenzaSOSFragmentArgs::class.java.classLoader)
            val __urlObject : UrlDomainModel?
            if (bundle.containsKey("urlObject")) {
                if (Parcelable::class.java.isAssignableFrom(UrlDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
                    // The cast to a nullable type lets a stored null pass here, so it is rejected
                    // by the explicit check that follows.
                    __urlObject = bundle.get("urlObject") as UrlDomainModel?
                } else {
                    throw UnsupportedOperationException(UrlDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__urlObject == null) {
                    throw IllegalArgumentException("Argument \"urlObject\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A bundle without the key fails here, and no default value is used.
                throw IllegalArgumentException("Required argument \"urlObject\" is missing and does not have an android:defaultValue")
            }
            return AssistenzaSOSFragmentArgs(__urlObject)
        }
    }
}
