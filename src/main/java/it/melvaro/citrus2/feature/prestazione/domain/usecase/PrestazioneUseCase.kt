/*
 * Wraps a repository for service lookups (chapters, required documents, PIC and plain service
 * lists, clusters, devices, lenses, facilities, therapy checks) and returns each outcome as an
 * Either. Each method calls the repository supplier, makes one repository call, and then does one
 * of three things. It passes the Left or Right value through, rewrites the error into another
 * message type, or builds a Left itself when a list field is null. No state is kept between calls,
 * so the methods can be called in any order. The error types differ by method, so callers must
 * handle each signature separately.
 */
package it.melvaro.citrus2.feature.prestazione.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneBaseDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneDeviceDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneLentiDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioniListPICResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioniListResultDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.RicercaStrutturaDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.repository.PrestazioneRepository
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage

/**
 * The repository is taken as a function and invoked inside every method rather than stored, so
 * each call gets whatever instance the supplier returns at that moment.
 */
class PrestazioneUseCase(private val prestazioneRepository: () -> PrestazioneRepository) {

    suspend fun cercaCapitoloNominativo(capitoloDomainModel: CapitoloDomainModel): Either<HandledGenericErrorMessage, List<CapitoloResultDomainModel>> {
        // Both branches are rebuilt only to fit the declared return type; the error and the
        // chapter list are passed on unchanged.
        return when (val response = this.prestazioneRepository().fetchCapitoli(capitoloDomainModel)) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun cercaCapitoloPrestazione(capitoloDomainModel: CapitoloDomainModel): Either<HandledGenericErrorMessage, CapitoloResultDomainModel> {
        // Same pass-through as the list search, but the repository yields a single chapter result.
        return when (val response = this.prestazioneRepository().fetchCapitolo(capitoloDomainModel)) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun getDocumentiPatologia(documentoRichiestoDomainModel: DocumentoRichiestoDomainModel): Either<HandledGenericErrorMessage, List<DocumentoRichiestoResultDomainModel>>{
        // The Left value is cast to HandledGenericI18NErrorMessage and only its errMsg text is
        // kept in a plain HandledGenericErrorMessage. A Left of any other type would make the cast
        // throw ClassCastException.
        return  when ( val result = this.prestazioneRepository().fetchDocumentiRichiesti(documentoRichiestoDomainModel)) {
            is Either.Left -> Either.Left((HandledGenericErrorMessage((result.value as HandledGenericI18NErrorMessage).errMsg)))
            is Either.Right -> Either.Right(result.value)
        }
    }

    suspend fun getPICPrestazioni(tipologia: String) : Either<HandledGenericErrorMessage, PrestazioniListPICResultDomainModel>{
        // This repository call returns a plain object rather than an Either, so a null
        // prestazioniPIC field is the only failure signal checked here.
        val result = this.prestazioneRepository().getPrestazioniPIC(tipologia)
        val prestazioniPIC = result.prestazioniPIC

        // Only null counts as failure; an empty list is non-null and still becomes a Right. On
        // null the caller gets a fixed message string instead of any repository detail.
        return if (prestazioniPIC != null)
            Either.Right(PrestazioniListPICResultDomainModel(prestazioniPIC))
        else
            Either.Left(HandledGenericErrorMessage("lista Prestazioni PIC fallita"))
    }

    suspend fun getPrestazioni(): Either<HandledGenericErrorMessage, PrestazioniListResultDomainModel>{
        // Same null check as the PIC variant, on the prestazioni field; no filter argument is
        // passed to the repository.
        val result = this.prestazioneRepository().getPrestazioni()
        val prestazioni = result.prestazioni

        return if (prestazioni != null)
            Either.Right(PrestazioniListResultDomainModel(prestazioni))
        else
            Either.Left(HandledGenericErrorMessage("lista Prestazioni fallita"))

    }

    suspend fun getPrestazioniBase(prestazioneBaseDomainModel: PrestazioneBaseDomainModel): Either<HandledGenericI18NErrorMessage, List<PrestazioneClusterResultDomainModel>> {
        // Whatever error the repository returns is discarded and replaced by the generic user
        // error constant, so the caller cannot tell failure causes apart.
        return when ( val response = this.prestazioneRepository().fetchPrestazioniCluster(prestazioneBaseDomainModel) ) {
            is Either.Left -> Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun getPrestazioniCluster(prestazioneClusterDomainModel: PrestazioneClusterDomainModel): Either<HandledGenericI18NErrorMessage, List<PrestazioneClusterResultDomainModel>> {
        // Same error handling as getPrestazioniBase, but backed by fetchPrestazioniClusterResults
        // with a cluster model as input.
        return when ( val response = this.prestazioneRepository().fetchPrestazioniClusterResults(prestazioneClusterDomainModel) ) {
            is Either.Left -> Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun getPrestazioniDevice(prestazioneDeviceDomainModel: PrestazioneDeviceDomainModel): Either<HandledGenericErrorMessage, List<PrestazioneDeviceResultDomainModel>> {
        // Uses the same cast-and-copy of errMsg as getDocumentiPatologia, so the repository's Left
        // must be a HandledGenericI18NErrorMessage.
        return when( val response = this.prestazioneRepository().fetchPrestazioniDevice(prestazioneDeviceDomainModel)){
            is Either.Left -> Either.Left(HandledGenericErrorMessage((response.value as HandledGenericI18NErrorMessage).errMsg))
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun getPrestazioniLenti(prestazioneLentiDomainModel: PrestazioneLentiDomainModel): Either<HandledGenericErrorMessage, List<PrestazioneLentiResultDomainModel>>{
        // Lens results follow the device pattern: cast the error and keep only its message text.
        return when( val response = this.prestazioneRepository().fetchPrestazioniLenti(prestazioneLentiDomainModel)){
            is Either.Left -> Either.Left(HandledGenericErrorMessage((response.value as HandledGenericI18NErrorMessage).errMsg))
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun ricercaStrutturaConFiltro(ricercaStrutturaModel: RicercaStrutturaDomainModel): Either<HandledGenericException, List<StrutturaResultDomainModel>> {
        // Unlike the other methods, the error side here is HandledGenericException, passed through
        // as returned by searchStrutture.
        return when (val response = this.prestazioneRepository().searchStrutture(ricercaStrutturaModel)) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value)
        }
    }

    suspend fun verify(model: VerifyTherapyDomainModel): Either<HandledGenericErrorMessage, String> {
        // The Right side carries the String produced by verifyTherapy without any parsing or
        // checking.
        return when (val response = this.prestazioneRepository().verifyTherapy(model)) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value)
        }
    }


}
