/*
 * Declares the suspend data-access contract for the prestazione feature: each lookup takes a
 * request model, or nothing at all, and hands back domain models. Most methods wrap their outcome
 * in Arrow's Either, with the error on the left and the data on the right. The left type is
 * HandledGenericI18NErrorMessage for some calls and HandledGenericErrorMessage for others, so
 * callers must handle the two kinds separately. getPrestazioniPIC and getPrestazioni return a
 * plain model, so any failure there cannot reach the caller through the return value.
 */
package it.melvaro.citrus2.feature.prestazione.domain.repository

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
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDeviceResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneLentiResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.VerifyTherapyDomainModel

interface PrestazioneRepository {
    suspend fun fetchDocumentiRichiesti(
        documentoRichiestoDomainModel: DocumentoRichiestoDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<DocumentoRichiestoResultDomainModel>>

    /**
     * Returns one chapter for the request, while fetchCapitoli below takes the same request type
     * and returns a list.
     */
    suspend fun fetchCapitolo(
        capitoloDomainModel: CapitoloDomainModel
    ): Either<HandledGenericErrorMessage, CapitoloResultDomainModel>

    /**
     * Yields the same result list type as fetchPrestazioniClusterResults, but is driven by a
     * PrestazioneBaseDomainModel instead of a PrestazioneClusterDomainModel.
     */
    suspend fun fetchPrestazioniCluster(
        prestazioneBaseDomainModel: PrestazioneBaseDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneClusterResultDomainModel>>

    /**
     * Filters by the tipologia string and returns the PIC list model directly, with no Either
     * wrapper.
     */
    suspend fun getPrestazioniPIC(tipologia: String): PrestazioniListPICResultDomainModel

    suspend fun fetchCapitoli(
        capitoloDomainModel: CapitoloDomainModel
    ): Either<HandledGenericErrorMessage, List<CapitoloResultDomainModel>>

    suspend fun fetchPrestazioniLenti(
        prestazioneLentiDomainModel: PrestazioneLentiDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneLentiResultDomainModel>>

    suspend fun fetchPrestazioniClusterResults(
        prestazioneClusterDomainModel: PrestazioneClusterDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneClusterResultDomainModel>>

    suspend fun getPrestazioni(): PrestazioniListResultDomainModel

    suspend fun searchStrutture(
        ricercaStrutturaModel: RicercaStrutturaDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<StrutturaResultDomainModel>>

    /**
     * On success the right side is a bare String rather than a domain model.
     */
    suspend fun verifyTherapy(
        verifyModel: VerifyTherapyDomainModel
    ): Either<HandledGenericErrorMessage, String>

    suspend fun fetchPrestazioniDevice(
        prestazioneDeviceDomainModel: PrestazioneDeviceDomainModel
    ): Either<HandledGenericI18NErrorMessage, List<PrestazioneDeviceResultDomainModel>>
}
