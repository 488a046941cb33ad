/*
 * Holds a parsed Text2Info result and converts it into an Either. A generic localized error comes
 * back on the Left; the domain result comes back on the Right. The converted prescriptions from
 * Text2InfoPrescrizioneDataModel ride inside that domain result. The outcome is logged through
 * Timber either way.
 */
package it.melvaro.citrus2.feature.camera.data.model

import arrow.core.Either

import it.melvaro.citrus2.feature.camera.domain.model.Text2InfoResultDomainModel
import it.melvaro.citrus2.library.base.domain.contracts.ToDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

import timber.log.Timber

data class Text2InfoResultDataModel(
    val originalResponse: Any?,
    val prescrizioni: List<Text2InfoPrescrizioneDataModel>,
    val reliabilityQuesito: String?,
    val quesito: String?,
    val codiceFiscaleAssistito: String?,
    val regione: String?,
    val cognomeNomeMedico: String?,
    val codRicetta: String?,
    val dataRicetta: String?
) : ToDomainModel<Either<HandledGenericI18NErrorMessage, Text2InfoResultDomainModel>> {

    /**
     * Any single non-null field is enough to succeed: for example, a response where only
     * codRicetta is set still yields Right.
     */
    override fun toDomainModel(): Either<HandledGenericI18NErrorMessage, Text2InfoResultDomainModel> {

        // A response with no fields at all (prescriptions aside) is treated as a failure
        return if (originalResponse == null
            && reliabilityQuesito == null
            && quesito == null
            && codiceFiscaleAssistito == null
            && regione == null
            && cognomeNomeMedico == null
            && codRicetta == null
            && dataRicetta == null
        ) {
            // Timber.d returns Unit, so let only orders the log before the Left value, which
            // becomes the branch result.
            Timber.d("TEXT2INFO RESULT: FAILED").let {

                Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
            }
        } else {
            Timber.d("TEXT2INFO RESULT: PASSED").let {

                Either.Right(
                    Text2InfoResultDomainModel(
                        originalResponse = originalResponse,
                        prescrizioni = prescrizioni.map { item -> item.toDomainModel() },
                        reliabilityQuesito = reliabilityQuesito,
                        quesito = quesito,
                        codiceFiscaleAssistito = codiceFiscaleAssistito,
                        regione = regione,
                        cognomeNomeMedico = cognomeNomeMedico,
                        codRicetta = codRicetta,
                        dataRicetta = dataRicetta
                    )
                )
            }
        }
    }
}
