/*
 * Carries the array of PacchettoDomainModel that a navigation destination receives, and rebuilds
 * it from a Bundle while checking that it is present and non-null. fromBundle reads the
 * "listaPacchetti" key and casts each parcelable element. It throws IllegalArgumentException if
 * the key is absent or holds null. toString and hashCode work on the array's contents.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne

import android.os.Bundle

import androidx.navigation.NavArgs

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel

import java.util.Arrays

class PacchettiCampagnaFragmentArgs(
  val listaPacchetti: Array<PacchettoDomainModel>
) : NavArgs {

  public companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PacchettiCampagnaFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel the custom element
      // type.
      bundle.classLoader = PacchettiCampagnaFragmentArgs::class.java.classLoader
      val __listaPacchetti : Array<PacchettoDomainModel>?
      if (bundle.containsKey("listaPacchetti")) {
        // Each element is cast one by one because getParcelableArray returns Array<Parcelable>. An
        // element of any other type raises ClassCastException here, and an empty array gives an
        // empty result rather than an error.
        __listaPacchetti = bundle.getParcelableArray("listaPacchetti")?.map {
            it as PacchettoDomainModel
        }?.toTypedArray()
        if (__listaPacchetti == null) {
          throw IllegalArgumentException("Argument \"listaPacchetti\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listaPacchetti\" is missing and does not have an android:defaultValue")
      }
      return PacchettiCampagnaFragmentArgs(__listaPacchetti)
    }
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as PacchettiCampagnaFragmentArgs

    if (listaPacchetti != other.listaPacchetti) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = listaPacchetti.contentHashCode()
    return result
  }

  public override fun toString(): String {
    return "PacchettiCampagnaFragmentArgs(" + "listaPacchetti=" + Arrays.toString(listaPacchetti) + ")"
  }
}
