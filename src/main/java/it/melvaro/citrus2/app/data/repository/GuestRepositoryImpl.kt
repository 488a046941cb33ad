package it.melvaro.citrus2.app.data.repository

import arrow.core.Either
import it.melvaro.citrus2.app.data.retrofit.service.GuestRestServiceClaim
import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.app.domain.repository.GuestRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import okhttp3.RequestBody

class GuestRepositoryImpl(private val guestRestServiceClaim: GuestRestServiceClaim) :
    GuestRepository, FlowProxy {

    /**
     * The category string reaches the service unchanged.
     */
    override suspend fun init(category: String): Either<HandledGenericI18NErrorMessage, List<ParamDomainModel>> =
        proxy(category, ::transformerToInitRestService).toDomainModel()

    override suspend fun refreshToken(request: RequestBody): Any? =
        proxy(request, ::transformerToRefreshTokenRestService)

    private suspend fun transformerToInitRestService(category: String) =
        guestRestServiceClaim.init(category)

    private suspend fun transformerToRefreshTokenRestService(request: RequestBody) =
        guestRestServiceClaim.refreshToken(request)
}
