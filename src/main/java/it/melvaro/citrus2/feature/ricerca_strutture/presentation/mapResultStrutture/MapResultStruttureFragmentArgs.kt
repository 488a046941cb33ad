/*
 * Carries the single navigation argument lista, the array of search results that the map screen
 * shows. fromBundle rebuilds it from the fragment's argument Bundle, casting each Parcelable back
 * to StrutturaResultDomainModel. A missing or null entry is rejected with
 * IllegalArgumentException. toString and hashCode work on the array contents rather than its
 * identity.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture

import android.os.Bundle
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import kotlin.jvm.JvmStatic

data class MapResultStruttureFragmentArgs(
    val lista: Array<StrutturaResultDomainModel>
) : NavArgs {

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MapResultStruttureFragmentArgs {
            // The Bundle's class loader is set to this class's loader so that the parcelled
            // results can be unmarshalled into their own class.
            bundle.classLoader = MapResultStruttureFragmentArgs::class.java.getClassLoader()
            if (bundle.containsKey("lista")) {
                val lista = bundle.getParcelableArray("lista")?.map{ it as StrutturaResultDomainModel }?.toTypedArray()
                if (lista != null) {
                    return MapResultStruttureFragmentArgs(lista)
                } else {
                    throw IllegalArgumentException("Argument \"lista\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"lista\" is missing and does not have an android:defaultValue")
            }
        }
    }
    override fun toString(): String {
        return "MapResultStruttureFragmentArgs(lista=" + lista.contentToString() + ")"
    }

    override fun hashCode(): Int {
        return lista.contentHashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MapResultStruttureFragmentArgs)
            return false
        if (lista != other.lista) return false
        return true
    }
}
