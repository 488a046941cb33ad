/*
 * Works out the next navigation action in a multi-screen flow by reading the shared state held in
 * PICData. getNextStep chooses a router from tipoPrestazione, and that router switches on
 * currentPosition to return a generated NavDirections. The routers only read picData values, so
 * the caller must first set currentPosition and flags such as isVoucher, isAppuntamento or
 * tipoEmissione. The caller also passes the lists for screens whose directions carry arguments. A
 * null result means no route applies and the caller has nothing to navigate to.
 */
package it.melvaro.citrus2.app.feature

import androidx.annotation.Keep
import androidx.navigation.NavDirections
import it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.AppuntamentoNavigation
import it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneDirections
import it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.SceltaImageInputDirections
import it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioFragmentDirections
import it.melvaro.citrus2.feature.note.presentation.note.NoteFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti.PatologiaDocumentiFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazione.PrestazioneFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster.PrestazioneClusterFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneOdontoiatrica.SceltaPrestazioneOdontoiatricaFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prescrizionePatologia.PrescrizionePatologiaFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.MultiprestazionePacchettoFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PacchettiCampagnaFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.PrestazioniPacchettoFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.PrestazioneLentiFragmentDirections
import it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.PrestazioniDanniActions
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaMediciPic.ListaMediciPicFragmentDirections
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureFragmentDirections
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture.MapResultStruttureFragmentDirections
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaMediciPic.RicercaMediciPicFragmentDirections
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture.RicercaStruttureFragmentDirections
import it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC.SceltaPicFragmentDirections
import it.melvaro.citrus2.feature.terapie.presentation.terapie.TherapyFragmentDirections
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PacchettoPrestazioneDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.utils.enums.PICDestinations
import timber.log.Timber

@Keep
class PICNavManager(private val picData: PICData) {

