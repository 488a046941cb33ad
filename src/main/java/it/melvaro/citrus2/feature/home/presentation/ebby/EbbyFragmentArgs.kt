/*
 * Rebuilds the fragment's navigation arguments from a Bundle for the navArgs delegate in
 * EbbyFragment. fromBundle requires an ebbyModel entry that is non-null and whose type is
 * Parcelable or Serializable. Otherwise it throws IllegalArgumentException or
 * UnsupportedOperationException.
 */
package it.melvaro.citrus2.feature.home.presentation.ebby

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel

import java.io.Serializable

data class EbbyFragmentArgs(val ebbyModel: EbbyDomainModel) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EbbyFragmentArgs {
            // Sets the app's class loader so the bundle can unmarshal EbbyDomainModel.
            bundle.setClassLoader(EbbyFragmentArgs::class.java.classLoader)
            val __ebbyModel : EbbyDomainModel?
            if (bundle.containsKey("ebbyModel")) {
                // The check tests the class, not the value, so it gives the same result on every
                // call.
                if (Parcelable::class.java.isAssignableFrom(EbbyDomainModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(EbbyDomainModel::class.java)) {
                    __ebbyModel = bundle.get("ebbyModel") as EbbyDomainModel?
                } else {
                    throw UnsupportedOperationException(EbbyDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ebbyModel == null) {
                    throw IllegalArgumentException("Argument \"ebbyModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ebbyModel\" is missing and does not have an android:defaultValue")
            }
            return EbbyFragmentArgs(__ebbyModel)
        }
    }
}
