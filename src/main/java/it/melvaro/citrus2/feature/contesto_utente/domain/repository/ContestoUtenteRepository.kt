/*
 * Defines the data source contract that ContestoUtenteUseCase depends on. The roles, config and
 * name lookups signal failure by returning null. The network list reports failure as a Left
 * holding an error message. Token registration returns its model directly, and the caller reads
 * its resultStatus.
 */
package it.melvaro.citrus2.feature.contesto_utente.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.ConfigResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.FirebaseRegisterModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NetworkStrutturaDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.RolesResultDomainModel
import okhttp3.RequestBody

interface ContestoUtenteRepository {

    /**
     * ContestoUtenteUseCase treats a null result as an authentication failure and makes no further
     * calls.
     */
    suspend fun authenticate(): RolesResultDomainModel?

    suspend fun getConfig(): ConfigResultDomainModel?

    suspend  fun getNominativo(): NominativoResultDomainModel?

    suspend fun getNetworkList(): Either<HandledGenericI18NErrorMessage,List<NetworkStrutturaDomainModel>?>

    suspend fun sendToken(
        tokenRequestBody: RequestBody
    ): FirebaseRegisterModel
}