    /**
     * Routes the VISITA, DIAGNOSTICA and ESAMI_LABORATORIO types. The voucher path is SCELTA_PIC,
     * image input, prescription data, structure search and result list. The non-voucher path goes
     * through APPUNTAMENTO first, then either image input or PRESCRIZIONE_PATOLOGIA. From the
     * result list the flow can pass through service choice and an optional doctor search before
     * NOTE and the summary.
     */
    private fun getNextVisitaStep(listaStrutture: List<StrutturaResultDomainModel>?): NavDirections? {
        var action: NavDirections? = null

        // A null currentPosition matches no branch and falls to else, so the method returns null.
        // A value that is not a PICDestinations makes the cast throw ClassCastException.
        when(picData.currentPosition.value as PICDestinations?) {
            PICDestinations.SCELTA_PIC -> {
                // Only an explicit true counts as a voucher. A null isVoucher is treated like
                // false and routes to the appointment screen.
                action = if (picData.isVoucher.value == true) SceltaPicFragmentDirections.actionToSceltaImageInput()
                else SceltaPicFragmentDirections.actionToAppuntamento()
            }
            PICDestinations.APPUNTAMENTO -> {
                // A true isAppuntamento leads to image input. Both false and null lead to the
                // prescription/pathology screen.
                action = if (picData.isAppuntamento.value == true) AppuntamentoNavigation.toSceltaImageInput()
                else AppuntamentoNavigation.toPrescrizionePatologia()
            }
            PICDestinations.PRESCRIZIONE_PATOLOGIA -> {
                action = PrescrizionePatologiaFragmentDirections.toRicercaStrutture()
            }
            PICDestinations.IMAGE_INPUT -> {
                action = SceltaImageInputDirections.toDatiPrescrizione()
            }
            PICDestinations.DATI_PRESCRIZIONE -> {
                action = DatiPrescrizioneDirections.toRicercaStrutture()
            }
            PICDestinations.RICERCA_STRUTTURA -> {
                // The search results travel as a navigation argument array. With a null list,
                // action stays null and the caller does not move. An empty list still navigates,
                // with an empty array.
                listaStrutture?.let { strutture ->
                    action = RicercaStruttureFragmentDirections.actionToListaStruttureFragment(strutture.toTypedArray())
                }
            }
            PICDestinations.RESULT_LIST -> {
                // Example: VISITA with isAppuntamento false goes to service choice. VISITA with
                // isAppuntamento null goes to notes, because only an explicit false selects
                // service choice. ESAMI_LABORATORIO always goes to service choice, whatever the
                // flag.
                val type = picData.tipoPrestazione.value as PacchettoType?
                action =
                    if (type == PacchettoType.VISITA || type == PacchettoType.DIAGNOSTICA) {
                        if (picData.isAppuntamento.value == false) {
                            ListaStruttureFragmentDirections.actionListaStruttureFragmentToSceltaPrestazioneFragment()
                        } else {
                            ListaStruttureFragmentDirections.actionListaStruttureFragmentToNoteFragment()
                        }
                    } else if (type == PacchettoType.ESAMI_LABORATORIO) {
                        ListaStruttureFragmentDirections.actionListaStruttureFragmentToSceltaPrestazioneFragment()
                    } else {
                        ListaStruttureFragmentDirections.actionListaStruttureFragmentToNoteFragment()
                    }
            }
            PICDestinations.RESULT_LIST_MAP -> {
                // This branch mirrors RESULT_LIST using the map screen's own directions. A change
                // to one branch's rules has to be repeated in the other to keep list and map
                // consistent.
                val type = picData.tipoPrestazione.value as PacchettoType?
                action =
                    if (type == PacchettoType.VISITA || type == PacchettoType.DIAGNOSTICA) {
                        if (picData.isAppuntamento.value == false) {
                            MapResultStruttureFragmentDirections.actionToSceltaPrestazioneFragment()
                        } else {
                            MapResultStruttureFragmentDirections.actionToNoteFragment()
                        }
                    } else if (type == PacchettoType.ESAMI_LABORATORIO) {
                        MapResultStruttureFragmentDirections.actionToSceltaPrestazioneFragment()
                    } else {
                        MapResultStruttureFragmentDirections.actionToNoteFragment()
                    }
            }
            PICDestinations.SCELTA_PRESTAZIONE -> {
                val listPrest = picData.prestazione.value
                // Only the first service's doctor is checked. An empty, non-null list makes
                // first() throw NoSuchElementException, so prestazione must be null or non-empty
                // when this position is reached.
                val medicoPrest = listPrest?.first()?.medico
                // All three must hold for the doctor search: isVoucher exactly false (null counts
                // as not false), no doctor name (null, empty or whitespace only), and type VISITA
                // or DIAGNOSTICA. ESAMI_LABORATORIO always gets the default route here.
                action = if (picData.isVoucher.value == false && (medicoPrest.isNullOrBlank()) && (picData.tipoPrestazione.value == PacchettoType.VISITA || picData.tipoPrestazione.value == PacchettoType.DIAGNOSTICA)) {
                    PrestazioneFragmentDirections.toRicercaMediciPic()
                } else {
                    PrestazioneFragmentDirections.toNote()
                }
            }
            PICDestinations.RICERCA_MEDICO -> {
                // Doctors found go to their list; no list (the skip button) goes on without one.
                action = listaStrutture?.let { RicercaMediciPicFragmentDirections.actionToListaMedici(it.toTypedArray()) }
                    ?: RicercaMediciPicFragmentDirections.actionToNotes()
            }
            PICDestinations.RESULT_LIST_MEDICO -> {
                action = ListaMediciPicFragmentDirections.actionToNoteFragment()
            }
            // Every router sends NOTE to the same summary action, which makes the summary the last
            // step reached through this class.
            PICDestinations.NOTE -> {
                action = NoteFragmentDirections.getActionToRiepilogo()
            }
            else -> {}
        }

        // Null unless a branch assigned an action.
        return action
    }

