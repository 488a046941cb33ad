/*
 * Holds campaign data in which every field, including the package list, may be null.
 */
package it.melvaro.citrus2.feature.beneficiario.domain.model

import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel

data class CampagnaDomainModel(
    val codCampagna: String?,
    val descCampagna: String?,
    val tipoCampagna: String?,
    val tipologia: String?,
    val pacchetti: List<PacchettoDomainModel>?
)
