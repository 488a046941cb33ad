/*
 * Backs a screen where the user picks a pathology and a service. Pathologies are parsed
 * synchronously from an XML stream with a pull parser, and services are fetched in a coroutine
 * through the use case. Each outcome is sent as an action, and the reducer both publishes the list
 * to LiveData and sets the matching flag in the view state. The two query LiveData hold what the
 * user typed: the match checks compare them exactly against the loaded lists, and confirmSelection
 * copies them into the shared PICData before asking the nav manager for the next step.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia

import android.util.Xml

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import arrow.core.Either

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.PatologiaDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazionePICDomainModel
import it.melvaro.citrus2.feature.prestazione.domain.usecase.PrestazioneUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.enums.PICDestinations

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import org.xmlpull.v1.XmlPullParser

import timber.log.Timber

/**
 * Starts from a ViewState whose flags are all false, so nothing counts as loaded until the first
 * action is reduced.
 */
class PrescrizionePatologiaViewModel(
    authState: AuthState,
    private val picData: PICData,
    private val navManager: PICNavManager,
    private val prestazioneUseCase: PrestazioneUseCase
) : BaseViewModel<PrescrizionePatologiaViewModel.ViewState, PrescrizionePatologiaViewModel.ViewAction>(ViewState(), authState) {
    /**
     * Public and mutable so callers can write the typed text; the match checks and
     * confirmSelection read it back.
     */
    val prestazioneQuery = MutableLiveData<String>()
    val diagnosiQuery = MutableLiveData<String>()

    /**
     * Written only by onReduceState and exposed read-only through the LiveData properties below.
     */
    private val prestazioniResult = MutableLiveData<List<PrestazionePICDomainModel>>()
    private val patologieResult = MutableLiveData<List<PatologiaDomainModel>>()

    val prestazioniLive: LiveData<List<PrestazionePICDomainModel>> = prestazioniResult
    val patologieLive: LiveData<List<PatologiaDomainModel>> = patologieResult
    val prestazioneQueryLive: LiveData<String> = prestazioneQuery
    val diagnosiQueryLive: LiveData<String> = diagnosiQuery


    /**
     * The two loaded flags never hold together: each success action sets its own flag and clears
     * the other, so the state reflects the latest event rather than both lists being ready.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val isPatologieListLoaded: Boolean = false,
        val isPrestazioniListLoaded: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)


    sealed class ViewAction : BaseAction {
        data class PatologieListLoadedSuccess(
            val patologiaList: List<PatologiaDomainModel>
        ) : ViewAction()

        data class PrestazioniListLoadedSuccess(
            val prestazioneList: List<PrestazionePICDomainModel>
        ) : ViewAction()

        data class GenericFailure(
            val error: HandledGenericErrorMessage
        ) : ViewAction()
    }

    /**
     * Besides building the new state, this pushes each received list into its LiveData. Setting it
     * uses setValue, which LiveData allows only on the main thread.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.GenericFailure -> {
                state.copy(
                    isSuccess = false,
                    isError = true,
                    isLoading = false,
                    isPatologieListLoaded = false,
                    isPrestazioniListLoaded = false
                )
            }
            is ViewAction.PatologieListLoadedSuccess -> {
                patologieResult.value = viewAction.patologiaList
                state.copy(
                    isSuccess = false,
                    isError = false,
                    isLoading = false,
                    isPatologieListLoaded = true,
                    isPrestazioniListLoaded = false
                )
            }
            is ViewAction.PrestazioniListLoadedSuccess -> {
                prestazioniResult.value = viewAction.prestazioneList
                state.copy(
                    isSuccess = false,
                    isError = false,
                    isLoading = false,
                    isPatologieListLoaded = false,
                    isPrestazioniListLoaded = true
                )
            }
        }
    }


    /**
     * Parsing finishes and its action is sent before the service fetch is even launched, so the
     * pathology result always arrives first.
     */
    fun loadPatologie(inputStream: InputStream) {
        sendPatologie(inputStream)
        loadPrestazioni()
    }

    /**
     * Only IOException is caught, in which case no action is sent and the pathology list stays
     * unset. XmlPullParserException is not an IOException, so malformed XML reaches the caller.
     */
    private fun sendPatologie(inputStream: InputStream) {
        try {
            val patologie = parsePatologie(inputStream)
            sendAction(ViewAction.PatologieListLoadedSuccess(patologie))
        } catch (ioe: IOException) {
            Timber.w("errore nel caricamento lista patologie, %s", ioe.message)
        }
    }

    /**
     * Parse xml input from an [InputStream] and returns a list of [PatologiaDomainModel]
     * @param [inputStream] the input stream to be parsed
     * @return a list of [PatologiaDomainModel]
     */
    private fun parsePatologie(inputStream: InputStream): List<PatologiaDomainModel> {
        // use closes the stream once parsing ends, including when parsing throws.
        return inputStream.use {
            with(Xml.newPullParser()) {
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
                setInput(inputStream, null)
                // Moves past the prolog and whitespace to the root start tag, which
                // readPrescrizioni requires to be data-set.
                nextTag()
                return@with readPrescrizioni(this)
            }
        }
    }

    private fun readPrescrizioni(parser: XmlPullParser): List<PatologiaDomainModel> {
        val prescrizioni = mutableListOf<PatologiaDomainModel>()
        parser.require(XmlPullParser.START_TAG, null, "data-set")
        // Ends at the root's END_TAG because every child element is fully consumed, either by
        // readPrescrizione or by skipElement.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when {
                    parser.name == "prescrizione" ->
                        prescrizioni.add(readPrescrizione(parser))
                    else -> skipElement(parser)
                }

            }
        }
        return prescrizioni.sortedBy {
            it.descPatologia
        }.toList()
    }

    /**
     * Fields left absent stay null. If a tag repeats, the last value wins, and unknown children
     * are skipped.
     */
    private fun readPrescrizione(parser: XmlPullParser): PatologiaDomainModel {
        parser.require(XmlPullParser.START_TAG, null, "prescrizione")
        var codice: String? = null
        var descrizione: String? = null
        var alias: String? = null
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "CODICE" -> codice = readCodice(parser)
                    "DESCRIZIONE" -> descrizione = readDescrizione(parser)
                    "ALIAS" -> alias = readAlias(parser)
                    else -> skipElement(parser)
                }
            }
        }
        return PatologiaDomainModel(
            codice, descrizione, alias
        )
    }

    /**
     * Like readDescrizione and readAlias, this checks the position both before and after reading,
     * so an element with nested tags makes require throw.
     */
    private fun readCodice(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "CODICE")
        val tagValue = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, "CODICE")
        return tagValue
    }

    private fun readDescrizione(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "DESCRIZIONE")
        val tagValue = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, "DESCRIZIONE")
        return tagValue
    }

    private fun readAlias(parser: XmlPullParser): String {
        parser.require(XmlPullParser.START_TAG, null, "ALIAS")
        val tagValue = readText(parser)
        parser.require(XmlPullParser.END_TAG, null, "ALIAS")
        return tagValue
    }

    /**
     * For <CODICE>A1</CODICE>, next() yields TEXT "A1" and nextTag() lands on the END_TAG. For an
     * empty element, next() is already the END_TAG and "" is returned; in both cases the caller's
     * END_TAG check passes.
     */
    private fun readText(parser: XmlPullParser): String {
        var result = ""
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.text
            parser.nextTag()
        }
        return result
    }

    /**
     * Must be called on a START_TAG. For <x><y/></x>, depth goes 1→2→1→0 and stops on x's END_TAG,
     * and the caller's next() then moves past it.
     */
    private fun skipElement(parser: XmlPullParser) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            throw IllegalStateException("Check failed.")
        }
        var depth = 1
        while (depth != 0) {
            when (parser.next()) {
                XmlPullParser.END_TAG -> depth--
                XmlPullParser.START_TAG -> depth++
            }
        }
    }

    /**
     * Uses exact, case-sensitive equality, and a null query matches only entries whose description
     * is null. Requires the pathology list to be loaded, or the !! throws.
     */
    fun hasPatologiaMatch(): Boolean =
        diagnosiQuery.value.let { query ->
            patologieLive.value!!.filter { patologia ->
                patologia.descPatologia == query
            }
        }.isNotEmpty()

    /**
     * Same rule as hasPatologiaMatch, applied to service names. It throws until the asynchronous
     * service fetch has delivered its list.
     */
    fun hasPrestazioneMatch(): Boolean =
        prestazioneQuery.value.let { query ->
            prestazioniLive.value!!.filter { prescrizione ->
                prescrizione.denominazione == query
            }
        }.isNotEmpty()

    /**
     * Requires tipoPrestazione to be set in PICData. A Left result and a HandledGenericException
     * both become the same GenericFailure action. A Right result must carry a non-null
     * prestazioniPIC.
     */
    private fun loadPrestazioni() {
        viewModelScope.launch {
            try {
                coroutineScope {
                    when (
                    val result = prestazioneUseCase.getPICPrestazioni(picData.tipoPrestazione.value!!.codice)
                    ) {
                        is Either.Left -> {
                            sendAction(ViewAction.GenericFailure(result.value))
                        }
                        is Either.Right -> {
                            sendAction(ViewAction.PrestazioniListLoadedSuccess(result.value.prestazioniPIC!!))
                        }
                    }
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(HandledGenericErrorMessage(e.errMsg)))
            }
        }
    }

    /**
     * Proceeds if either query is non-null and copies both, so one of the stored values may be
     * null. Returning null when both queries are empty tells the caller not to navigate.
     */
    fun confirmSelection(): NavDirections? {
        return if (diagnosiQuery.value !== null || prestazioneQuery.value !== null) {
            picData.prestazioneDigitata.value = prestazioneQuery.value
            picData.diagnosi.value = diagnosiQuery.value
            navManager.getNextStep()
        } else {
            null
        }
    }

    /**
     * Records this screen as the current position in the shared PICData.
     */
    fun navigateToPatologia() {
        picData.currentPosition.value = PICDestinations.PRESCRIZIONE_PATOLOGIA
    }

}
