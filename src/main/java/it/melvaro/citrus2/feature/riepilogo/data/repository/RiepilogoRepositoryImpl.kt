package it.melvaro.citrus2.feature.riepilogo.data.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.riepilogo.data.retrofit.response.DDRResponse
import it.melvaro.citrus2.feature.riepilogo.data.retrofit.response.PICResponse
import it.melvaro.citrus2.feature.riepilogo.data.retrofit.service.RiepilogoRestServiceClaim
import it.melvaro.citrus2.feature.riepilogo.domain.model.DDRMultipartDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.model.DeviceRequestDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.model.PICMultiPartDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.repository.RiepilogoRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDataModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide
import it.melvaro.citrus2.library.base.data.retrofit.response.IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceRequestDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDataModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDomainModel
import retrofit2.Response

/**
 * The injected service is the sole collaborator; every network call in this class goes through it.
 */
class RiepilogoRepositoryImpl(private val riepilogoRestServiceClaim: RiepilogoRestServiceClaim) :
    RiepilogoRepository, FlowProxy {
    /**
     * Unlike the other methods, this one reports failures as HandledGenericI18NErrorMessage and
     * passes no extra string argument to proxy.
     */
    override suspend fun traceActivities(traceRequest: TraceRequestDomainModel): Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel> =
        proxy(
            traceRequest,
            block = ::transformerToTraceResponseService
        ).toDomainModel()


    /**
     * Takes the same input model and yields the same result types as sendPIC; the only difference
     * is which service endpoint its transformer calls.
     */
    override suspend fun sendPICV2(picDomainModel: PICMultiPartDomainModel): Either<HandledGenericErrorMessage, PICDomainModel> {
        return proxy(
            picDomainModel,
            ::transformerToRiepilogoRestServiceSendPICV2,
            "pic"
        ).toDomainModel()
    }

    override suspend fun sendRequestDevice(deviceRequest: DeviceRequestDomainModel): Either<HandledGenericErrorMessage, PICDataModel> {
        return proxy(
            deviceRequest,
            ::transformerToRiepilogoRestServiceSendRequestDevice,
            "pic"
        ).toDataModel()
    }

    /**
     * Like traceActivities, this call omits the "pic" string argument that the PIC and device
     * methods pass to proxy.
     */
    override suspend fun sendDDR(ddrDomainModel: DDRMultipartDomainModel): Either<HandledGenericErrorMessage, DDRDomainModel> {
        return proxy(
            ddrDomainModel,
            ::transformerToRiepilogoRestServiceSendDDR,
        ).toDomainModel()
    }

    override suspend fun sendPIC(picDomainModel: PICMultiPartDomainModel): Either<HandledGenericErrorMessage, PICDomainModel> {
        return proxy(
            picDomainModel,
            ::transformerToRiepilogoRestServiceSendPIC,
            "pic"
        ).toDomainModel()
    }

    private suspend fun transformerToRiepilogoRestServiceSendDDR(
        ddrDomainModel: DDRMultipartDomainModel,
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSide<DDRDomainModel, DDRResponse>> {
        // Only the multipart body goes to the service; no other field of the model is read here.
        return riepilogoRestServiceClaim.sendDDR(ddrDomainModel.multipartBody)
    }

    private suspend fun transformerToRiepilogoRestServiceSendPIC(
        picDomainModel: PICMultiPartDomainModel,
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic<PICDomainModel, PICResponse>> {
        // The response type is the Pic variant of the server-side wrapper, which differs from the
        // one used for DDR.
        return riepilogoRestServiceClaim.sendPIC(picDomainModel.multipartBody)
    }

    private suspend fun transformerToRiepilogoRestServiceSendPICV2(
        picDomainModel: PICMultiPartDomainModel,
    ): Response<IscrittoServiceResponseToDomainModelWithErrorMessagesServerSidePic<PICDomainModel, PICResponse>> {
        return riepilogoRestServiceClaim.sendPICV2(picDomainModel.multipartBody)
    }


    private suspend fun transformerToRiepilogoRestServiceSendRequestDevice(
        deviceRequest: DeviceRequestDomainModel,
    ): Response<IscrittoServiceResponseToDataModelWithErrorMessagesServerSide<PICDataModel>> {
        // Only the request field is sent; the result is wrapped for conversion to a data model,
        // not a domain model.
        return riepilogoRestServiceClaim.sendRequestDevice(deviceRequest.request)
    }

    private suspend fun transformerToTraceResponseService(
        traceRequest: TraceRequestDomainModel,
    ): Response<TraceResponseDataModel> {
        // Sends the file part and the trace part as two separate arguments, in that order.
        return riepilogoRestServiceClaim.traceActivities(traceRequest.filePart, traceRequest.tracePart)
    }

}
