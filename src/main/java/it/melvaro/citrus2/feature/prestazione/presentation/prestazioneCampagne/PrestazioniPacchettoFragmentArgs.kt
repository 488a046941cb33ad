/*
 * Holds the array of PacchettoPrestazioneDomainModel passed to a destination under the
 * "listaPrestazioni" key, which is the same key and element type that
 * PacchettiCampagnaFragmentDirections writes. fromBundle builds an instance from navigation data.
 * It fails with IllegalArgumentException when the key is missing or maps to null, and otherwise
 * wraps the cast elements. toString and hashCode work on the array's contents.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import android.os.Bundle

import androidx.navigation.NavArgs

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel

import java.util.Arrays

class PrestazioniPacchettoFragmentArgs(
  val listaPrestazioni: Array<PacchettoPrestazioneDomainModel>
) : NavArgs {

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrestazioniPacchettoFragmentArgs {
      // This is set first so that unparcelling can resolve the element class.
      bundle.classLoader = PrestazioniPacchettoFragmentArgs::class.java.classLoader
      val __listaPrestazioni : Array<PacchettoPrestazioneDomainModel>?
      if (bundle.containsKey("listaPrestazioni")) {
        // The safe-call chain yields null only when the stored array is null. An empty array gives
        // an empty result, not an error, and a wrongly typed element throws ClassCastException.
        __listaPrestazioni = bundle.getParcelableArray("listaPrestazioni")?.map {
            it as PacchettoPrestazioneDomainModel
        }?.toTypedArray()
        if (__listaPrestazioni == null) {
          throw IllegalArgumentException("Argument \"listaPrestazioni\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listaPrestazioni\" is missing and does not have an android:defaultValue")
      }
      return PrestazioniPacchettoFragmentArgs(__listaPrestazioni)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PrestazioniPacchettoFragmentArgs

    if (listaPrestazioni != other.listaPrestazioni) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = listaPrestazioni.contentHashCode()
    return result
  }

  public override fun toString(): String {
    return "PrestazioniPacchettoFragmentArgs(" + "listaPrestazioni=" + Arrays.toString(listaPrestazioni) + ")"
  }
}
