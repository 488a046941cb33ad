package it.melvaro.citrus2.feature.beneficiario.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.beneficiario.data.model.NominativoCampagnaDataModel
import it.melvaro.citrus2.feature.beneficiario.data.retrofit.service.BeneficiarioRestServiceClaim
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaInputDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.model.NominativoCampagnaResultDomainModel
import it.melvaro.citrus2.feature.beneficiario.domain.repository.BeneficiarioRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelAsListWithErrorMessages
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import java.text.SimpleDateFormat
import java.util.Locale
import retrofit2.Response

class BeneficiarioRepositoryImpl(
    private val beneficiarioRestServiceClaim: BeneficiarioRestServiceClaim
) : BeneficiarioRepository, FlowProxy {
    override suspend fun getNominativiCampagna(
        dati: NominativoCampagnaInputDomainModel
    ): Either<HandledGenericErrorMessage, List<NominativoCampagnaResultDomainModel>> {
        val responseApi = proxy(dati, ::transformerToNominativiCampagnaRestService)
        return responseApi.toDomainModel()
    }

    private suspend fun transformerToNominativiCampagnaRestService(
        dati: NominativoCampagnaInputDomainModel
    ): Response<IscrittoServiceResponseToDomainModelAsListWithErrorMessages<NominativoCampagnaResultDomainModel, NominativoCampagnaDataModel>> {
        // The campaign code is sent as it is. The reference date, when present, is formatted as
        // year-month-day digits by a new SimpleDateFormat on each call; a null date is sent as
        // null.
        return beneficiarioRestServiceClaim.getNominativiCampagna(
            dati.codCampagna,
            dati.dataRiferimento?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ITALIAN).format(it) }
        )
    }
}
