/*
 * Builds the navigation directions for leaving the invoice-list screen. One route goes to the
 * summary screen with no arguments. The other goes to the service-detail screen and carries the
 * selected service and its list position as the arguments "prestazione" and "posizione".
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.R

import java.io.Serializable

class DdrElencoFragmentDirections private constructor() {
    /**
     * Directions for the detail route. Arguments are assembled only when navigation reads them.
     */
    private data class ActionDdrElencoFragmentToDdrPrestazioneFragment(
        val prestazione: DDRDatiPrestazioneDomainModel?,
        val posizione: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_ddrElencoFragment_to_ddrPrestazioneFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The storage method is picked at run time from the interfaces the model class
                // implements. If the class is neither Parcelable nor Serializable, "prestazione"
                // is simply not stored.
                if (Parcelable::class.java.isAssignableFrom(DDRDatiPrestazioneDomainModel::class.java)) {
                    result.putParcelable("prestazione", this.prestazione as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DDRDatiPrestazioneDomainModel::class.java)) {
                    result.putSerializable("prestazione", this.prestazione as Serializable?)
                }

                result.putInt("posizione", this.posizione)
                return result
            }
    }

    companion object {
        fun actionDdrRiepilogo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ddrElencoFragment_to_ddrRiepilogoFragment)

        /**
         * prestazione defaults to null, but posizione must always be supplied.
         */
        fun actionDdrPrestazione(
            prestazione: DDRDatiPrestazioneDomainModel? = null,
            posizione: Int
        ): NavDirections = ActionDdrElencoFragmentToDdrPrestazioneFragment(prestazione, posizione)
    }
}
