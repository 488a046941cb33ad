/*
 * Builds the navigation action from the contacts screen to the assistance screen, carrying one
 * UrlDomainModel under the argument key "urlObject". The action class is private, so
 * toAssistenzaAction in the companion is the only way to create it. Its equality and hash code
 * depend solely on the carried object.
 */
package it.melvaro.citrus2.feature.menu.presentation.contatti

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class ContattiFragmentDirections {
    private class ActionToAssistenzaFragment(
            private val urlObject: UrlDomainModel

    ) :NavDirections {

        override val arguments: Bundle
            get() {
            val result = Bundle()

            // The Bundle is rebuilt on every read. Parcelable is tried before Serializable, so a
            // type implementing both is stored as Parcelable. A type implementing neither throws
            // only when the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
                result.putParcelable("urlObject", urlObject as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UrlDomainModel::class.java)) {
                result.putSerializable("urlObject", urlObject as Serializable)
            } else {
                throw UnsupportedOperationException(UrlDomainModel::class.java.name +
                        " must implement Parcelable or Serializable or must" +
                        " be an Enum.")
            }
            return result
            }

        /**
         * Must match the action id declared in the navigation graph for the contacts-to-assistance
         * transition.
         */
        override val actionId: Int = R.id.action_contattiFragment_to_assistenzaFragment

        /**
         * Two actions are equal when their URL objects are equal, matching hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToAssistenzaFragment) return false
            if (urlObject != other.urlObject) return false

            return true
        }

        override fun hashCode(): Int {
            return urlObject.hashCode()
        }

        override fun toString(): String {
            return "ActionContattiFragmentToAssistenzaFragment(urlObject=$urlObject)"
        }
    }

    companion object {
        fun toAssistenzaAction(
                urlObject: UrlDomainModel

        ) : NavDirections =
                ActionToAssistenzaFragment(urlObject)

    }
}
