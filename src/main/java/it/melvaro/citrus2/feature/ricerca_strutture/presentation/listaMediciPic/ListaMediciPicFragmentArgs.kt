/*
 * Holds the doctor list's navigation argument: an array of structure results stored in the bundle
 * under "lista". fromBundle sets the bundle's class loader, reads the parcelable array and casts
 * each element, and throws IllegalArgumentException when the key is absent or maps to null.
 * hashCode and toString use the array's contents.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaMediciPic

import android.os.Bundle
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel

class ListaMediciPicFragmentArgs(
  val lista: Array<StrutturaResultDomainModel>
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ListaMediciPicFragmentArgs) return false
    if (lista != other.lista) return false
    return true
  }

  override fun hashCode(): Int {
    var result = lista.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "ListaMediciPicFragmentArgs(lista=${lista.contentToString()})"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListaMediciPicFragmentArgs {
      // The bundle needs this class loader to rebuild the app's own parcelable types.
      bundle.classLoader = ListaMediciPicFragmentArgs::class.java.classLoader
      val __lista : Array<StrutturaResultDomainModel>?
      if (bundle.containsKey("lista")) {
        // Each element is cast, so an element of another type throws ClassCastException rather
        // than being skipped.
        __lista = bundle.getParcelableArray("lista")?.map{it as StrutturaResultDomainModel}?.toTypedArray()
        if (__lista == null) {
          throw IllegalArgumentException("Argument \"lista\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lista\" is missing and does not have an android:defaultValue")
      }
      return ListaMediciPicFragmentArgs(__lista)
    }
  }
}
