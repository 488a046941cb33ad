/*
 * Orders diagnosis models by descPatologia in natural string order; a null model or description
 * sorts first. readPatologie uses it to sort parsed diagnoses.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import it.melvaro.citrus2.feature.prestazione.domain.model.PatologiaDomainModel
import kotlin.comparisons.compareValues

internal class PatologiaDescrizioneComparator : Comparator<PatologiaDomainModel> {
    override fun compare(o1: PatologiaDomainModel?, o2: PatologiaDomainModel?): Int {
        return compareValues(o1?.descPatologia, o2?.descPatologia)
    }
}
