/*
 * Builds the navigation action from the notifications screen to the Ebby screen, carrying an
 * EbbyDomainModel as its only argument. Callers get it through actionToEbbyFragment, and the
 * navigation component then reads actionId and arguments from it.
 */
package it.melvaro.citrus2.feature.home.presentation.notifiche

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel
import it.melvaro.citrus2.R
import java.io.Serializable

class NotificheFragmentDirections {
    /**
     * Private, so the companion factory is the only way to create it.
     */
    private data class ActionNotificheFragmentToEbbyFragment(
        val ebbyModel: EbbyDomainModel
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_notificheFragment_to_ebbyFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The model goes into the Bundle under "ebbyModel" as a Parcelable if its class
                // implements Parcelable, else as a Serializable; if it is neither, reading the
                // arguments throws.
                if (Parcelable::class.java.isAssignableFrom(EbbyDomainModel::class.java)) {
                    result.putParcelable("ebbyModel", this.ebbyModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EbbyDomainModel::class.java)) {
                    result.putSerializable("ebbyModel", this.ebbyModel as Serializable)
                } else {
                    throw UnsupportedOperationException(EbbyDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToEbbyFragment(ebbyModel: EbbyDomainModel): NavDirections =
            ActionNotificheFragmentToEbbyFragment(ebbyModel)
    }
}
