/*
 * Builds the navigation directions that lead from the user profile screen to its three edit
 * destinations. The anagrafica and contatti actions carry no arguments, so they are plain
 * ActionOnlyNavDirections. The recapito action wraps the chosen RecapitoDomainModel in a private
 * class whose arguments are built on request. Callers get all three only through the companion
 * factories, which return the NavDirections interface and keep the concrete class hidden.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class ProfiloUtenteFragmentDirections {
  /**
   * As a data class, two instances are equal exactly when their recapito values are equal.
   */
  private data class ActionProfiloUtenteFragmentToModificaRecapitoFragment(
    public val recapito: RecapitoDomainModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profiloUtenteFragment_to_modificaRecapitoFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither throws only when arguments is read, which
        // happens at navigation time and not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(RecapitoDomainModel::class.java)) {
          result.putParcelable("recapito", this.recapito as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RecapitoDomainModel::class.java)) {
          result.putSerializable("recapito", this.recapito as Serializable)
        } else {
          throw UnsupportedOperationException(RecapitoDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToModificaAnagrafica(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profiloUtenteFragment_to_modificaAnagraficaFragment)

    public fun actionToModificaContatti(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profiloUtenteFragment_to_modificaContattiFragment)

    public fun actionToModificaRecapito(recapito: RecapitoDomainModel): NavDirections =
        ActionProfiloUtenteFragmentToModificaRecapitoFragment(recapito)
  }
}
