/*
 * Natural string order with nulls first; raggruppaPrestazioni sorts its map keys with it.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import kotlin.comparisons.compareValues

internal class StringComparator : Comparator<String> {
    override fun compare(o1: String?, o2: String?): Int {
        return compareValues(o1, o2)
    }
}
