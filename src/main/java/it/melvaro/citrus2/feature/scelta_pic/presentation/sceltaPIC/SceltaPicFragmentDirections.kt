/*
 * Builds the NavDirections for each action that leaves the PIC choice screen. Four destinations
 * take no arguments and use ActionOnlyNavDirections. The address-editing destination wraps a
 * RecapitoDomainModel, which is packed into a Bundle under the key "recapito" whenever the
 * navigation reads its arguments.
 */
package it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

/**
 * The constructor is private, so callers use only the companion factories.
 */
@Suppress("ClassName", "FunctionName")
class SceltaPicFragmentDirections private constructor() {
    /**
     * Because this is a data class, two instances with equal recapito values compare equal.
     */
    private data class ActionSceltaPicFragmentToModificaRecapitoDomicilioFragment(
        val recapito: RecapitoDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_sceltaPicFragment_to_modificaRecapitoDomicilioFragment

        override val arguments: Bundle
            get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both goes in as
            // Parcelable. The test is made on the class itself, so the cast in the branch it picks
            // cannot fail.
            if (Parcelable::class.java.isAssignableFrom(RecapitoDomainModel::class.java)) {
                result.putParcelable("recapito", this.recapito as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RecapitoDomainModel::class.java)) {
                result.putSerializable("recapito", this.recapito as Serializable)
            } else {
                // This is thrown when arguments is read, not when the direction is created.
                throw UnsupportedOperationException(RecapitoDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionToAppuntamento(): NavDirections =
                ActionOnlyNavDirections(R.id.action_sceltaPicFragment_to_appuntamentoFragment)

        fun actionToHome(): NavDirections =
                ActionOnlyNavDirections(R.id.action_sceltaPicFragment_to_homeFragment)

        fun actionToModificaRecapitoDomicilio(recapito: RecapitoDomainModel): NavDirections =
                ActionSceltaPicFragmentToModificaRecapitoDomicilioFragment(recapito)

        fun actionToPicBeneficiario(): NavDirections =
                ActionOnlyNavDirections(R.id.action_sceltaPicFragment_to_picBeneficiarioFragment)

        fun actionToSceltaImageInput(): NavDirections =
                ActionOnlyNavDirections(R.id.action_sceltaPicFragment_to_sceltaImageInputFragment)
    }
}