    /**
     * Routes the ODONTOIATRICA type. Both paths pass through beneficiary choice. The voucher path
     * then goes to service choice, structure search, result list and the cluster screen; the
     * cluster either ends at notes or continues through PRESTAZIONI_DANNI and PATOLOGIA_DOCUMENTI.
     * The non-voucher path goes appointment, beneficiary, structure search, result list, then the
     * dental service screen and notes.
     */
    private fun getNextOdontoiatricaStep(listaStrutture: List<StrutturaResultDomainModel>?): NavDirections? {
        var action: NavDirections? = null

        when(picData.currentPosition.value as PICDestinations?) {
            PICDestinations.SCELTA_PIC -> {
                action = if (picData.isVoucher.value == true) SceltaPicFragmentDirections.actionToPicBeneficiario()
                else SceltaPicFragmentDirections.actionToAppuntamento()
            }
            PICDestinations.APPUNTAMENTO -> {
                // Unlike the visit router, the appointment screen here always goes to beneficiary
                // choice, whatever isAppuntamento holds.
                action = AppuntamentoNavigation.toPicBeneficiario()
            }
            PICDestinations.RICERCA_STRUTTURA -> {
                listaStrutture?.let { strutture ->
                    action = RicercaStruttureFragmentDirections.actionToListaStruttureFragment(strutture.toTypedArray())
                }
            }
            PICDestinations.RESULT_LIST -> {
                // A true isVoucher routes to the cluster screen. False or null routes to the
                // dental service choice.
                action = if (picData.isVoucher.value == true) {
                    ListaStruttureFragmentDirections.actionListaStruttureFragmentToPrestazioneClusterFragment()
                } else {
                    ListaStruttureFragmentDirections.actionListaStruttureFragmentToSceltaPrestazioneOdontoiatricaFragment()
                }
            }
            PICDestinations.RESULT_LIST_MAP -> {
                action = if (picData.isVoucher.value == true) {
                    MapResultStruttureFragmentDirections.actionToPrestazioneClusterFragment()
                } else {
                    MapResultStruttureFragmentDirections.actionToSceltaPrestazioneOdontoiatricaFragment()
                }
            }
            PICDestinations.SCELTA_PRESTAZIONE -> {
                // In this router the service choice comes before the structure search, so it leads
                // to the search rather than to notes.
                action = PrestazioneFragmentDirections.toRicercaStrutture()
            }
            PICDestinations.NOTE -> {
                action = NoteFragmentDirections.getActionToRiepilogo()
            }
            PICDestinations.SCELTA_BENEFICIARIO -> {
                action = if (picData.isVoucher.value == true) PicBeneficiarioFragmentDirections.actionPicBeneficiarioFragmentToSceltaPrestazioneFragment()
                else PicBeneficiarioFragmentDirections.actionPicBeneficiarioFragmentToRicercaStruttureFragment()
            }
            PICDestinations.SCELTA_PRESTAZIONE_ODONTOIATRICA -> {
                action = SceltaPrestazioneOdontoiatricaFragmentDirections.actionToNote()
            }
            PICDestinations.PRESTAZIONE_CLUSTER -> {
                // This is null when prestazioneCluster is null or its description is null.
                val descriptionScelta = picData.prestazioneCluster.value?.descPrestazioneClinica
                // String?.equals with ignoreCase matches "altro" in any letter case; a null
                // description compares false, so a missing cluster goes to the treatment plan.
                action = if (descriptionScelta.equals("altro", ignoreCase = true)) {
                    PrestazioneClusterFragmentDirections.actionToNote()
                } else {
                    PrestazioneClusterFragmentDirections.actionToPrestazioniDanni()
                }
            }
            PICDestinations.PRESTAZIONI_DANNI -> {
                // The damage screen is followed by PATOLOGIA_DOCUMENTI, which then leads to NOTE.
                action = PrestazioniDanniActions.toPatologiaDocumenti()
            }
            PICDestinations.PATOLOGIA_DOCUMENTI -> {
                action = PatologiaDocumentiFragmentDirections.actionToNote()
            }
            else -> {}
        }

        return action
    }

