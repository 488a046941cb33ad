/*
 * Rebuilds the arguments of the DdrPrestazione screen from the Bundle it was opened with:
 * prestazione is optional and is read under the key "prestazione", while posizione is required.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import java.io.Serializable

data class DdrPrestazioneFragmentArgs(
    public val prestazione: DDRDatiPrestazioneDomainModel?,
    public val posizione: Int,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): DdrPrestazioneFragmentArgs {
            // Setting the class loader lets the Bundle unpack the app's own model class when the
            // value was parcelled.
            bundle.setClassLoader(DdrPrestazioneFragmentArgs::class.java.classLoader)
            val prestazione: DDRDatiPrestazioneDomainModel?
            if (bundle.containsKey("prestazione")) {
                if (!Parcelable::class.java.isAssignableFrom(DDRDatiPrestazioneDomainModel::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DDRDatiPrestazioneDomainModel::class.java)
                ) {
                    throw UnsupportedOperationException(
                        DDRDatiPrestazioneDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                prestazione = bundle.get("prestazione") as DDRDatiPrestazioneDomainModel?
            } else {
                prestazione = null
            }
            // A missing posizione throws, whereas a missing prestazione just yields null. The int
            // is read only after the key check because getInt would otherwise quietly return 0.
            if (!bundle.containsKey("posizione")) {
                throw IllegalArgumentException("Required argument \"posizione\" is missing and does not have an android:defaultValue")
            }
            val posizione = bundle.getInt("posizione")
            return DdrPrestazioneFragmentArgs(prestazione, posizione)
        }
    }
}
