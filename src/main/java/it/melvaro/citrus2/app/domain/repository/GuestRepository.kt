package it.melvaro.citrus2.app.domain.repository

import androidx.annotation.Keep

import arrow.core.Either

import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage

import okhttp3.RequestBody

@Keep
interface GuestRepository {

    /**
     * Left holds a user-facing error; Right holds the parameters for the category.
     */
    suspend fun init(category: String):
            Either<HandledGenericI18NErrorMessage, List<ParamDomainModel>>

    /**
     * Returns Any?, so callers get no typed result, and null when nothing came back.
     */
    suspend fun refreshToken(request: RequestBody):
            Any?
}