    /**
     * Routes the LENTI type. When tipoEmissione is exactly AMBULATORIALE_LENTI, the flow goes
     * beneficiary, lens service, structure search, result list and notes. Any other value goes
     * from beneficiary straight to structure search. From either result screen the flow always
     * goes to notes.
     */
    private fun getNextLentiStep(listaStrutture: List<StrutturaResultDomainModel>?): NavDirections? {
        var action: NavDirections? = null

        when(picData.currentPosition.value as PICDestinations?) {
            PICDestinations.SCELTA_PIC -> {
                action = if (picData.isVoucher.value == true) SceltaPicFragmentDirections.actionToPicBeneficiario()
                else SceltaPicFragmentDirections.actionToAppuntamento()
            }
            PICDestinations.APPUNTAMENTO -> {
                action = AppuntamentoNavigation.toPicBeneficiario()
            }
            PICDestinations.RICERCA_STRUTTURA -> {
                listaStrutture?.let { strutture ->
                    action = RicercaStruttureFragmentDirections.actionToListaStruttureFragment(strutture.toTypedArray())
                }
            }

            PICDestinations.RESULT_LIST -> {
                action = ListaStruttureFragmentDirections.actionListaStruttureFragmentToNoteFragment()
            }
            PICDestinations.RESULT_LIST_MAP -> {
                action = MapResultStruttureFragmentDirections.actionToNoteFragment()
            }
            PICDestinations.SCELTA_PRESTAZIONE -> {
                // Exact, case-sensitive match; a null or any other emission type goes to the
                // diagnosis and documents screen.
                action = if (picData.tipoEmissione.value == "AMBULATORIALE_LENTI") {
                    PrestazioneFragmentDirections.toNote()
                } else {
                    PrestazioneFragmentDirections.toPatologiaDocumenti()
                }
            }
            PICDestinations.NOTE -> {
                action = NoteFragmentDirections.getActionToRiepilogo()
            }
            PICDestinations.SCELTA_BENEFICIARIO -> {
                // This uses the same exact string match as the SCELTA_PRESTAZIONE branch. A null
                // tipoEmissione goes to the structure search.
                action = if (picData.tipoEmissione.value == "AMBULATORIALE_LENTI") PicBeneficiarioFragmentDirections.actionPicBeneficiarioFragmentToPrestazioneLentiFragment()
                else PicBeneficiarioFragmentDirections.actionPicBeneficiarioFragmentToRicercaStruttureFragment()
            }
            PICDestinations.PATOLOGIA_DOCUMENTI -> {
                action = PatologiaDocumentiFragmentDirections.actionToNote()
            }
            PICDestinations.PRESTAZIONI_LENTI -> {
                // The lens service screen comes before the structure search, unlike the visit
                // flow.
                action = PrestazioneLentiFragmentDirections.actionToRicercaStrutture()
            }
            else -> {}
        }
        return action
    }

