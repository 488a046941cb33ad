package it.melvaro.citrus2.feature.profilo_utente.data.repository

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.melvaro.citrus2.feature.profilo_utente.data.retrofit.service.ProfiloUtenteRestServiceClaim
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.IbanDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaContattiResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaIbanResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaRecapitoResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.repository.ProfiloUtenteRepository
import it.melvaro.citrus2.library.base.data.repository.FlowProxy
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody

/**
 * The REST service is the only constructor dependency; proxy is inherited from the FlowProxy
 * interface this class implements.
 */
class ProfiloUtenteRepositoryImpl(
    private val profiloUtenteRestServiceClaim: ProfiloUtenteRestServiceClaim
) : FlowProxy, ProfiloUtenteRepository {

    /**
     * This method and the next two write data and report failures as HandledGenericErrorMessage,
     * while the two read operations below use HandledGenericI18NErrorMessage.
     */
    override suspend fun modificaRecapito(recapitoDomainModel: RecapitoDomainModel): Either<
            HandledGenericErrorMessage,
            ModificaRecapitoResultDomainModel
            > = proxy(recapitoDomainModel, ::transformerToRecapitoRestServiceClaim).toDomainModel()

    override suspend fun modificaContatti(contattiDomainModel: ContattiDomainModel): Either<
            HandledGenericErrorMessage,
            ModificaContattiResultDomainModel
            > = proxy(contattiDomainModel, ::transformerToContattiRestServiceClaim).toDomainModel()

    override suspend fun modificaIban(ibanDomainModel: IbanDomainModel): Either<
            HandledGenericErrorMessage,
            ModificaIbanResultDomainModel
            > = proxy(ibanDomainModel, ::transformerToSalvaIbanRestServiceClaim).toDomainModel()

    /**
     * There is nothing to forward here, so Unit is passed to keep the same one-argument proxy path
     * as the other operations.
     */
    override suspend fun getCoperture(): Either<
            HandledGenericI18NErrorMessage,
            List<DettaglioCoperturaDomainModel>
            > = proxy(Unit, ::transformerToGetCopertureRestServiceClaim).toDomainModel()

    // Only a PDF body is accepted as a valid document
    override suspend fun getDocumento(idDocumento: String): Either<HandledGenericI18NErrorMessage, ResponseBody> = proxy(
        idDocumento,
        ::transformerToGetDocumentoRestServiceClaim
    ).let { body ->
        if (body.contentType() == "application/pdf".toMediaTypeOrNull()) {
            body.right()
        } else {
            // The check is equality with the parsed media type, so a body with no content type, or
            // with any other type, ends here as Left with the generic user message.
            HandledGenericI18NErrorMessage(
                DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC
            ).left()
        }
    }

    /**
     * Arguments are positional, so they must stay in the order salvaContatti declares its
     * parameters.
     */
    private suspend fun transformerToContattiRestServiceClaim(contattiDomainModel: ContattiDomainModel) = profiloUtenteRestServiceClaim.salvaContatti(
        contattiDomainModel.telefono,
        contattiDomainModel.cellulare,
        contattiDomainModel.email
    )

    /**
     * The five fields are passed positionally and must match the parameter order of salvaRecapito.
     */
    private suspend fun transformerToRecapitoRestServiceClaim(recapitoDomainModel: RecapitoDomainModel) = profiloUtenteRestServiceClaim.salvaRecapito(
        recapitoDomainModel.tipoRecapito,
        recapitoDomainModel.denIndirizzo,
        recapitoDomainModel.codCap,
        recapitoDomainModel.denComune,
        recapitoDomainModel.codProvincia
    )

    /**
     * The Unit parameter only fits proxy's one-argument transformer shape and is ignored.
     */
    private suspend fun transformerToGetCopertureRestServiceClaim(noInput: Unit) = profiloUtenteRestServiceClaim.getCoperture()

    private suspend fun transformerToGetDocumentoRestServiceClaim(idDocumento: String) = profiloUtenteRestServiceClaim.getDocumento(idDocumento)

    /**
     * Only the iban field of the model is sent to the service.
     */
    private suspend fun transformerToSalvaIbanRestServiceClaim(ibanDomainModel: IbanDomainModel) = profiloUtenteRestServiceClaim.salvaIban(ibanDomainModel.iban)
}
