/*
 * Declares the suspend calls that trace activities and send PIC, device-request and DDR payloads.
 * Each call reports failure as the left side of an Either and the decoded result as the right
 * side, so callers must handle both branches rather than catch exceptions.
 */
package it.melvaro.citrus2.feature.riepilogo.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.riepilogo.domain.model.DDRMultipartDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.model.DeviceRequestDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.model.PICMultiPartDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceRequestDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDomainModel

/**
 * Only traceActivities carries an I18N error type on failure; the other four calls share
 * HandledGenericErrorMessage, so their errors can be handled by one code path.
 */
interface RiepilogoRepository {
    suspend fun traceActivities(traceRequest: TraceRequestDomainModel): Either<HandledGenericI18NErrorMessage,TraceResponseDomainModel>
    suspend fun sendPICV2(picDomainModel: PICMultiPartDomainModel): Either<HandledGenericErrorMessage, PICDomainModel>
    /**
     * Unlike the PIC calls, a device request yields a PICDataModel rather than a PICDomainModel on
     * success.
     */
    suspend fun sendRequestDevice(deviceRequest: DeviceRequestDomainModel): Either<HandledGenericErrorMessage,PICDataModel>
    /**
     * DDR submission takes a multipart model like the PIC calls but returns its own
     * DDRDomainModel.
     */
    suspend fun sendDDR(ddrDomainModel: DDRMultipartDomainModel): Either<HandledGenericErrorMessage, DDRDomainModel>
    /**
     * Shares its input and result types with sendPICV2, so the compiler cannot catch a call routed
     * to the wrong one.
     */
    suspend fun sendPIC(picDomainModel : PICMultiPartDomainModel): Either<HandledGenericErrorMessage, PICDomainModel>
}
