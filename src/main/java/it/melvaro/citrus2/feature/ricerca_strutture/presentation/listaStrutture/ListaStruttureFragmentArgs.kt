/*
 * Rebuilds the navigation arguments of the structure list screen from a Bundle. fromBundle reads
 * the "lista" parcelable array, casts each element to StrutturaResultDomainModel and wraps the
 * result in ListaStruttureFragmentArgs. It throws IllegalArgumentException when the key is absent
 * or holds null.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture

import android.os.Bundle

import androidx.navigation.NavArgs

import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel

data class ListaStruttureFragmentArgs(
    val lista: Array<StrutturaResultDomainModel>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListaStruttureFragmentArgs {
            // The Bundle needs the app's class loader to rebuild the StrutturaResultDomainModel
            // parcelables stored in it.
            bundle.classLoader = ListaStruttureFragmentArgs::class.java.classLoader
            val __lista : Array<StrutturaResultDomainModel>?
            if (bundle.containsKey("lista")) {
                // Each element is cast with "as", so an element of any other type throws
                // ClassCastException. An empty array is accepted and gives empty args.
                __lista = bundle.getParcelableArray("lista").let { list ->
                    list?.map { it as StrutturaResultDomainModel }?.toTypedArray() }
                if (__lista == null) {
                    throw IllegalArgumentException("Argument \"lista\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lista\" is missing and does not have an android:defaultValue")
            }
            return ListaStruttureFragmentArgs(__lista)
        }
    }
}
