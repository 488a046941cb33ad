/*
 * Reads the single required "struttura" argument from a navigation Bundle and wraps it. fromBundle
 * throws IllegalArgumentException when the key is missing or its value is null. It throws
 * UnsupportedOperationException when the model type is neither Parcelable nor Serializable.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura

import android.os.Bundle
import android.os.Parcelable

import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel

import java.io.Serializable

import androidx.navigation.NavArgs

data class DettaglioStrutturaFragmentArgs(
    val struttura: SedeDomainModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DettaglioStrutturaFragmentArgs {
            // Sets the class loader so the bundle can rebuild the stored model object.
            bundle.classLoader = DettaglioStrutturaFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("struttura")) {
                throw IllegalArgumentException("Required argument \"struttura\" is missing and does not have an android:defaultValue")
            }
            // This tests the class, not the value, so for a given build it either always passes or
            // always fails.
            if (!Parcelable::class.java.isAssignableFrom(SedeDomainModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(SedeDomainModel::class.java)
            ) {
                throw UnsupportedOperationException(SedeDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("UNCHECKED_CAST")
            val struttura = bundle.get("struttura") as SedeDomainModel? ?: throw IllegalArgumentException("Argument \"struttura\" is marked as non-null but was passed a null value.")
            return DettaglioStrutturaFragmentArgs(struttura)
        }
    }
}
