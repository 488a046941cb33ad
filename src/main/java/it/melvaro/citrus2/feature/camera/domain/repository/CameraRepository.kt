/*
 * Declares the contract that the camera use case calls to send a trace request or OCR text. Each
 * call suspends and returns either a handled, translatable error message or a domain result.
 */
package it.melvaro.citrus2.feature.camera.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.camera.domain.model.Text2InfoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.utils.camera.model.TraceRequestDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDomainModel

interface CameraRepository {

    suspend fun trace(traceRequest: TraceRequestDomainModel): Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel>
    suspend fun text2Info(ocrText: String): Either<HandledGenericI18NErrorMessage, Text2InfoResultDomainModel>
}
