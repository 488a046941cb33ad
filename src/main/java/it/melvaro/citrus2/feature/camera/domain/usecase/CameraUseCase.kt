/*
 * Turns a captured image file and its trace metadata into a two-part multipart request, or
 * forwards raw OCR text, to the camera repository. It hands back the repository's error-or-result
 * Either with the same value on the same side. The repository comes from a provider function that
 * is called on every request instead of being stored.
 */
package it.melvaro.citrus2.feature.camera.domain.usecase

import arrow.core.Either
import com.google.gson.Gson
import it.melvaro.citrus2.feature.camera.domain.model.Text2InfoResultDomainModel
import it.melvaro.citrus2.feature.camera.domain.repository.CameraRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.utils.camera.model.TraceModel
import it.melvaro.citrus2.library.utils.camera.model.TraceRequestDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDomainModel
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class CameraUseCase(
        private val repository: () -> CameraRepository,
) {

    /**
     * Sends the file's contents as the form field image, typed image/jpg. The file name comes from
     * the current epoch milliseconds, such as 1234567890123.jpg, so calls made in different
     * milliseconds get different names.
     */
    private fun createImagePart(file: File): MultipartBody.Part {
        val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("image", "${Date().time}.jpg", requestBody)
    }

    /**
     * Serializes the model to JSON with a new Gson instance on each call. It sends the JSON as the
     * form field trace with the fixed file name trace.json.
     */
    private fun createTraceModelPart(traceRequest: TraceModel): MultipartBody.Part {
        val gson = Gson()
        val type = "application/json".toMediaTypeOrNull()
        val trace = gson.toJson(traceRequest)
        val traceStringRequestBody = trace.toRequestBody(type)
        return MultipartBody.Part.createFormData("trace", "trace.json", traceStringRequestBody)
    }

    suspend fun getText2Info(ocrText: String): Either<HandledGenericI18NErrorMessage, Text2InfoResultDomainModel> {
        return when (val result = repository().text2Info(ocrText)) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> {
                // Only a successful result is logged. An error passes through without any log
                // line.
                Timber.d("REPOSITORY RESPONSE: ${result.value}")
                Either.Right(result.value)
            }
        }
    }

    suspend fun trace(file: File, traceRequest: TraceModel): Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel> {
        // Both parts are built before the repository is called and are wrapped in one request
        // model.
        val traceModelRequest = TraceRequestDomainModel(
                filePart = createImagePart(file),
                tracePart = createTraceModelPart(traceRequest))

        return when (val result = repository().trace(traceModelRequest)) {
            is Either.Left -> Either.Left(result.value)
            is Either.Right -> Either.Right(result.value)
        }
    }
}
