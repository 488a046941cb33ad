/*
 * Declares the suspending data contract for the user profile feature: three update operations and
 * two reads, each returning an Arrow Either whose Left carries a handled error message and whose
 * Right carries the result.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.IbanDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaContattiResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaIbanResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaRecapitoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import okhttp3.ResponseBody

interface ProfiloUtenteRepository {

    /**
     * The three update calls fail with HandledGenericErrorMessage, while the two reads below fail
     * with the I18N variant, so callers handle two distinct error types.
     */
    suspend fun modificaRecapito(
        recapitoDomainModel: RecapitoDomainModel
    ): Either<HandledGenericErrorMessage, ModificaRecapitoResultDomainModel>

    suspend fun modificaContatti(
        contattiDomainModel: ContattiDomainModel
    ): Either<HandledGenericErrorMessage, ModificaContattiResultDomainModel>

    suspend fun modificaIban(
        ibanDomainModel: IbanDomainModel
    ): Either<HandledGenericErrorMessage, ModificaIbanResultDomainModel>

    suspend fun getCoperture(): Either<HandledGenericI18NErrorMessage, List<DettaglioCoperturaDomainModel>>

    /**
     * Yields the raw OkHttp ResponseBody instead of a domain model, so whoever receives it must
     * read and close it.
     */
    suspend fun getDocumento(idDocumento: String): Either<HandledGenericI18NErrorMessage, ResponseBody>

}