    /**
     * Routes the TERAPIE type. No voucher or appointment flag is read here: SCELTA_PIC always
     * leads to beneficiary choice, and beneficiary choice always leads to the therapies screen.
     * Positions outside this when, including APPUNTAMENTO, give null.
     */
    private fun getNextTerapieStep(listaStrutture: List<StrutturaResultDomainModel>?): NavDirections? {
        var action: NavDirections? = null

        when (picData.currentPosition.value as PICDestinations?) {
            PICDestinations.SCELTA_PIC -> {
                action = SceltaPicFragmentDirections.actionToPicBeneficiario()
            }
            PICDestinations.ACTIVE_THERAPIES -> {
                // With no therapy selected, the flow continues through image input, prescription
                // data, structure search and result list to notes. With a selected therapy it
                // jumps straight to notes.
                action = if (picData.selectedTherapy.value == null)
                    TherapyFragmentDirections.actionToSceltaImageInputFragment()
                else
                    TherapyFragmentDirections.actionToNoteFragment()
            }
            PICDestinations.IMAGE_INPUT -> {
                action = SceltaImageInputDirections.toDatiPrescrizione()
            }
            PICDestinations.DATI_PRESCRIZIONE -> {
                action = DatiPrescrizioneDirections.toRicercaStrutture()
            }
            PICDestinations.RICERCA_STRUTTURA -> {
                listaStrutture?.let { strutture ->
                    action = RicercaStruttureFragmentDirections.actionToListaStruttureFragment(strutture.toTypedArray())
                }
            }
            PICDestinations.RESULT_LIST -> {
                action = ListaStruttureFragmentDirections.actionListaStruttureFragmentToNoteFragment()
            }
            PICDestinations.RESULT_LIST_MAP -> {
                action = MapResultStruttureFragmentDirections.actionToNoteFragment()
            }
            PICDestinations.SCELTA_PRESTAZIONE -> {
                action = PrestazioneFragmentDirections.toNote()
            }
            PICDestinations.NOTE -> {
                action = NoteFragmentDirections.getActionToRiepilogo()
            }
            PICDestinations.SCELTA_BENEFICIARIO -> {
                action = PicBeneficiarioFragmentDirections.actionPicBeneficiarioFragmentToTerapieFragment()
            }
            else -> {}
        }
        return action
    }

    /**
     * Routes the CAMPAGNA type and is the only router that uses the package lists. listaPacchetti
     * feeds the beneficiary step. listaPrestazioniPacchetto decides between the multi-service
     * screen and the package-services screen.
     */
    private fun getNextCampagnaStep(
        listaStrutture: List<StrutturaResultDomainModel>?,
        listaPacchetti: List<PacchettoDomainModel>?,
        listaPrestazioniPacchetto: List<PacchettoPrestazioneDomainModel>? = null
    ): NavDirections? {
        var action: NavDirections? = null

        when(picData.currentPosition.value as PICDestinations?) {
            PICDestinations.SCELTA_PIC -> {
                action = if (picData.isVoucher.value == true) SceltaPicFragmentDirections.actionToPicBeneficiario()
                else SceltaPicFragmentDirections.actionToAppuntamento()
            }
            PICDestinations.APPUNTAMENTO -> {
                action = AppuntamentoNavigation.toPicBeneficiario()
            }
            PICDestinations.RICERCA_STRUTTURA -> {
                listaStrutture?.let { strutture ->
                    action = RicercaStruttureFragmentDirections.actionToListaStruttureFragment(strutture.toTypedArray())
                }
            }
            PICDestinations.RESULT_LIST -> {
                // Priority order: a non-empty listaPrestazioniPacchetto from the caller wins and
                // goes to the multi-service screen. Otherwise, the selected package's own
                // prestazioni are checked. Example: the caller passes emptyList and the package
                // holds two services, so the flow goes to service choice; with neither list filled
                // it goes to notes.
                if (listaPrestazioniPacchetto.isNullOrEmpty()) {
                    val listPrest = picData.pacchetto.value?.prestazioni
                    action = if (listPrest.isNullOrEmpty()) {
                        ListaStruttureFragmentDirections.actionListaStruttureFragmentToNoteFragment()
                    } else {
                        ListaStruttureFragmentDirections.actionListaStruttureFragmentToSceltaPrestazioneFragment()
                    }
                } else {
                    action = ListaStruttureFragmentDirections.actionListaStruttureFragmentToMultiPrestazionePacchettoFragment()
                }
            }
            PICDestinations.RESULT_LIST_MAP -> {
                // This is the same three-way decision as RESULT_LIST, using the map screen's
                // directions.
                if (listaPrestazioniPacchetto.isNullOrEmpty()) {
                    val listPrest = picData.pacchetto.value?.prestazioni
                    action = if (listPrest.isNullOrEmpty()) {
                        MapResultStruttureFragmentDirections.actionToNoteFragment()
                    } else {
                        MapResultStruttureFragmentDirections.actionToSceltaPrestazioneFragment()
                    }
                } else {
                    action = MapResultStruttureFragmentDirections.actionToMultiPrestazionePacchettoFragment()
                }
            }
            PICDestinations.SCELTA_PRESTAZIONE -> {
                action = PrestazioneFragmentDirections.toNote()
            }
            PICDestinations.PACCHETTI_CAMPAGNA -> {
                // isNullOrEmpty carries a Kotlin contract, so in the else branch the list is
                // smart-cast to non-null before toTypedArray. With no services, the package screen
                // skips ahead to structure search.
                action = if (listaPrestazioniPacchetto.isNullOrEmpty())
                    PacchettiCampagnaFragmentDirections.actionPacchettiCampagnaFragmentToRicercaStruttureFragment()
                else
                    PacchettiCampagnaFragmentDirections.actionToPrestazioneCampagneFragment(listaPrestazioniPacchetto.toTypedArray())
            }
            PICDestinations.PRESTAZIONI_PACCHETTO -> {
                // After the package's services have been shown, the flow continues to the
                // structure search.
                action = PrestazioniPacchettoFragmentDirections.actionPrestazioniPacchettoFragmentToRicercaStruttureFragment()
            }
            PICDestinations.MULTIPRESTAZIONE_PACCHETTO -> {
                action = MultiprestazionePacchettoFragmentDirections.toNoteFragment()
            }
            PICDestinations.NOTE -> {
                action = NoteFragmentDirections.getActionToRiepilogo()
            }
            PICDestinations.SCELTA_BENEFICIARIO -> {
                // With a null listaPacchetti, action stays null and the caller does not move. An
                // empty list still navigates, with an empty array.
                if (listaPacchetti != null) {
                    action = PicBeneficiarioFragmentDirections.actionPicBeneficiarioFragmentToPacchettiCampagnaFragment(listaPacchetti.toTypedArray())
                }
            }
            else -> {}
        }
        return action
    }

