/*
 * Declares the suspending data-access contract for the structure search feature: specialization
 * and province lookups, searches for structures, doctors and a separate variant, and a therapy
 * check. Every method returns an Arrow Either, error on the left and result on the right, so
 * callers branch with fold instead of catching exceptions.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.ProvinciaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaMedicoDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaPicDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel

interface RicercaStruttureRepository {

    suspend fun getSpecializzazioni(): Either<HandledGenericI18NErrorMessage, List<SpecializzazioneDomainModel>>

    suspend fun ricercaStrutture(
        ricercaDomainModel: RicercaDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<StrutturaResultDomainModel>>

    suspend fun ricercaMedici(
        ricercaMedicoDomainModel: RicercaMedicoDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<StrutturaResultDomainModel>>

    suspend fun getProvince(): Either<HandledGenericI18NErrorMessage, List<ProvinciaDomainModel>>

    /**
     * Unlike the list lookups, success here is a bare String, and the left side uses the
     * non-localized error message type.
     */
    suspend fun verifyTherapy(
        verifyModel: VerifyTherapyDomainModel
    ): Either<HandledGenericErrorMessage, String>

    /**
     * The left side is the exception contract type rather than a message model, matching what the
     * use case exposes for its searches.
     */
    suspend fun ricercaStrutturePic(
        ricercaPicModel: RicercaPicDomainModel
    ): Either<HandledGenericException, List<StrutturaResultDomainModel>>
}
