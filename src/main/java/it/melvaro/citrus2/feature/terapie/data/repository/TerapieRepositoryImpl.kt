package it.melvaro.citrus2.feature.terapie.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.terapie.data.model.TherapyItemDataModel
import it.melvaro.citrus2.feature.terapie.data.retrofit.service.TerapieRestServiceClaim
import it.melvaro.citrus2.feature.terapie.domain.model.BeneficarioDomainModel
import it.melvaro.citrus2.feature.terapie.domain.repository.TherapyRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsList
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel

import retrofit2.Response

class TerapieRepositoryImpl(
    private val restServiceClaim: TerapieRestServiceClaim
) : TherapyRepository, FlowProxy {

    /**
     * Positional arguments: surname, first name, reference date and kinship must stay in the order
     * that getTherapies declares them.
     */
    private suspend fun transformerToActiveTherapiesRestServiceClaim(beneficarioDomainModel: BeneficarioDomainModel): Response<IscrittoServiceResponseToDomainModelAsList<TherapyItemDomainModel, TherapyItemDataModel>> {
        return restServiceClaim.getTherapies(
            beneficarioDomainModel.cognome,
            beneficarioDomainModel.nome,
            beneficarioDomainModel.dataRiferimento,
            beneficarioDomainModel.legameParentela
        )
    }

    /**
     * The request function is passed by reference, so it runs only if and when proxy calls it.
     */
    override suspend fun fetchTherapies(beneficarioModel: BeneficarioDomainModel): Either<HandledGenericI18NErrorMessage, List<TherapyItemDomainModel>> =
        proxy(beneficarioModel, ::transformerToActiveTherapiesRestServiceClaim).toDomainModel()

}
