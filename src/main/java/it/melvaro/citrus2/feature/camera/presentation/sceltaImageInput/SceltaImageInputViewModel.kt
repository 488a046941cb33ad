/*
 * Backs an image-input screen. It keeps a list of image file paths, copies that list into the
 * shared PICData when Success is reduced, and loads a URL through GlobalUseCase. It also passes
 * photos to and from DocumentoBin around photo optimisation. onReduceState turns each ViewAction
 * into a ViewState and runs a side effect for some actions. sendOttimizzaFoto records the original
 * path, and restoreDocuments later adds the modified path, deletes the original and clears the
 * bin.
 */
package it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import coil.ImageLoader

import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.CameraFileHandler
import it.melvaro.citrus2.library.base.domain.model.DocumentoBin
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.domain.model.ResultItem
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.FotoSourceType
import it.melvaro.citrus2.library.utils.enums.PICDestinations

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The class is open so that subclasses can override isSkippable and isNotVoucher.
 */
open class SceltaImageInputViewModel(
	authState: AuthState,
	private val picData: PICData,
	private val navManager: PICNavManager,
	private val cameraFileHandler: CameraFileHandler,
	private val imageManager: ImageManager,
	private val globalUseCase: GlobalUseCase,
	private val documentoBin: DocumentoBin,
) : BaseViewModel<SceltaImageInputViewModel.ViewState, SceltaImageInputViewModel.ViewAction>(ViewState(), authState) {

	/**
	 * IMAGE PATH -> String
	 */
	private val documentziPath = MutableLiveData<MutableList<String>>()

	//URL TO SENT
	private val urlLink = MutableLiveData<UrlDomainModel>()

	// Getters for UI
	val documentziPathLive: LiveData<MutableList<String>> = documentziPath
	val urlLinkLive: LiveData<UrlDomainModel> = urlLink
	val resultItem: LiveData<ResultItem?> = cameraFileHandler.resultItem
	// Setters down here...
	fun addDocumentziPath(path: String) {
		// Only the first call assigns the LiveData value. Later calls add to the same list in
		// place, so observers of documentziPathLive are not notified of those adds.
		if(documentziPath.value == null) {
			documentziPath.value = mutableListOf(path)
		} else {
			documentziPath.value!!.add(path)
		}
	}
	fun clearDocuments() {
		// Deletes every listed file from storage before emptying the list. The Success reducer
		// then copies the new empty list into picData, so picData ends with an empty list rather
		// than null.
		documentziPath.value?.forEach {
			Utils.cancellaFile(it)
		}
		documentziPath.value = mutableListOf()
		picData.listaDocumenti.value = null
		sendAction(ViewAction.Success)
	}
	fun startUrlLinkFetch() {
		sendAction(ViewAction.Loading)
		// Only HandledGenericException is caught. A Left result and that exception both end in
		// Error.
		viewModelScope.launch {
			try {
				coroutineScope {
					val result = globalUseCase.getSOSsmartUrl()
					when(result) {
						is Either.Left -> {
							sendAction(ViewAction.Error)
						}
						is Either.Right -> {
							sendAction(
								ViewAction.UrlLink(
									url = result.value
								)
							)
						}
					}
					result
				}
			} catch (error: HandledGenericException) {
				sendAction(ViewAction.Error)
			}
		}
	}
	fun clearResultItem(){
		cameraFileHandler.resultItem.value = null
	}
	/**
	 * When at DATI_PRESCRIZIONE, resets the prescription data of picData,
	 * keeping the image list.
	 */
	fun resetPrescriptionData () {
		// At any other position this call does nothing. The image list is never touched here.
		if (picData.currentPosition.value == PICDestinations.DATI_PRESCRIZIONE) {
			picData.ricettaMedica.value = null
			picData.traceOCR.value = null
			picData.fotoSource.value = null
		}
	}
	/**
	 * Throws if the image manager has no loader set yet.
	 */
	fun imageLoader(): ImageLoader = imageManager.imageLoader.value!!

	fun isEsitoValid(): Boolean {
		val esito = picData.traceOCR.value?.esito
		// A null esito gives false, and "ko_leave" in any letter case gives false. Any other
		// value, such as "OK", gives true.
		return (esito != null && !esito.equals("KO_LEAVE", ignoreCase = true))
	}

	open fun isSkippable(): Boolean {
		return false
	}

	open fun isNotVoucher(): Boolean {
		// A null isVoucher counts as not a voucher.
		return picData.isVoucher.value != true
	}

	fun isNotLaboratory(): Boolean {
		return picData.tipoPrestazione.value != PacchettoType.ESAMI_LABORATORIO
	}

	fun restoreDocuments() {
		// If a modified path exists, it is added to the list, creating the list if needed. If
		// avvio is set, the original file is deleted and the bin is cleared. For example, bin
		// {modified=b.jpg, original=a.jpg, avvio set} leaves [..., b.jpg] in the list, deletes
		// a.jpg and empties the bin.
		documentoBin.percorsoModificato.value?.let {
			if (documentziPath.value == null) documentziPath.value = mutableListOf()
			documentziPath.value?.add(it)
		}
		if (documentoBin.avvio.value != null) {
			documentoBin.percorsoOriginale.value?.let {
				Utils.cancellaFile(it)
			}
			documentoBin.clear()
		}
	}

	/**
	 * Each of the six branches sets exactly one of the six flags true and the rest false.
	 */
	override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
		ViewAction.Loading -> state.copy(
			isLoading = true,
			isError = false,
			isSuccess = false,
			hasNoDocumentazione = false,
			isUrlLink = false,
			ottimizzaFoto = false
		)
		is ViewAction.Success -> {
			// Runs inside the reducer, so after any Success picData holds the same list object.
			// Later in-place adds also show up through picData.
			syncDocsWithPicData()
			println("documenti in lista:${documentziPath.value?.size ?: 0}")
			println("documenti in picData:${picData.listaDocumenti.value?.size ?: 0}")
			state.copy(
				isLoading = false,
				isError = false,
				isSuccess = true,
				hasNoDocumentazione = false,
				isUrlLink = false,
				ottimizzaFoto = false
			)
		}
		is ViewAction.NoDocumentation -> state.copy(
			isLoading = false,
			isError = false,
			isSuccess = false,
			hasNoDocumentazione = true,
			isUrlLink = false,
			ottimizzaFoto = false
		)
		is ViewAction.Error -> state.copy(
			isLoading = false,
			isError = true,
			isSuccess = false,
			hasNoDocumentazione = false,
			isUrlLink = false,
			ottimizzaFoto = false
		)
		is ViewAction.UrlLink -> {
			// The URL is stored in urlLink before the isUrlLink flag is raised.
			urlLink.value = viewAction.url
			state.copy(
				isLoading = false,
				isError = false,
				isSuccess = false,
				hasNoDocumentazione = false,
				isUrlLink = true,
				ottimizzaFoto = false
			)
		}
		is ViewAction.OttimizzaFoto -> {
			// Records the original path so that restoreDocuments can delete that file later.
			documentoBin.percorsoOriginale.value = viewAction.path
			state.copy(
				isLoading = false,
				isError = false,
				isSuccess = false,
				hasNoDocumentazione = false,
				isUrlLink = false,
				ottimizzaFoto = true
			)
		}
	}
	fun getNextNavDirections() = navManager.getNextStep()
	fun syncDocsWithPicData() {
		picData.listaDocumenti.value = documentziPath.value
	}
	fun checkAndNavigate() {
		println("documenti in lista:${documentziPath.value?.size ?: 0}")
		println("documenti in picData:${picData.listaDocumenti.value?.size ?: 0}")
		// With no images, a voucher gives NoDocumentation and a non-voucher gives Success. With at
		// least one image, the result is always Success.
		if (documentziPathLive.value.isNullOrEmpty()) {
			if (isNotVoucher()) {
				sendAction(ViewAction.Success)
			} else {
				sendAction(ViewAction.NoDocumentation)
			}
		} else {
			sendAction(ViewAction.Success)
		}
	}
	fun setImageInputPosition() {
		// Marks IMAGE_INPUT as the current step, which resetPrescriptionData checks against
		// DATI_PRESCRIZIONE.
		picData.currentPosition.value = PICDestinations.IMAGE_INPUT
	}
	fun setFotoSource(source: FotoSourceType) {
		picData.fotoSource.value = source
	}
	fun sendOttimizzaFoto(path: String) {
		sendAction(ViewAction.OttimizzaFoto(path))
	}
	// -------------------------------------------------------------------------------- State
	data class ViewState(
		override val isLoading: Boolean = false,
		override val isError: Boolean = false,
		override val isSuccess: Boolean = false,
		val hasNoDocumentazione: Boolean = false,
		val isUrlLink: Boolean = false,
		val ottimizzaFoto: Boolean = false
	) : BaseViewState(isLoading, isError, isSuccess)

	// -------------------------------------------------------------------------------- Action
	sealed class ViewAction : BaseAction {
		object Loading : ViewAction()
		object Success : ViewAction()
		object NoDocumentation : ViewAction()
		object Error : ViewAction()
		/**
		 * Carries the fetched URL into the reducer, which publishes it through urlLinkLive.
		 */
		data class UrlLink(val url: UrlDomainModel) : ViewAction()
		/**
		 * Carries the path of the photo to optimise into the reducer, which stores it in
		 * DocumentoBin.
		 */
		data class OttimizzaFoto(val path: String) : ViewAction()
	}


}
