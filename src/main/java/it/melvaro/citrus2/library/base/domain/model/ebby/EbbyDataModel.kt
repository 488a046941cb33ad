/*
 * Maps a raw Ebby record whose fields may all be null to an Either: EbbyDomainModel on Right when
 * url and urlBase are present, otherwise a generic i18n error message on Left.
 */
package it.melvaro.citrus2.library.base.domain.model.ebby

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

data class EbbyDataModel(val url: String?,
                         val error: String?,
                         val urlBase: String?,
                         val xsso: String?
): ToDomainModel<Either<HandledGenericI18NErrorMessage, EbbyDomainModel>> {
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, EbbyDomainModel> =
            if (url != null && urlBase != null)
                EbbyDomainModel(
                        url,
                        error,
                        urlBase,
                        xsso
                ).right()
            else HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC).left()
}