    /**
     * All parameters default to null, so a caller passes only what its current screen needs. For
     * example, the structure search screen passes listaStrutture. The two package lists are read
     * only for the CAMPAGNA type and ignored otherwise.
     */
    fun getNextStep(
        listaStrutture: List<StrutturaResultDomainModel>? = null,
        listaPacchetti: List<PacchettoDomainModel>? = null,
        listaPrestazioniPacchetto: List<PacchettoPrestazioneDomainModel>? = null
    ): NavDirections? {
        var action: NavDirections? = null

        // A null tipoPrestazione, or a type with no router, falls to else. The call then logs and
        // returns null, so the caller stays on its current screen.
        when (picData.tipoPrestazione.value as PacchettoType?) {
            PacchettoType.VISITA,
            PacchettoType.DIAGNOSTICA,
            PacchettoType.ESAMI_LABORATORIO -> {
                action = getNextVisitaStep(listaStrutture)
            }
            PacchettoType.ODONTOIATRICA -> {
                action = getNextOdontoiatricaStep(listaStrutture)
            }
            PacchettoType.TERAPIE -> {
                action = getNextTerapieStep(listaStrutture)
            }
            PacchettoType.LENTI -> {
                action = getNextLentiStep(listaStrutture)
            }
            PacchettoType.CAMPAGNA -> {
                action = getNextCampagnaStep(listaStrutture, listaPacchetti, listaPrestazioniPacchetto)
            }
            else -> {
                // This logs at debug level through Timber. When tipoPrestazione is null, the safe
                // call passes null, which the %s format prints as "null".
                Timber.d("opzione non attivata: %s", picData.tipoPrestazione.value?.name)
            }
        }

        // This is the chosen router's result, or null when no router ran.
        return action
    }
}
