/*
 * Builds the navigation directions that leave the practice list screen: two actions carry no
 * arguments, and one carries a practice object in its argument bundle. Callers get NavDirections
 * from the companion factories and hand them to a NavController. The private constructor means the
 * class is only used through those factories.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class ListaPraticheFragmentDirections private constructor() {
    private data class ActionListaPraticheFragmentToDettaglioPraticheFragment(
        val pratica: PraticaDomainModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_listaPraticheFragment_to_dettaglioPraticheFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks test the declared model class, not the instance. Parcelable is chosen
                // when both apply, and a model that is neither makes reading arguments throw.
                if (Parcelable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
                    result.putParcelable("pratica", this.pratica as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
                    result.putSerializable("pratica", this.pratica as Serializable)
                } else {
                    throw UnsupportedOperationException(
                            PraticaDomainModel::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        fun actionListaPraticheFragmentToDdrBeneficiarioFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listaPraticheFragment_to_ddrBeneficiarioFragment)

        fun actionListaPraticheFragmentToSceltaPicFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listaPraticheFragment_to_sceltaPicFragment)

        /**
         * Only this action carries data, and its bundle is rebuilt each time arguments is read.
         */
        fun actionListaPraticheFragmentToDettaglioPraticheFragment(pratica: PraticaDomainModel):
                NavDirections = ActionListaPraticheFragmentToDettaglioPraticheFragment(pratica)
    }
}
