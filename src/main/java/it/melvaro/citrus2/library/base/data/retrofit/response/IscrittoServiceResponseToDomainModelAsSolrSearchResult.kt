/*
 * Unwraps a Solr search response. When status is "OK", the SolrSearchResult payload converts
 * itself into a list of domain models. Any other status returns the generic i18n error, and the
 * server messages are never read.
 */
package it.melvaro.citrus2.library.base.data.retrofit.response

import androidx.annotation.Keep

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.library.base.data.retrofit.response.solr.SolrSearchResult
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC

/**
 * data class generica utilizzata per ricaricare la risposta relativa ad una ricerca Solr
 * all'interno del modello di dominio di CITRUS
 */

@Keep
data class IscrittoServiceResponseToDomainModelAsSolrSearchResult< O, T: ToDomainModel<O>>(
    private val status : String?,
    private val message : List<Message>?,
    private val payload : SolrSearchResult<O,T>) :
    ToDomainModel<Either<HandledGenericI18NErrorMessage, List<O>>> {

    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, List<O>> {
        // A null status, or any other value such as "ok", takes the error branch, since the
        // comparison is exact.
        return if (status == "OK") {
            payload.toDomainModel().right()
        }
        else {
            HandledGenericI18NErrorMessage(USER_MESSAGE_ERROR_GENERIC).left()
        }
    }
}
