/*
 * Checks which NavDirections PICNavManager.getNextStep returns for each booking type and current
 * position. A single PICData is shared by the manager and the tests. Before each call, at clears
 * it, sets the type and position and applies extra flags, so every assertion reads only the state
 * just written. Optional list arguments select the actions that carry lists as parcelable
 * arguments. Types with no flow, or no type at all, give null.
 */
package it.melvaro.citrus2.app.feature

import androidx.navigation.NavDirections
import it.melvaro.citrus2.R
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.StrutturaSanitariaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PICNavManager.getNextStep for each flow, by position and flags, on the committed actions. */
@RunWith(RobolectricTestRunner::class)
class PICNavManagerTest {

    private val picData = PICData()
    /**
     * The manager is built on the same PICData instance, so whatever at writes is what getNextStep
     * reads.
     */
    private val nav = PICNavManager(picData)

    /**
     * clear comes first because the PICData is reused. A flag left from the previous case, such as
     * isVoucher, pacchetto or selectedTherapy, would otherwise change the route.
     */
    private fun at(type: PacchettoType?, position: PICDestinations, set: PICData.() -> Unit = {}): PICData {
        picData.clear()
        picData.tipoPrestazione.value = type
        picData.currentPosition.value = position
        picData.set()
        return picData
    }

    /**
     * Maps a missing step to a null id, so a wrong null fails the assertEquals against the
     * expected action instead of throwing.
     */
    private fun id(d: NavDirections?) = d?.actionId

    /**
     * A single service used wherever a package or a list argument has to be non-empty.
     */
    private val servizio = PacchettoPrestazioneDomainModel("ECG", "Elettrocardiogramma", "ECG", "PREV", true)
    /**
     * Only the services list varies between uses. It decides whether a campaign package leads on
     * to a services choice or straight to the notes.
     */
    private fun pacchetto(prestazioni: List<PacchettoPrestazioneDomainModel>) =
        PacchettoDomainModel(null, "PK", "Pacchetto", null, null, "PREV", "SPECIALISTICA", false, emptyList(), prestazioni)

