/*
 * Holds the navigation arguments for the IntegraDocumenti screen and rebuilds them from a Bundle.
 * numPratica is required and must be non-null, while riutilizza is optional.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti

import android.os.Bundle
import androidx.navigation.NavArgs

data class IntegraDocumentiFragmentArgs(
    val numPratica: String,
    val riutilizza: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntegraDocumentiFragmentArgs {
            // The class loader is set before any read, so values taken from the bundle resolve
            // against this module's classes.
            bundle.classLoader = IntegraDocumentiFragmentArgs::class.java.classLoader
            val __numPratica : String?
            if (bundle.containsKey("numPratica")) {
                __numPratica = bundle.getString("numPratica")
                // A stored null and a missing key both throw IllegalArgumentException, so callers
                // must always supply a non-null numPratica.
                if (__numPratica == null) {
                    throw IllegalArgumentException("Argument \"numPratica\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"numPratica\" is missing and does not have an android:defaultValue")
            }
            val __riutilizza : String?
            if (bundle.containsKey("riutilizza")) {
                // An absent key and a stored null both end as null, the same as the constructor
                // default.
                __riutilizza = bundle.getString("riutilizza")
            } else {
                __riutilizza = null
            }
            return IntegraDocumentiFragmentArgs(__numPratica,
                    __riutilizza)
        }
    }
}
