package it.melvaro.citrus2.feature.menu.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.menu.data.retrofit.response.ContattiResponse
import it.melvaro.citrus2.feature.menu.data.retrofit.service.ContattiGuestRestServiceClaim
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.menu.domain.repository.GuestContactsRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import retrofit2.Response

class ContattiGuestRepositoryImpl(
    private val contattiGuestRestServiceClaim: ContattiGuestRestServiceClaim
) : GuestContactsRepository, FlowProxy
{

    // The Unit argument exists only to fit proxy's input-plus-transformer shape, since the
    // contacts call takes no parameters.
    override suspend fun getContattiGuest(): Either<HandledGenericI18NErrorMessage, ContattiDomainModel> = proxy(Unit, ::transformerToContattiGuestServiceClaim).toDomainModel()

    // Ignores its Unit parameter and returns the raw Retrofit Response as is; it does no status or
    // body checks itself.
    private suspend fun transformerToContattiGuestServiceClaim(noInput: Unit): Response<ContattiResponse> = contattiGuestRestServiceClaim.getContattiGuest()

}
