/*
 * Holds a province code and name; @Keep stops code shrinking from removing or renaming it.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

import androidx.annotation.Keep

@Keep
data class  ProvinciaDomainModel(
    val codProvincia: String?,
    val denProvincia: String?
)
