/*
 * Builds the navigation directions that the home screen uses to move to other destinations. Most
 * targets carry no data, so their factories wrap a fixed action id in ActionOnlyNavDirections.
 * Only the Ebby route carries a model, through a private NavDirections that packs it into a Bundle
 * when the navigation library reads its arguments. The private constructor blocks instances, so
 * callers use the companion factories and hand the result to a NavController.
 */
package it.melvaro.citrus2.feature.home.presentation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToEbbyFragment(
        val ebbyModel: EbbyDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_ebbyFragment

        override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The type test is on the declared class EbbyDomainModel, not on the runtime
                // object. Parcelable is tried first, then Serializable. Either way the value goes
                // under the key "ebbyModel", which the receiving side has to read with the same
                // name.
                if (Parcelable::class.java.isAssignableFrom(EbbyDomainModel::class.java)) {
                    result.putParcelable("ebbyModel", this.ebbyModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EbbyDomainModel::class.java)) {
                    result.putSerializable("ebbyModel", this.ebbyModel as Serializable)
                } else {
                    // This is thrown only when arguments is read, at navigation time, not when the
                    // directions object is created.
                    throw UnsupportedOperationException("${EbbyDomainModel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToAutoLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_autoLoginFragment)

        fun actionToContatti(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_contattiFragment)

        fun actionToDdrBeneficiario(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_ddrBeneficiarioFragment)

        /**
         * This is the only factory that takes an argument. The result is a data class, so two
         * directions built from equal models compare equal.
         */
        fun actionToEbbyFragment(ebbyModel: EbbyDomainModel): NavDirections =
            ActionHomeFragmentToEbbyFragment(ebbyModel)

        fun actionToInformativa(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_informativaFragment)

        fun actionToListaPratiche(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_listaPraticheFragment)

        fun actionToLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_loginFragment)

        fun actionToNotifica(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_notificaFragment)

        fun actionToRicercaStrutture(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_ricercaStruttureFragment)

        fun actionToSceltaPic(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_sceltaPicFragment)
    }
}
