/*
 * Drives the screen where a dental service is chosen, reading and writing the shared picData.
 * Selecting a service builds a chapter lookup from the beneficiary and today's date, copies the
 * returned chapter and option codes into picData, then stores the service and emits Success.
 * fetchUrlLink asks globalUseCase for a URL and publishes it through urlLink. Every outcome goes
 * through sendAction, and onReduceState turns each action into a ViewState where exactly one flag
 * is true.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import arrow.core.Either
import it.melvaro.citrus2.app.domain.usecase.GlobalUseCase
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.CapitoloDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.UrlDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import java.util.Date
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class SceltaPrestazioneOdontoiatricaViewModel(
	authState: AuthState,
	private val picData: PICData,
	private val navManager: PICNavManager,
	private val prestazioneUseCase: PrestazioneUseCase,
	private val globalUseCase : GlobalUseCase
) : BaseViewModel<SceltaPrestazioneOdontoiatricaViewModel.ViewState, SceltaPrestazioneOdontoiatricaViewModel.ViewAction>(
	ViewState(),
	authState
) {

	/**
	 * Written only by the UrlLink branch of onReduceState, so observers of urlLink get a value
	 * only after a successful fetchUrlLink.
	 */
	private val urlLinkSource = MutableLiveData<UrlDomainModel>()
	val urlLink get() = urlLinkSource as LiveData<UrlDomainModel>

	// Looks up the chapter of the chosen service; the service is selected whether or not the lookup succeeds
	private fun matchCapitolo(prestazione: PrestazioneDomainModel) {
		// Sent before the coroutine starts, so the loading state is in place before any result
		// arrives.
		sendAction(ViewAction.Loading)
		viewModelScope.launch {
			try {
				coroutineScope {
					// Requires picData.beneficiario to hold a NominativoResultDomainModel with
					// non-null surname and name, and the date formatter to return non-null.
					// Otherwise the cast or !! throws an exception that the catch below does not
					// handle.
					val chapterPayload = CapitoloDomainModel(
						(picData.beneficiario.value as NominativoResultDomainModel).denCognome!!,
						(picData.beneficiario.value as NominativoResultDomainModel).denNome!!,
						picData.beneficiarioParentela.value as String?,
						"OD",
						CommonTypeUtils.transformDateToPresentationYearFirst(Date())!!,
						"DIRETTA",
						prestazione.prestazione
					)
						when (val apiResponse = prestazioneUseCase.cercaCapitoloPrestazione(chapterPayload)) {
							is Either.Left -> applyPrestazione(prestazione)
							is Either.Right -> {
								// The codes from the lookup replace any earlier values in picData
								// before the service is applied, so the next steps read codes that
								// match this service.
								apiResponse.value.codCapitolo.let { picData.codCapitolo.value = it }
								apiResponse.value.codOpzione.let { picData.codOpzione.value = it }
								applyPrestazione(prestazione)
							}
						}
				}

			} catch (error: HandledGenericI18NErrorMessage) {
				// Only this exception type is turned into a failure state; any other exception
				// leaves the coroutine uncaught.
				sendAction(ViewAction.GenericFailure(error))
			}
		}
	}

	/**
	 * Stores the choice as a one-element list and clears medicoStruttura, so no doctor from an
	 * earlier choice stays selected.
	 */
	private fun applyPrestazione(prestazione: PrestazioneDomainModel) {
		picData.prestazione.value = listOf(prestazione)
		picData.medicoStruttura.value = null
		sendAction(ViewAction.Success)
	}

	/**
	 * A Left result becomes GenericFailure carrying its error, and a Right result becomes UrlLink
	 * carrying the URL.
	 */
	fun fetchUrlLink() {
		sendAction(ViewAction.Loading)
		viewModelScope.launch {
			try {
				coroutineScope {
					when (val apiResponse = globalUseCase.getSOSsmartUrl()) {
						is Either.Left -> sendAction(ViewAction.GenericFailure(apiResponse.value))
						is Either.Right -> sendAction(
							ViewAction.UrlLink(apiResponse.value)
						)
					}
				}

			} catch (error: HandledGenericI18NErrorMessage) {
				sendAction(ViewAction.GenericFailure(error))
			}
		}
	}

	/**
	 * Each branch sets one flag true and the rest false. For example, Loading followed by Success
	 * ends with only isSuccess true.
	 */
	override fun onReduceState(viewAction: ViewAction): ViewState {
		return when (viewAction) {
			is ViewAction.Loading -> {
				state.copy(isLoading = true, isError = false, isSuccess = false, isUrlLink = false)
			}
			is ViewAction.GenericFailure -> {
				state.copy(isLoading = false, isError = true, isSuccess = false, isUrlLink = false)
			}
			is ViewAction.Success -> {
				state.copy(isLoading = false, isError = false, isSuccess = true, isUrlLink = false)
			}
			is ViewAction.UrlLink -> {
				// The URL is stored before the new state is returned, so observers reacting to
				// isUrlLink can already read it.
				urlLinkSource.value = viewAction.url
				state.copy(isLoading = false, isError = false, isSuccess = false, isUrlLink = true)
			}
		}
	}

	fun onPrestazioneSelected(prestazione: PrestazioneDomainModel) {
		matchCapitolo(prestazione)
	}

	fun getNextStep(): NavDirections? {
		return navManager.getNextStep()
	}

	fun isCloseOnBack(): Boolean {
		// Always false for this screen.
		return false
	}

	fun getPrestazioni(): List<PrestazioneDomainModel> {
		// Returns an empty list when picData holds no services.
		return picData.prestazioniStruttura.value ?: emptyList()
	}

	fun getSedeImageId(): Int? {
		// Null when there is no site or the site has no type.
		return picData.sedeStruttura.value?.tipo?.imageID
	}

	fun showSceltaPrestazione() {
		// Records this screen as the current position in picData.
		picData.currentPosition.value = PICDestinations.SCELTA_PRESTAZIONE_ODONTOIATRICA
	}

	/**
	 * Extends the base flags with isUrlLink, which is set only after a URL has been fetched.
	 */
	data class ViewState(
		override val isLoading: Boolean = false,
		override val isError: Boolean = false,
		override val isSuccess: Boolean = false,
		val isUrlLink: Boolean = false
	) : BaseViewState(isLoading, isError, isSuccess)

	sealed class ViewAction: BaseAction {
		object Loading : ViewAction()
		data class GenericFailure(val error: HandledGenericI18NErrorMessage) : ViewAction()
		object Success : ViewAction()
		data class UrlLink(val url: UrlDomainModel) : ViewAction()
	}

}
