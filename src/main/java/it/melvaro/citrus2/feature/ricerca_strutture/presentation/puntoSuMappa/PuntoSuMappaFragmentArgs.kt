/*
 * Rebuilds the `servizio` string argument from a `Bundle`. `fromBundle` returns a non-null value
 * or throws `IllegalArgumentException`.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa

import android.os.Bundle
import androidx.navigation.NavArgs

data class PuntoSuMappaFragmentArgs(
  public val servizio: String
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PuntoSuMappaFragmentArgs {
      bundle.setClassLoader(PuntoSuMappaFragmentArgs::class.java.classLoader)
      val __servizio : String?
      if (bundle.containsKey("servizio")) {
        __servizio = bundle.getString("servizio")
        // A key that is present but holds null is rejected with its own message.
        if (__servizio == null) {
          throw IllegalArgumentException("Argument \"servizio\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key is also rejected, because no default value exists.
        throw IllegalArgumentException("Required argument \"servizio\" is missing and does not have an android:defaultValue")
      }
      return PuntoSuMappaFragmentArgs(__servizio)
    }
  }
}
