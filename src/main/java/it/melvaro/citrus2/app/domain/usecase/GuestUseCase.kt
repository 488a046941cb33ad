/*
 * Sits between callers and the guest repository. init fetches params for a category and logs
 * failures, while refreshToken packs credentials and a token into a JSON body before handing it
 * on. The repository provider is invoked again on each call.
 */
package it.melvaro.citrus2.app.domain.usecase

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.app.domain.repository.GuestRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import timber.log.Timber

@Keep
class GuestUseCase(private val guestRepository: () -> GuestRepository) {

    private fun createRequestBody(
        realUsername: String,
        realPassword: String,
        refreshToken: String
    ): RequestBody {
        // Builds a JSON object with three string fields and sends its text as an application/json
        // request body.
        val jsonObject = JSONObject()
        jsonObject.put("realUsername", realUsername)
        jsonObject.put("realPassword", realPassword)
        jsonObject.put("refreshToken", refreshToken)
        return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    suspend fun init(category: String):
            Either<HandledGenericI18NErrorMessage, List<ParamDomainModel>> =
        when (val result = guestRepository().init(category)) {
            is Either.Left -> {
                // Only the failure branch is logged, at warning level, using the error's string
                // form. The error itself is still returned unchanged.
                Timber.w("Init has Failed due to a ${result.value}")
                Either.Left(result.value)
            }
            is Either.Right -> Either.Right(result.value)
        }


    /**
     * The arguments map by position to realUsername, realPassword and refreshToken in the body.
     * Whatever the repository returns, including null, is passed back untyped.
     */
    suspend fun refreshToken(username: String, password: String, token: String): Any? =
        guestRepository().refreshToken(
            createRequestBody(
                username,
                password,
                token
            )
        )
}
