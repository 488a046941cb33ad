package it.melvaro.citrus2.library.base.domain.model.contesto

import android.os.Parcelable
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import kotlinx.parcelize.Parcelize

/**
 * A facility found by a search, with the doctors or the services it was found for.
 */
@Parcelize
data class StrutturaResultDomainModel(
    val struttura: SedeDomainModel?,
    val medici: List<MedicoDomainModel>?,
    val prestazioni: List<PrestazioneDomainModel>?
) : Parcelable
