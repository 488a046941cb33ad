package it.melvaro.citrus2.library.base.domain.model.contesto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the member's addresses, by type (for example RESIDENZA or DOMICILIO).
 */
@Parcelize
data class RecapitoDomainModel(
    val tipoRecapito: String?,
    val denIndirizzo: String?,
    val codCap: String?,
    val denComune: String?,
    val codProvincia: String?,
    val latitudine: Double?,
    val longitudine: Double?
) : Parcelable
