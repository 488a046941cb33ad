/*
 * Runs a Retrofit call on the IO dispatcher and returns its body, or throws a
 * HandledGenericI18NErrorMessage. The one-element flow goes through retries on IOException, then a
 * catch that logs and replaces any remaining call failure, then a transform that checks the status
 * code and body. reduce returns the single body that is emitted.
 */
package it.melvaro.citrus2.library.base.data.repository

import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.reduce
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transform
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

/**
 *
 * interfaccia per svolgere l'operazione di
 * retries e distacco dal main thread all'interno della coroutines scope
 * prendendo in input un hof che fà transitare un [Flow] della suspend function da utilizzare per i retries e il result da mostrare alla UI
 *
 */
interface FlowProxy  {

    suspend fun <I, T, O : Response<T>> proxy(
        input: I,
        block: suspend (I) -> O,
        opzione : String? = null
    ): T = flow {
        emit(block(input))
    }.flowOn(Dispatchers.IO)
        .retryWhen { cause, attempt ->
            (cause is IOException && attempt < 3).also {
                if (it) delay(3000)
            }
        }
        .catch { t ->
            Timber.e(t)
            // This catch sits upstream of transform, so the status and body errors thrown below
            // reach the caller unchanged.
            throw HandledGenericI18NErrorMessage(
                DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC
            )
        }
        .transform {
            if (it.code() != 200 ){
                // Example: opzione "PIC" with 503 gives USER_MESSAGE_ERROR_INVIO_PIC, and "roles"
                // with 401 gives USER_MESSAGE_ERROR_AUTH. "pic" with 500, or a null opzione, gives
                // the generic message.
                throw if(opzione?.equals(other = "pic" , ignoreCase = true) == true && it.code()==503 )HandledGenericI18NErrorMessage(
                    DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_INVIO_PIC
                ) else if(opzione?.equals(other = "roles" , ignoreCase = true) == true && it.code()==401) HandledGenericI18NErrorMessage(
                    DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_AUTH
                )else HandledGenericI18NErrorMessage(
                    DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC
                )
            }
            if (it.body()==null){
                throw HandledGenericI18NErrorMessage(
                        DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC,
                    )
            }

            emit(it.body()!!)
        }.reduce { accumulator, _ ->
            accumulator
        }

}
