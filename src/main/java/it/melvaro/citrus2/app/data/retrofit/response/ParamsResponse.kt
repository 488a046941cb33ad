/*
 * Wraps the params list from the guest init response and turns it into domain models, giving
 * either the mapped list or a generic error message.
 */
package it.melvaro.citrus2.app.data.retrofit.response

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import it.melvaro.citrus2.app.data.model.ParamDataModel
import it.melvaro.citrus2.app.domain.model.ParamDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

data class ParamsResponse(val params: List<ParamDataModel>?) :
    ToDomainModel<Either<HandledGenericI18NErrorMessage, List<ParamDomainModel>>> {

    /**
     * A null list and an empty list both give the generic error. Otherwise each entry is mapped in
     * order, so two params give two domain models.
     */
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, List<ParamDomainModel>> =
        if (!params.isNullOrEmpty()) params.map { it.toDomainModel() }.right()
        else HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC).left()

}
