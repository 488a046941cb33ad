/*
 * Builds the NavDirections for each navigation action that leaves the structure list screen. The
 * companion factories return ActionOnlyNavDirections, which carry only an action id and no
 * arguments, for the actions that pass no data. The other three actions return private data
 * classes that pair their action id with a Bundle built from their single argument. That Bundle is
 * built anew on every read of arguments, so nothing is serialized until navigation asks for it.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.R

import java.io.Serializable

class ListaStruttureFragmentDirections private constructor() {
    /**
     * Leads to the SOS assistance screen and carries a UrlDomainModel under the key "urlObject".
     */
    private data class ActionListaStruttureFragmentToAssistenzaSOSFragment(
        val urlObject: UrlDomainModel
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_listaStruttureFragment_to_assistenzaSOSFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is made on each read, so edits to a returned Bundle never reach
                // later reads.
                val result = Bundle()
                // Chooses the storage from the interfaces of the declared class. Parcelable is
                // checked before Serializable, so a type implementing both is stored as
                // Parcelable. A type with neither fails only when arguments is read, not when the
                // direction is created.
                if (Parcelable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
                    result.putParcelable("urlObject", this.urlObject as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
                    result.putSerializable("urlObject", this.urlObject as Serializable)
                } else {
                    throw UnsupportedOperationException(UrlDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Leads to the structure detail screen and carries a SedeDomainModel under the key
     * "struttura", using the same Parcelable-then-Serializable choice.
     */
    private data class ActionListaStruttureFragmentToDettaglioStrutturaFragment(
        val struttura: SedeDomainModel
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_listaStruttureFragment_to_dettaglioStrutturaFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SedeDomainModel::class.java)) {
                    result.putParcelable("struttura", this.struttura as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SedeDomainModel::class.java)) {
                    result.putSerializable("struttura", this.struttura as Serializable)
                } else {
                    throw UnsupportedOperationException(SedeDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Leads to the map of results and carries the whole result array.
     */
    private data class ActionListaStruttureFragmentToMapResultStruttureFragment(
        val lista: Array<StrutturaResultDomainModel>
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_listaStruttureFragment_to_mapResultStruttureFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The array goes in as a parcelable array under "lista", the same key that
                // ListaStruttureFragmentArgs.fromBundle reads.
                result.putParcelableArray("lista", this.lista)
                return result
            }

        /**
         * The array is hashed by its contents, so two directions holding arrays with equal
         * elements give the same hash code.
         */
        override fun hashCode(): Int {
            return lista.contentHashCode()
        }
    }

    /**
     * One factory exists per outgoing action. Each returns NavDirections whose actionId names the
     * matching action from this screen.
     */
    companion object {
        fun actionListaStruttureFragmentToAssistenzaSOSFragment(urlObject: UrlDomainModel):
                NavDirections = ActionListaStruttureFragmentToAssistenzaSOSFragment(urlObject)

        /**
         * No data travels with this action, so ActionOnlyNavDirections supplies only the action id
         * and an empty arguments Bundle.
         */
        fun actionListaStruttureFragmentToSceltaPrestazioneOdontoiatricaFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_listaStruttureFragment_to_sceltaPrestazioneOdontoiatricaFragment)

        fun actionListaStruttureFragmentToPrestazioneClusterFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_listaStruttureFragment_to_prestazioneClusterFragment)

        fun actionListaStruttureFragmentToDettaglioStrutturaFragment(struttura: SedeDomainModel):
                NavDirections = ActionListaStruttureFragmentToDettaglioStrutturaFragment(struttura)

        fun actionListaStruttureFragmentToMultiPrestazionePacchettoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_listaStruttureFragment_to_multiPrestazionePacchettoFragment)

        fun actionListaStruttureFragmentToSceltaPrestazioneFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_listaStruttureFragment_to_sceltaPrestazioneFragment)

        fun actionListaStruttureFragmentToRiepilogoFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_listaStruttureFragment_to_riepilogoFragment)

        /**
         * The array is stored as passed and is put in the Bundle only when arguments is read.
         */
        fun actionListaStruttureFragmentToMapResultStruttureFragment(lista: Array<StrutturaResultDomainModel>): NavDirections =
            ActionListaStruttureFragmentToMapResultStruttureFragment(lista)

        fun actionListaStruttureFragmentToNoteFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_listaStruttureFragment_to_noteFragment)
    }
}
