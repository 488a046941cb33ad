/*
 * Adds failure logging on top of the profile repository: each method invokes the injected
 * provider, calls the matching repository operation, logs any Left through Timber and returns an
 * Either carrying the same value it received. No state is held between calls, and the provider is
 * invoked again on every call, so whatever it returns at that moment is used.
 */
package it.melvaro.citrus2.feature.profilo_utente.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ContattiDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.DettaglioCoperturaDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.IbanDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaContattiResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaIbanResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.model.ModificaRecapitoResultDomainModel
import it.melvaro.citrus2.feature.profilo_utente.domain.repository.ProfiloUtenteRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.RecapitoDomainModel
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * A provider function instead of a repository instance defers obtaining the repository until a
 * method actually runs.
 */
class ProfiloUtenteUseCase(
    private val getProfiloUtenteRepository: () -> ProfiloUtenteRepository
) {

    suspend fun getCoperture(): Either<HandledGenericI18NErrorMessage, List<DettaglioCoperturaDomainModel>> {

        // fold rebuilds the Either from its two branches, so the result equals the repository's
        // own; logging is the only added effect.
        return getProfiloUtenteRepository().getCoperture().fold(
            { error: HandledGenericI18NErrorMessage ->
                Timber.e("getDocumentiCopertura fallita, ${error.errMsg}")
                // The log text reads getDocumentiCopertura, so search for that string when tracing
                // failures of this call.
                Either.Left(error)
            },
            { result ->
                Either.Right(result)
            }
        )
    }

    suspend fun getDocumento(idDocumento: String): Either<HandledGenericI18NErrorMessage, ResponseBody> {

        return getProfiloUtenteRepository().getDocumento(
            idDocumento
        ).fold(
            {
                // Interpolates the whole error object, so the logged text comes from its toString
                // rather than errMsg as in the other methods.
                Timber.e("File Download Failed due to a $it")
                Either.Left(it)
            }, { result ->
                Either.Right(result)
            })
    }

    suspend fun modificaContatti(contattiDomainModel: ContattiDomainModel): Either<HandledGenericErrorMessage, ModificaContattiResultDomainModel> {
        return getProfiloUtenteRepository().modificaContatti(contattiDomainModel)
            .fold(
                { error: HandledGenericErrorMessage ->
                    Timber.e("modifica contatti fallita, ${error.errMsg}")
                    Either.Left(error)
                },
                { result ->
                    Either.Right(result)
                }
            )
    }

    suspend fun modificaIban(ibanDomainModel: IbanDomainModel): Either<HandledGenericErrorMessage, ModificaIbanResultDomainModel> {
        return getProfiloUtenteRepository().modificaIban(ibanDomainModel)
            .fold(
                { error: HandledGenericErrorMessage ->
                    Timber.e("modifica anagrafica fallita, ${error.errMsg}")
                    // Logged as modifica anagrafica, which is the text to look for when an IBAN
                    // update fails.
                    Either.Left(error)
                },
                { result ->
                    Either.Right(result)
                }
            )
    }

    suspend fun modificaRecapito(recapitoDomainModel: RecapitoDomainModel): Either<HandledGenericErrorMessage, ModificaRecapitoResultDomainModel> {
        // Like the other updates, a failed address change is logged with errMsg and returned
        // unchanged to the caller.
        return getProfiloUtenteRepository().modificaRecapito(recapitoDomainModel)
            .fold(
                { error: HandledGenericErrorMessage ->
                    Timber.e("modifica recapito fallita, ${error.errMsg}")
                    Either.Left(error)
                },
                { result ->
                    Either.Right(result)
                }
            )
    }

}
