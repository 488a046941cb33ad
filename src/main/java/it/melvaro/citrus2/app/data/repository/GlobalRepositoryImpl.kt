package it.melvaro.citrus2.app.data.repository

import arrow.core.Either
import it.melvaro.citrus2.app.data.retrofit.service.GlobalRestServiceClaim
import it.melvaro.citrus2.app.domain.repository.GlobalRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel

class GlobalRepositoryImpl(private val globalRestServiceClaim: GlobalRestServiceClaim) :
    GlobalRepository, FlowProxy {

    override suspend fun getSOSsmartUrl(): Either<HandledGenericI18NErrorMessage, UrlDomainModel> =
        proxy(Unit, ::transformerToSOSsmartUrlServiceClaim).toDomainModel()

    /**
     * The Unit parameter only fits proxy's input-plus-transformer shape; the claim is always
     * called with the same fixed argument.
     */
    private suspend fun transformerToSOSsmartUrlServiceClaim(noInput: Unit) =
        globalRestServiceClaim.getSOSsmartUrl("ricerca-strutture-sanitarie")
}
