/*
 * Turns UI-level arguments into repository requests for the lista pratiche feature and adapts the
 * results. Each method calls the provider lambda afresh, wraps strings into domain request models
 * and passes the Either back. Along the way it logs download failures with Timber, trims pratica
 * numbers and maps PIC data models to domain models. In getPratica it picks one record by tipo.
 * Document uploads go through buildMultipartBody before sendDettaglioDocumenti.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.usecase

import arrow.core.Either
import it.melvaro.citrus2.feature.lista_pratiche.data.retrofit.response.PraticheResponse
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DettaglioDocumentiDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentiPraticaDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaTokenDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoProspettoDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.RinnovaVoucherDomainModel
import it.melvaro.citrus2.feature.lista_pratiche.domain.repository.PraticheRepository
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.toDomainModel
import it.melvaro.citrus2.library.base.presentation.util.DefaultConstantsStringsMessage
import it.melvaro.citrus2.library.utils.paging.ListingPage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File

/**
 * The repository is not stored: each method invokes this lambda, so whatever instance it returns
 * at call time is used.
 */
class ListaPraticheUseCase(private val getListaPraticheRepository: () -> PraticheRepository) {

    suspend fun caricaDocumentiPratica(numPratica:String,descrizione:String,lista:List<DocumentoPraticaDomainModel>): Either<HandledGenericI18NErrorMessage,Any>{
        // Builds the multipart form from the arguments and sends it wrapped in
        // DettaglioDocumentiDomainModel; the Either is returned as is.
        return getListaPraticheRepository().sendDettaglioDocumenti(DettaglioDocumentiDomainModel(buildMultipartBody(numPratica, descrizione, lista)))
                             }

    suspend fun getDocumentiPratica(numPratica: String): List<DocumentoPraticaItemDomainModel> {
        return getListaPraticheRepository().getDocumentiPratica(DocumentiPraticaDomainModel(numPratica))
    }

    suspend fun getDocumentoPDF(token: String): Either<HandledGenericI18NErrorMessage, ResponseBody>{
        return when(val response=getListaPraticheRepository().downloadDocumentoPdf(DocumentoPraticaTokenDomainModel(token))){
            is Either.Left<HandledGenericI18NErrorMessage> ->{
                // Only the Left is logged; both branches rebuild an Either holding the same value,
                // so callers see the repository result unchanged.
                Timber.e("File Download Failed due to a ${response.value}")
                Either.Left(response.value)
            }
            is Either.Right<ResponseBody> ->{
                Either.Right(response.value)
            }
        }

    }

    /**
     * Returns one pratica; an error Left from the repository passes through untouched.
     */
    suspend fun getPratica(pratica: PraticaDomainModel): Either<HandledGenericI18NErrorMessage, PraticaDomainModel?> {

        return when(val response=getListaPraticheRepository().getPratiche(pratica)){
            is Either.Left<HandledGenericI18NErrorMessage> ->{
                Either.Left(response.value)
            }
            is Either.Right<PraticheResponse> ->{
                // An empty converted list becomes a generic error before the tipo check;
                // toDataModel is called again in the branches below.
                if(response.value.toDataModel().isEmpty()){
                    Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
                }
                else {
                    // The first entry of the matching data type is taken, depending on the kind of pratica
                    val praticaDomainModel=when(pratica.tipoPratica){
                        TipoPraticaDomainModel.DIRETTA->{
                            // The return exits getPratica itself. For example, a DIRETTA request
                            // whose response holds only DDR entries yields the generic error Left
                            // rather than null.
                            val pratica =  response.value.toDataModel().filterIsInstance(PICDataModel::class.java).firstOrNull()?.toDomainModel()
                                ?: return Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
                            pratica
                        }
                        TipoPraticaDomainModel.INDIRETTA->{
                            val pratica =  response.value.toDataModel().filterIsInstance(DDRDataModel::class.java).firstOrNull()?.toDomainModel()
                                ?: return Either.Left(HandledGenericI18NErrorMessage(DefaultConstantsStringsMessage.USER_MESSAGE_ERROR_GENERIC))
                            pratica
                        }
                        else->null
                    }
                    // Right can hold null: a non-empty response with a tipoPratica that is neither
                    // DIRETTA nor INDIRETTA falls to the else branch.
                    Either.Right(praticaDomainModel)
                }
            }
        }
    }


