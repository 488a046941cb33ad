/*
 * Declares the data-access contract for the lista pratiche feature: loading pratiche, PIC and DDR
 * listing pages, document lists, uploads, PDF and prospetto downloads, voucher renewal and
 * cancellation. Six of the seven suspend calls return an Either whose Left carries a handled error
 * message. The two paging methods and clearCache are plain, non-suspend calls.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.repository

import arrow.core.Either
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response.PraticheResponse
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DettaglioDocumentiDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentiPraticaDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaTokenDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoProspettoDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.RinnovaVoucherDomainModel
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.library.utils.paging.ListingPage
import okhttp3.ResponseBody

interface PraticheRepository{
    suspend fun getPratiche(pratica: PraticaDomainModel):Either<HandledGenericI18NErrorMessage,PraticheResponse>
    suspend fun downloadProspetto(documentoProspettoDomainModel: DocumentoProspettoDomainModel): Either<HandledGenericI18NErrorMessage, ResponseBody>
    fun getPicPages(pageSize: Int): ListingPage<PICDomainModel>
    suspend fun sendDettaglioDocumenti(dettaglioDocumentiDomainModel: DettaglioDocumentiDomainModel): Either<HandledGenericI18NErrorMessage,Any>
    /**
     * Takes no arguments and returns nothing; ListaPraticheUseCase.refreshPratiche forwards to
     * this and does nothing else.
     */
    fun clearCache()
    suspend fun renewVoucher(rinnovaVoucherDomainModel: RinnovaVoucherDomainModel): Either<HandledGenericErrorMessage,PICDataModel>
    /**
     * This is the only suspend call with no Either: it returns a bare list, so it has no typed
     * error result.
     */
    suspend fun getDocumentiPratica(documentiPraticaDomainModel: DocumentiPraticaDomainModel):List<DocumentoPraticaItemDomainModel>
    fun getDdrPages(pageSize: Int): ListingPage<DDRDomainModel>
    suspend fun downloadDocumentoPdf(documentoPraticaTokenDomainModel: DocumentoPraticaTokenDomainModel): Either<HandledGenericI18NErrorMessage, ResponseBody>
    suspend fun cancelPratica(numPratica:String): Either<HandledGenericErrorMessage,PICDataModel>
}