    @Test
    fun visitaFlowRoutesOnVoucherAndAppointment() {
        // For a visit, isVoucher false leads to the appointment. A diagnostic booking with a
        // voucher skips straight to image input.
        at(PacchettoType.VISITA, PICDestinations.SCELTA_PIC) { isVoucher.value = false }
        assertEquals(R.id.action_sceltaPicFragment_to_appuntamentoFragment, id(nav.getNextStep()))
        at(PacchettoType.DIAGNOSTICA, PICDestinations.SCELTA_PIC) { isVoucher.value = true }
        assertEquals(R.id.action_sceltaPicFragment_to_sceltaImageInputFragment, id(nav.getNextStep()))
        // With isVoucher left unset after clear, a visit still goes to the appointment, as with
        // false.
        at(PacchettoType.VISITA, PICDestinations.SCELTA_PIC)
        assertEquals(R.id.action_sceltaPicFragment_to_appuntamentoFragment, id(nav.getNextStep()))

        // With an appointment the visit goes to image input; without one it goes to the
        // prescription's pathology screen.
        at(PacchettoType.VISITA, PICDestinations.APPUNTAMENTO) { isAppuntamento.value = true }
        assertEquals(R.id.action_appuntamentoFragment_to_sceltaImageInputFragment, id(nav.getNextStep()))
        at(PacchettoType.VISITA, PICDestinations.APPUNTAMENTO) { isAppuntamento.value = false }
        assertEquals(R.id.action_appuntamentoFragment_to_prescrizionePatologiaFragment, id(nav.getNextStep()))

        // Both prescription screens lead on to the facility search.
        at(PacchettoType.VISITA, PICDestinations.PRESCRIZIONE_PATOLOGIA)
        assertEquals(R.id.action_prescrizionePatologiaFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        at(PacchettoType.VISITA, PICDestinations.DATI_PRESCRIZIONE)
        assertEquals(R.id.action_datiPrescrizioneFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        // The image input screen (camera part) is not in the build: no step from there yet.
        at(PacchettoType.VISITA, PICDestinations.IMAGE_INPUT)
        assertEquals(R.id.action_sceltaImageInputFragment_to_datiPrescrizioneFragment, id(nav.getNextStep()))
    }

    @Test
    fun visitaFlowRoutesTheResultLists() {
        val strutture = listOf(StrutturaResultDomainModel(null, null, null))
        at(PacchettoType.VISITA, PICDestinations.RICERCA_STRUTTURA)
        // Passing the facilities found turns the search step into the list action and stores the
        // list under "lista"; one facility in gives an array of size one.
        val toList = nav.getNextStep(listaStrutture = strutture)!!
        assertEquals(R.id.action_ricercaStruttureFragment_to_listaStruttureFragment, toList.actionId)
        assertEquals(1, toList.arguments.getParcelableArray("lista")!!.size)
        // Without a list the search position yields no step, so the caller must supply results to
        // move on.
        assertNull(nav.getNextStep())

        // On the facility list, a visit without an appointment chooses a service and a visit with
        // one goes to the notes. Laboratory exams choose a service with no flag set.
        at(PacchettoType.VISITA, PICDestinations.RESULT_LIST) { isAppuntamento.value = false }
        assertEquals(R.id.action_listaStruttureFragment_to_sceltaPrestazioneFragment, id(nav.getNextStep()))
        at(PacchettoType.VISITA, PICDestinations.RESULT_LIST) { isAppuntamento.value = true }
        assertEquals(R.id.action_listaStruttureFragment_to_noteFragment, id(nav.getNextStep()))
        at(PacchettoType.ESAMI_LABORATORIO, PICDestinations.RESULT_LIST)
        assertEquals(R.id.action_listaStruttureFragment_to_sceltaPrestazioneFragment, id(nav.getNextStep()))
        // The map screen routes like the list when isAppuntamento is false.
        at(PacchettoType.DIAGNOSTICA, PICDestinations.RESULT_LIST_MAP) { isAppuntamento.value = false }
        assertEquals(R.id.action_mapResultStruttureFragment_to_sceltaPrestazioneFragment, id(nav.getNextStep()))
        // Here isAppuntamento is left unset after clear, and the visit goes to the notes rather
        // than to the services choice that false gave.
        at(PacchettoType.VISITA, PICDestinations.RESULT_LIST_MAP)
        assertEquals(R.id.action_mapResultStruttureFragment_to_noteFragment, id(nav.getNextStep()))
        // The doctor list always goes on to the notes.
        at(PacchettoType.VISITA, PICDestinations.RESULT_LIST_MEDICO)
        assertEquals(R.id.action_listaMediciPicFragment_to_noteFragment, id(nav.getNextStep()))
        at(PacchettoType.VISITA, PICDestinations.NOTE)
        assertEquals(R.id.action_noteFragment_to_riepilogoPICFragment, id(nav.getNextStep()))
    }

    @Test
    fun odontoiatricaFlow() {
        // For dental bookings a voucher skips the appointment and goes straight to the
        // beneficiary. Without one, the appointment comes first and the beneficiary after it.
        at(PacchettoType.ODONTOIATRICA, PICDestinations.SCELTA_PIC) { isVoucher.value = true }
        assertEquals(R.id.action_sceltaPicFragment_to_picBeneficiarioFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.SCELTA_PIC)
        assertEquals(R.id.action_sceltaPicFragment_to_appuntamentoFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.APPUNTAMENTO)
        assertEquals(R.id.action_appuntamentoFragment_to_picBeneficiarioFragment, id(nav.getNextStep()))
        // On the beneficiary screen the voucher decides between choosing services directly and
        // searching for a facility first.
        at(PacchettoType.ODONTOIATRICA, PICDestinations.SCELTA_BENEFICIARIO) { isVoucher.value = true }
        assertEquals(R.id.action_picBeneficiarioFragment_to_sceltaPrestazioneFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.SCELTA_BENEFICIARIO) { isVoucher.value = false }
        assertEquals(R.id.action_picBeneficiarioFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        // After the facility list, a voucher leads to the service cluster and no voucher to the
        // dental services choice; the map screen with a voucher matches the list.
        at(PacchettoType.ODONTOIATRICA, PICDestinations.RESULT_LIST) { isVoucher.value = true }
        assertEquals(R.id.action_listaStruttureFragment_to_prestazioneClusterFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.RESULT_LIST)
        assertEquals(R.id.action_listaStruttureFragment_to_sceltaPrestazioneOdontoiatricaFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.RESULT_LIST_MAP) { isVoucher.value = true }
        assertEquals(R.id.action_mapResultStruttureFragment_to_prestazioneClusterFragment, id(nav.getNextStep()))
        // The remaining dental screens form a fixed chain: cluster, then prestazioni danni, then
        // pathology documents, then notes.
        at(PacchettoType.ODONTOIATRICA, PICDestinations.PRESTAZIONI_DANNI)
        assertEquals(R.id.action_prestazioniDanniFragment_to_patologiaDocumentiFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.PATOLOGIA_DOCUMENTI)
        assertEquals(R.id.action_patologiaDocumentiFragment_to_noteFragment, id(nav.getNextStep()))
        at(PacchettoType.ODONTOIATRICA, PICDestinations.PRESTAZIONE_CLUSTER)
        assertEquals(R.id.action_prestazioneClusterFragment_to_prestazioniDanniFragment, id(nav.getNextStep()))
    }

    @Test
    fun lentiFlowRoutesOnEmissionType() {
        // Only the emission type string decides here: "AMBULATORIALE_LENTI" goes to the lens
        // services screen and "RIMBORSO" to the facility search.
        at(PacchettoType.LENTI, PICDestinations.SCELTA_BENEFICIARIO) { tipoEmissione.value = "AMBULATORIALE_LENTI" }
        assertEquals(R.id.action_picBeneficiarioFragment_to_prestazioneLentiFragment, id(nav.getNextStep()))
        at(PacchettoType.LENTI, PICDestinations.SCELTA_BENEFICIARIO) { tipoEmissione.value = "RIMBORSO" }
        assertEquals(R.id.action_picBeneficiarioFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        at(PacchettoType.LENTI, PICDestinations.PRESTAZIONI_LENTI)
        assertEquals(R.id.action_prestazioneLentiFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        // Lenses go from the facility list straight to the notes, with no services choice in
        // between.
        at(PacchettoType.LENTI, PICDestinations.RESULT_LIST)
        assertEquals(R.id.action_listaStruttureFragment_to_noteFragment, id(nav.getNextStep()))
    }

    @Test
    fun terapieFlowGoesThroughActiveTherapies() {
        // Therapies without a voucher go to the beneficiary and then to the list of active
        // therapies.
        at(PacchettoType.TERAPIE, PICDestinations.SCELTA_PIC) { isVoucher.value = false }
        assertEquals(R.id.action_sceltaPicFragment_to_picBeneficiarioFragment, id(nav.getNextStep()))
        at(PacchettoType.TERAPIE, PICDestinations.SCELTA_BENEFICIARIO)
        assertEquals(R.id.action_picBeneficiarioFragment_to_terapieFragment, id(nav.getNextStep()))
        // With no therapy selected the flow asks for image input. Once selectedTherapy holds one,
        // it goes straight to the notes.
        at(PacchettoType.TERAPIE, PICDestinations.ACTIVE_THERAPIES)
        assertEquals(R.id.action_terapieFragment_to_sceltaImageInputFragment, id(nav.getNextStep()))
        at(PacchettoType.TERAPIE, PICDestinations.ACTIVE_THERAPIES) {
            selectedTherapy.value = TherapyItemDomainModel(
                "EV-1", StrutturaSanitariaDomainModel(null, null, null, null, "CENTRO", null),
                "2026-11-02", "Fisioterapia", "CICLO_TERAPIA", "EXT-1"
            )
        }
        assertEquals(R.id.action_terapieFragment_to_noteFragment, id(nav.getNextStep()))
    }

    @Test
    fun campagnaFlowUsesThePackageLists() {
        at(PacchettoType.CAMPAGNA, PICDestinations.SCELTA_BENEFICIARIO)
        // The campaign beneficiary step gives null without a package list; with one, the action
        // carries it under "listaPacchetti".
        assertNull(nav.getNextStep())
        val toPackages = nav.getNextStep(listaPacchetti = listOf(pacchetto(emptyList())))!!
        assertEquals(R.id.action_picBeneficiarioFragment_to_pacchettiCampagnaFragment, toPackages.actionId)
        assertEquals(1, toPackages.arguments.getParcelableArray("listaPacchetti")!!.size)

        at(PacchettoType.CAMPAGNA, PICDestinations.PACCHETTI_CAMPAGNA)
        // From the package screen, no argument leads to the facility search, while a services list
        // leads to the campaign services screen instead.
        assertEquals(R.id.action_pacchettiCampagnaFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        val toServices = nav.getNextStep(listaPrestazioniPacchetto = listOf(servizio))!!
        assertEquals(R.id.action_pacchettiCampagnaFragment_to_prestazioneCampagneFragment, toServices.actionId)

        at(PacchettoType.CAMPAGNA, PICDestinations.RESULT_LIST)
        // A services list passed on the facility list leads to the multi-service screen even
        // though no pacchetto is stored.
        assertEquals(R.id.action_listaStruttureFragment_to_multiPrestazionePacchettoFragment,
            id(nav.getNextStep(listaPrestazioniPacchetto = listOf(servizio))))
        // Without a list argument the stored pacchetto decides: one with services goes to the
        // services choice, an empty one to the notes.
        at(PacchettoType.CAMPAGNA, PICDestinations.RESULT_LIST) { pacchetto.value = pacchetto(listOf(servizio)) }
        assertEquals(R.id.action_listaStruttureFragment_to_sceltaPrestazioneFragment, id(nav.getNextStep()))
        at(PacchettoType.CAMPAGNA, PICDestinations.RESULT_LIST) { pacchetto.value = pacchetto(emptyList()) }
        assertEquals(R.id.action_listaStruttureFragment_to_noteFragment, id(nav.getNextStep()))
        at(PacchettoType.CAMPAGNA, PICDestinations.PRESTAZIONI_PACCHETTO)
        // Package services lead back to the facility search, and the multi-service screen goes on
        // to the notes.
        assertEquals(R.id.action_prestazioniPacchettoFragment_to_ricercaStruttureFragment, id(nav.getNextStep()))
        at(PacchettoType.CAMPAGNA, PICDestinations.MULTIPRESTAZIONE_PACCHETTO)
        assertEquals(R.id.action_multiprestazionePacchettoFragment_to_noteFragment, id(nav.getNextStep()))
    }

    @Test
    fun theMapScreenTheDoctorSearchAndTheLensEntryRouteByTheirFlow() {
        at(PacchettoType.ODONTOIATRICA, PICDestinations.RESULT_LIST_MAP)
        // A dental booking with no voucher goes from the map to the dental services choice, as the
        // list does.
        assertEquals(R.id.action_mapResultStruttureFragment_to_sceltaPrestazioneOdontoiatricaFragment, id(nav.getNextStep()))
        at(PacchettoType.CAMPAGNA, PICDestinations.RESULT_LIST_MAP) { pacchetto.value = pacchetto(listOf(servizio)) }
        // The same campaign state routes two ways: a passed services list leads to the
        // multi-service screen, and no list to the services choice read from the stored pacchetto.
        assertEquals(R.id.action_mapResultStruttureFragment_to_multiPrestazionePacchettoFragment,
            id(nav.getNextStep(listaPrestazioniPacchetto = listOf(servizio))))
        assertEquals(R.id.action_mapResultStruttureFragment_to_sceltaPrestazioneFragment, id(nav.getNextStep()))
        at(PacchettoType.CAMPAGNA, PICDestinations.RESULT_LIST_MAP) { pacchetto.value = pacchetto(emptyList()) }
        // An empty stored pacchetto sends the map screen to the notes, as on the list.
        assertEquals(R.id.action_mapResultStruttureFragment_to_noteFragment, id(nav.getNextStep()))

        // The doctor search: the doctors found go to their list, none (skipped) to the notes.
        at(PacchettoType.VISITA, PICDestinations.RICERCA_MEDICO)
        // The doctors found travel under "lista", the same key the facility results use.
        val toDoctors = nav.getNextStep(listaStrutture = listOf(StrutturaResultDomainModel(null, null, null)))!!
        assertEquals(R.id.action_ricercaMediciPicFragment_to_listaMediciPicFragment, toDoctors.actionId)
        assertEquals(1, toDoctors.arguments.getParcelableArray("lista")!!.size)
        assertEquals(R.id.action_ricercaMediciPicFragment_to_noteFragment, id(nav.getNextStep()))

        // Lenses without voucher ask for the appointment, then for the beneficiary.
        at(PacchettoType.LENTI, PICDestinations.SCELTA_PIC) { isVoucher.value = false }
        assertEquals(R.id.action_sceltaPicFragment_to_appuntamentoFragment, id(nav.getNextStep()))
        at(PacchettoType.LENTI, PICDestinations.APPUNTAMENTO)
        assertEquals(R.id.action_appuntamentoFragment_to_picBeneficiarioFragment, id(nav.getNextStep()))
    }

    @Test
    fun typesWithoutAFlowGiveNoStep() {
        // Hospital stays have no flow here, and neither does a missing type; both return null
        // rather than throwing.
        at(PacchettoType.RICOVERO, PICDestinations.SCELTA_PIC)
        assertNull(nav.getNextStep())
        at(null, PICDestinations.SCELTA_PIC)
        assertNull(nav.getNextStep())
    }
}
