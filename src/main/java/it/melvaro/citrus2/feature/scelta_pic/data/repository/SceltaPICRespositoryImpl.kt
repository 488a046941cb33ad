package it.melvaro.citrus2.feature.scelta_pic.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.scelta_pic.data.model.CampagneItemDataModel
import it.melvaro.citrus2.feature.scelta_pic.data.retrofit.service.SceltaPICRestServiceClaim
import it.melvaro.citrus2.feature.scelta_pic.domain.model.CampagnaItemDomainModel
import it.melvaro.citrus2.feature.scelta_pic.domain.repository.PrestazioniRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import retrofit2.Response

class SceltaPICRespositoryImpl(
    private val sceltaPICRestServiceClaim: SceltaPICRestServiceClaim
) : PrestazioniRepository, FlowProxy {
    override suspend fun getPrestazioni(): Either<HandledGenericI18NErrorMessage, List<CampagnaItemDomainModel>> {
        return this.proxy(
            Unit,
            ::transformerToSceltaPICRestServiceClaim
        ).toDomainModel()
    }

    /**
     * Takes Unit and ignores it, only so that it matches the input-plus-function shape that proxy
     * is called with.
     */
    private suspend fun transformerToSceltaPICRestServiceClaim(
        noInput: Unit
    ): Response<IscrittoServiceResponseToDomainModelAsList<CampagnaItemDomainModel, CampagneItemDataModel>> {
        return sceltaPICRestServiceClaim.getCampagne()
    }
}
