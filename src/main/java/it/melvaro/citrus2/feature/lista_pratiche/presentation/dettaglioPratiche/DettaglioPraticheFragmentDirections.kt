/*
 * Builds the navigation actions that leave the practice-detail screen, each pairing an action id
 * with a Bundle of arguments for the destination. Callers get them only through the companion
 * factories, because the outer constructor and the three argument-carrying action classes are
 * private. Each action builds a fresh Bundle every time `arguments` is read. The Bundle keys match
 * the argument names the destinations read.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class DettaglioPraticheFragmentDirections private constructor() {
  /**
   * Targets the same detail fragment again, so another detail screen opens for a different
   * pratica.
   */
  private data class ActionDettaglioPraticheFragmentToDettaglioPraticheFragment(
    public val pratica: PraticaDomainModel
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dettaglioPraticheFragment_to_dettaglioPraticheFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The model is stored as Parcelable when possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
          result.putParcelable("pratica", this.pratica as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PraticaDomainModel::class.java)) {
          result.putSerializable("pratica", this.pratica as Serializable)
        } else {
          throw UnsupportedOperationException(PraticaDomainModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDettaglioPraticheFragmentToDocumentiPraticaFragment(
    public val numPratica: String
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dettaglioPraticheFragment_to_documentiPraticaFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "numPratica" is the only argument the documents destination receives.
        result.putString("numPratica", this.numPratica)
        return result
      }
  }

  private data class ActionDettaglioPraticheFragmentToIntegraDocumentiFragment(
    public val numPratica: String,
    public val riutilizza: String?
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_dettaglioPraticheFragment_to_integraDocumentiFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("numPratica", this.numPratica)
        // riutilizza may be null, and it is still written under its key as a null string.
        result.putString("riutilizza", this.riutilizza)
        return result
      }
  }

  companion object {
    public fun actionToDettaglioPratiche(pratica: PraticaDomainModel): NavDirections =
        ActionDettaglioPraticheFragmentToDettaglioPraticheFragment(pratica)

    public fun actionToDocumentiPratica(numPratica: String): NavDirections =
        ActionDettaglioPraticheFragmentToDocumentiPraticaFragment(numPratica)

    /**
     * Home needs no arguments, so a bare action id is enough.
     */
    public fun actionToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dettaglioPraticheFragment_to_homeFragment)

    /**
     * riutilizza defaults to null, so callers that omit it still get the key with a null value.
     */
    public fun actionToIntegraDocumenti(numPratica: String, riutilizza: String? = null):
        NavDirections = ActionDettaglioPraticheFragmentToIntegraDocumentiFragment(numPratica,
        riutilizza)
  }
}
