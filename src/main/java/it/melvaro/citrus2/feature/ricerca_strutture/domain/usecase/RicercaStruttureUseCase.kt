/*
 * Wraps the structure search repository, forwarding each call and reshaping its Either result. A
 * supplied function yields the repository at the start of every method, so the use case keeps no
 * repository reference between calls. Province and specialization lookups wrap their lists in
 * result models. The three searches log a failure with Timber before passing it on, and
 * verifyTherapy returns the repository result with its values unchanged.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.usecase

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.ProvinciaResultDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaMedicoDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.RicercaPicDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.SpecializzazioneResultDomainModel
import it.melvaro.citrus2.feature.ricerca_strutture.domain.repository.RicercaStruttureRepository
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel
import timber.log.Timber

class RicercaStruttureUseCase(
    private val getRicercaStruttureRepository: () -> RicercaStruttureRepository,
) {
    /**
     * A failure passes through as is; a success list, empty included, becomes a
     * ProvinciaResultDomainModel.
     */
    suspend fun getProvinceSuggest(): Either<HandledGenericI18NErrorMessage, ProvinciaResultDomainModel> =
        getRicercaStruttureRepository().getProvince().fold(ifLeft = {
            it.left()
        }, ifRight = {
            ProvinciaResultDomainModel(it).right()
        })


    suspend fun getSpecializzazioniSuggest(): Either<HandledGenericI18NErrorMessage, SpecializzazioneResultDomainModel> =
        getRicercaStruttureRepository().getSpecializzazioni().fold(ifLeft = {
            it.left()
        }, ifRight = {
            SpecializzazioneResultDomainModel(it).right()
        })


    /**
     * The error is logged at error level and then returned unchanged. The success list is returned
     * as is, so an empty list counts as success, not error.
     */
    suspend fun ricercaMedici(
            ricercaMedicoDomainModel: RicercaMedicoDomainModel
    ): Either<HandledGenericException, List<StrutturaResultDomainModel>> =
        getRicercaStruttureRepository().ricercaMedici(ricercaMedicoDomainModel).fold(ifLeft = {
            Timber.e("ricercaMedici has Failed due to a $it")
            it.left()
        }, ifRight = {
            it.right()
        })



    suspend fun ricercaStrutture(
            ricercaDomainModel: RicercaDomainModel
    ): Either<HandledGenericException, List<StrutturaResultDomainModel>> = getRicercaStruttureRepository().ricercaStrutture(ricercaDomainModel).fold(ifLeft = {
            Timber.e("ricercaStrutture has Failed due to a $it")
            it.left()
        }, ifRight = {
            it.right()
        })



    /**
     * This follows the same log-then-forward shape as the other two searches. The repository
     * already uses HandledGenericException here, so no error changes type.
     */
    suspend fun ricercaStrutturePic(
        ricercaPicModel: RicercaPicDomainModel
    ): Either<HandledGenericException, List<StrutturaResultDomainModel>> = getRicercaStruttureRepository().ricercaStrutturePic(ricercaPicModel).fold(ifLeft = {
        Timber.e("ricercaStrutturePic has Failed due to a $it")
        it.left()
    }, ifRight = {
        it.right()
    })

    /**
     * Nothing is logged on this path. Both sides are rebuilt with left() and right() without
     * altering their values.
     */
    suspend fun verifyTherapy(
        verifyModel: VerifyTherapyDomainModel
    ): Either<HandledGenericErrorMessage, String> =
        getRicercaStruttureRepository().verifyTherapy(verifyModel).fold(ifLeft = {
            it.left()
        }, ifRight = {
            it.right()
        })
}
