/*
 * Holds the one required string argument, numPratica, for the documents screen as NavArgs.
 * fromBundle rebuilds it from a navigation Bundle and throws IllegalArgumentException if the key
 * is missing or its value is null. equals, hashCode and toString all rest on that single field, so
 * two instances with the same numPratica compare equal.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.documentiPratica

import android.os.Bundle

import androidx.navigation.NavArgs

class DocumentiPraticaFragmentArgs (public val numPratica: String) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentiPraticaFragmentArgs) return false

        if (numPratica != other.numPratica) return false

        return true
    }

    override fun hashCode(): Int {
        return numPratica.hashCode()
    }

    override fun toString(): String {
        return "DocumentiPraticaFragmentArgs(numPratica=$numPratica)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
            DocumentiPraticaFragmentArgs {
                // Sets the class loader before any read, so the Bundle unparcels its contents with
                // this class's loader.
                bundle.setClassLoader(DocumentiPraticaFragmentArgs::class.java.classLoader)
                val __numPratica : String?
                if (bundle.containsKey("numPratica")) {
                    __numPratica = bundle.getString("numPratica")
                    // A key that is present but holds null is rejected as well, because the
                    // property cannot be null.
                    if (__numPratica == null) {
                        throw IllegalArgumentException("Argument \"numPratica\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"numPratica\" is missing and does not have an android:defaultValue")
                }
         return DocumentiPraticaFragmentArgs(
             __numPratica
         )
    }
    }
}
