/*
 * Declares the suspend data operations of the menu feature, so each call must run inside a
 * coroutine. Most operations return an Either with a handled error on the Left and data on the
 * Right. loadMessages and registerFirebase return their models directly, so callers get no Either
 * to inspect for those two.
 */
package it.melvaro.citrus2.feature.menu.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.DichiarazioneDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.MessaggiListResultDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.ModificaPasswordDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FirebaseRegisterModel
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface MenuRepository {
    suspend fun loadGuestContacts() : Either<HandledGenericI18NErrorMessage, ContattiDomainModel>
    suspend fun loadUrl() : Either<HandledGenericI18NErrorMessage, UrlDomainModel>
    /**
     * from_date is passed as a plain String, so its format is set by the implementation.
     */
    suspend fun loadMessages(from_date: String) : MessaggiListResultDomainModel
    /**
     * The Right side is a raw OkHttp ResponseBody, which the caller must read and close.
     */
    suspend fun downloadCard(codCard: String) : Either<HandledGenericException, ResponseBody>
    suspend fun loadErrorCodes() : Either<HandledGenericErrorMessage, List<Int>>
    /**
     * Takes a prebuilt OkHttp RequestBody, so callers encode the payload themselves.
     */
    suspend fun registerFirebase(body: RequestBody): FirebaseRegisterModel
    suspend fun submitDeclaration(dichiarazione : DichiarazioneDomainModel) : Either<HandledGenericException, ResponseBody>
    /**
     * The Right side is typed Any, so success carries no typed payload for callers to rely on.
     */
    suspend fun changePassword(modificaPasswordDomainModel: ModificaPasswordDomainModel) : Either<HandledGenericErrorMessage, Any>
}