    suspend fun getProspetto(documentoProspettoDomainModel: DocumentoProspettoDomainModel): Either<HandledGenericI18NErrorMessage,ResponseBody>{
        return when(val response=getListaPraticheRepository().downloadProspetto(documentoProspettoDomainModel)){
            is Either.Left<HandledGenericI18NErrorMessage> ->{
                Timber.e("File Download Failed due to a ${response.value}")
                Either.Left(response.value)
            }
            is Either.Right<ResponseBody> ->{
                Either.Right(response.value)
            }
        }
    }

    suspend fun annullaPratica(numPratica: String): Either<HandledGenericErrorMessage,PICDomainModel>{

        // The number is trimmed first, so " 123 " is sent as "123"; the Right data model is
        // converted to PICDomainModel.
        return when(val response=getListaPraticheRepository().cancelPratica(numPratica.trim())){
            is Either.Left<HandledGenericErrorMessage> ->{
                Either.Left(response.value)
            }
            is Either.Right<PICDataModel> ->{
                Either.Right(response.value.toDomainModel())
            }
        }
    }


    suspend fun rinnovaVoucher(numPratica: String): Either<HandledGenericErrorMessage, PICDomainModel>{
        // Same trimming as annullaPratica, wrapped in RinnovaVoucherDomainModel.
        return when(val response=getListaPraticheRepository().renewVoucher(RinnovaVoucherDomainModel(numPratica.trim()))){
            is Either.Left<HandledGenericErrorMessage> ->{
                Either.Left(response.value)
            }
            is Either.Right<PICDataModel> ->{
                Either.Right(response.value.toDomainModel())
            }
        }
    }

    fun getDdrPages(pageSize: Int): ListingPage<DDRDomainModel> {
        return getListaPraticheRepository().getDdrPages(pageSize)
    }

    fun getPicPages(pageSize: Int): ListingPage<PICDomainModel> {
        return getListaPraticheRepository().getPicPages(pageSize)
    }

    /**
     * Only clears the repository cache; no data is fetched here.
     */
    fun refreshPratiche() = getListaPraticheRepository().clearCache()

    /**
     * The form holds codNumPratica, then three parts per document in list order; an empty list
     * sends only codNumPratica.
     */
    private fun buildMultipartBody(numPratica:String,descrizione:String,lista:List<DocumentoPraticaDomainModel>):MultipartBody{
        val requestBodyBuilder=MultipartBody.Builder()
        requestBodyBuilder.setType(MultipartBody.FORM)
        requestBodyBuilder.addFormDataPart("codNumPratica", numPratica)
        lista.forEachIndexed { i, documentoPraticaDomainModel ->
            var part:MultipartBody.Part
            if(documentoPraticaDomainModel.type=="pdf")
                 // The part's filename is the full path, and the body reads the file when the
                 // request is written, so the file must still exist at send time.
                 part=MultipartBody.Part.createFormData("file_${i}",documentoPraticaDomainModel.path,File(documentoPraticaDomainModel.path).asRequestBody("application/pdf".toMediaType()))
            else
               part=MultipartBody.Part.createFormData("file_${i}",documentoPraticaDomainModel.path,File(documentoPraticaDomainModel.path).asRequestBody("image/*".toMediaType()))
            // The last path segment is the bare name: "/x/y/doc.pdf" gives "doc.pdf", a path with
            // no slash is kept whole, and a trailing slash gives an empty name.
            val fileName=documentoPraticaDomainModel.path.split("/")
            // For index 0 this adds the file part file_0, a text field also named file_0 with the
            // bare name, and descrizione_0; every document gets the same descrizione.
            requestBodyBuilder.addPart(part).addFormDataPart("file_${i}",fileName[fileName.size-1]).addFormDataPart("descrizione_${i}",descrizione)
        }
        return requestBodyBuilder.build()
    }

}
