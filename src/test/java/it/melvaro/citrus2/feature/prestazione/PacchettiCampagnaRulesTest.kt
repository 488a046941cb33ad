/*
 * A rules test of PacchettiCampagnaViewModel.selectPacchetto over one shared PICData and view
 * model. choose resets the data, sets the campaign type and the current step, selects a package
 * built from the given tags and services, and returns the resulting view state. The assertions
 * then read what the selection left in PICData and which action navigateToNextStep picks. Each
 * case therefore relies on clear having removed the previous case's choices.
 */
package it.melvaro.citrus2.feature.prestazione

import it.melvaro.citrus2.R
import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.feature.prestazione.domain.model.PacchettoCampagnaResultTickDomainModel
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PacchettiCampagnaViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which prevention packages can be chosen, and what choosing one leaves for the next step. */
@RunWith(RobolectricTestRunner::class)
class PacchettiCampagnaRulesTest {

    private val picData = PICData()
    /**
     * PICNavManager gets the same PICData, so its navigation decisions see what selectPacchetto
     * stored there.
     */
    private val vm = PacchettiCampagnaViewModel(AuthState(), picData, PICNavManager(picData))

    private val ecg = PacchettoPrestazioneDomainModel("ECG", "Elettrocardiogramma", "ECG", "PREV", true)
    private val visita = PacchettoPrestazioneDomainModel("VISCARD", "Visita cardiologica", "VISCARD", "PREV", false)

    private fun choose(tags: List<String>, prestazioni: List<PacchettoPrestazioneDomainModel>): PacchettiCampagnaViewModel.ViewState {
        // Without clear, the services stored by the previous choose call would remain in
        // prestazioniSelezionatePacchetto.
        picData.clear()
        picData.tipoPrestazione.value = PacchettoType.CAMPAGNA
        picData.currentPosition.value = PICDestinations.PACCHETTI_CAMPAGNA
        val pacchetto = PacchettoDomainModel(null, "PK", "Pacchetto", null, null, "PREV", "SPECIALISTICA", false, tags, prestazioni)
        vm.selectPacchetto(PacchettoCampagnaResultTickDomainModel(pacchetto, false))
        return vm.stateLiveData.value!!
    }

    @Test
    fun aPackageIsChosenByItsServicesOrByOneOfItsTwoTags() {
        // One service: chosen as the selected service; the facility search is next.
        assertTrue(choose(emptyList(), listOf(ecg)).isSceltaOpzione)
        assertEquals(listOf("ECG"), picData.prestazioniSelezionatePacchetto.value!!.map { it.codPrestazione })
        // A single service goes straight to the facility search.
        assertEquals(R.id.action_pacchettiCampagnaFragment_to_ricercaStruttureFragment, vm.navigateToNextStep()?.actionId)
        // Several services: the member picks one on the next screen.
        assertTrue(choose(emptyList(), listOf(ecg, visita)).isSceltaOpzione)
        val next = vm.navigateToNextStep()!!
        assertEquals(R.id.action_pacchettiCampagnaFragment_to_prestazioneCampagneFragment, next.actionId)
        // Both services are passed as the listaPrestazioni argument, for the member to pick from
        // on that screen.
        assertEquals(2, next.arguments.getParcelableArray("listaPrestazioni")!!.size)
        // Exactly one of the tags VC and VA: chosen with no services.
        assertTrue(choose(listOf("VA"), listOf(ecg)).isSceltaOpzione)
        // With tag VA the package is accepted yet leaves the selected services empty, even though
        // it has one service.
        assertEquals(emptyList<PacchettoPrestazioneDomainModel>(), picData.prestazioniSelezionatePacchetto.value)
        // Both tags, other tags only, or no services: not available.
        assertTrue(choose(listOf("VC", "VA"), listOf(ecg)).isError)
        assertTrue(choose(listOf("prevenzione"), listOf(ecg, visita)).isError)
        assertTrue(choose(emptyList(), emptyList()).isError)
    }
}
