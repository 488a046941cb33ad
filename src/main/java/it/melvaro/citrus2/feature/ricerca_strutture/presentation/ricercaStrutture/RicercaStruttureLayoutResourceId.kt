/*
 * Exposes the feature_ricerca_strutture_fragment layout id through a singleton () -> Int function
 * object.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import it.melvaro.citrus2.module_feature_ricerca_strutture.R

internal object RicercaStruttureLayoutResourceId : () -> Int {
    override fun invoke(): Int {
        return R.layout.feature_ricerca_strutture_fragment
    }
}
