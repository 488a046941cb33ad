/*
 * Builds the navigation actions that leave the DdrPrestazione screen. Two of them carry no
 * arguments and are plain ActionOnlyNavDirections. The move to the rimborso screen packs the
 * chosen prestazione and its position into a Bundle. The private constructor leaves the companion
 * functions as the only way to get these actions, and the Bundle keys written here are the ones
 * DdrRimborsoFragmentArgs.fromBundle reads back.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

public class DdrPrestazioneDirections private constructor() {
    private data class ActionDdrPrestazioneFragmentToDdrRimborsoFragment(
        public val datiPrestazione: DDRDatiPrestazioneDomainModel?,
        public val posizione: Int,
    ) : NavDirections {
        public override val actionId: Int
            get() = R.id.action_ddrPrestazioneFragment_to_ddrRimborsoFragment

        public override val arguments: Bundle
            get() {
                val bundle = Bundle()
                // The check is made on the model's class, not on the value, so a null
                // datiPrestazione is still stored under its key. If the class is neither
                // Parcelable nor Serializable, only posizione goes into the Bundle.
                if (Parcelable::class.java.isAssignableFrom(DDRDatiPrestazioneDomainModel::class.java)) {
                    bundle.putParcelable("datiPrestazione", datiPrestazione as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DDRDatiPrestazioneDomainModel::class.java)) {
                    bundle.putSerializable("datiPrestazione", datiPrestazione as Serializable?)
                }
                bundle.putInt("posizione", posizione)
                return bundle
            }
    }

    public companion object {
        public fun actionDdrPrestazioneFragmentToCameraFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ddrPrestazioneFragment_to_cameraFragment)

        public fun actionDdrPrestazioneFragmentToDdrRimborsoFragment(
            datiPrestazione: DDRDatiPrestazioneDomainModel?,
            posizione: Int,
        ): NavDirections = ActionDdrPrestazioneFragmentToDdrRimborsoFragment(datiPrestazione, posizione)

        public fun actionDdrPrestazioneFragmentToOttimizzaStep1Fragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ddrPrestazioneFragment_to_ottimizzaStep1Fragment)
    }
}
