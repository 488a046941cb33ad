package it.melvaro.citrus2.feature.camera.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.camera.data.model.Text2InfoResultDataModel
import it.melvaro.citrus2.feature.camera.data.model.WalleRequestDataModel
import it.melvaro.citrus2.feature.camera.data.retrofit.service.CameraRestServiceClaim
import it.melvaro.citrus2.feature.camera.domain.model.Text2InfoResultDomainModel
import it.melvaro.citrus2.feature.camera.domain.repository.CameraRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.utils.camera.model.TraceRequestDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDataModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDomainModel
import retrofit2.Response

class CameraRepositoryImpl(private val restService: CameraRestServiceClaim) :
    CameraRepository,
    FlowProxy {
    override suspend fun trace(traceRequest: TraceRequestDomainModel): Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel> {
        // The request model is forwarded unchanged; the adapter splits it into its two multipart
        // parts.
        return proxy(traceRequest, this::transformerToTraceResponseService)
            .toDomainModel()
    }

    /**
     * this function return the information extracted from the given text
     * @param ocrText the text to transform
     */
    override suspend fun text2Info(ocrText: String): Either<HandledGenericI18NErrorMessage, Text2InfoResultDomainModel> {
        // The raw text is wrapped because the endpoint takes it as a request body object, not as a
        // plain string.
        val model = WalleRequestDataModel(ocrText)
        return proxy(model, this::transformerToCameraRestService)
            .toDomainModel()
    }

    /**
     * Call the restService with [model] and return the raw response
     */
    private suspend fun transformerToCameraRestService(
        model: WalleRequestDataModel
    ): Response<Text2InfoResultDataModel> = restService.txt2info(model)

    /**
     * Passes filePart first and tracePart second, matching the parameter order of traceActivities.
     */
    private suspend fun transformerToTraceResponseService(
        model: TraceRequestDomainModel
    ): Response<TraceResponseDataModel> = restService.traceActivities(
        model.filePart,
        model.tracePart
    )
}
