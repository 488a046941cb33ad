/*
 * Holds the two navigation actions that lead from the damages screen, either to tooth selection or
 * to pathology documents, each built without arguments.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import it.melvaro.citrus2.R

class PrestazioniDanniActions {

    companion object ActionFactory {
        fun toSelezioneDenti(): NavDirections = ActionOnlyNavDirections(R.id.action_prestazioniDanniFragment_to_selezioneDentiFragment)
        fun toPatologiaDocumenti(): NavDirections = ActionOnlyNavDirections(R.id.action_prestazioniDanniFragment_to_patologiaDocumentiFragment)
    }
}
