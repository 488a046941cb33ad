package it.melvaro.citrus2.feature.riepilogo.domain.usecase

import arrow.core.Either
import com.google.gson.Gson
import it.melvaro.citrus2.feature.riepilogo.domain.model.DDRMultipartDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.model.DeviceRequestDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.model.PICMultiPartDomainModel
import it.melvaro.citrus2.feature.riepilogo.domain.repository.RiepilogoRepository
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.DeviceBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.HandledGenericI18NErrorMessage
import it.melvaro.citrus2.library.base.domain.model.contesto.MedicoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.toDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceModel
import it.melvaro.citrus2.library.utils.camera.model.TraceRequestDomainModel
import it.melvaro.citrus2.library.utils.camera.model.TraceResponseDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.Locale

/**
 * The repository comes from a function that is invoked on every call, so each request uses
 * whatever instance the function returns at that moment rather than one captured at construction.
 */
class RiepilogoUseCase(private val riepilogoRepository: () -> RiepilogoRepository) {
    /**
     * Sends the PICData as a multipart form whose JSON part is named "pic". The builder
     * dereferences isVoucher with !!, so that value must be set before calling or building throws.
     */
    suspend fun sendPIC(picData: PICData, authState: AuthState): Either<HandledGenericErrorMessage, PICDomainModel> =
        riepilogoRepository.invoke()
            .sendPIC(PICMultiPartDomainModel(multipartBody = buildPicMultipart(picData, authState)))

    /**
     * Same input as sendPIC, but built by buildPraticaMultipart. Its JSON part is named "pratica"
     * and carries danni and motivation arrays, not the flat prestazioneList.
     */
    suspend fun sendPICV2(picData: PICData, authState: AuthState): Either<HandledGenericErrorMessage, PICDomainModel> =
        riepilogoRepository.invoke()
            .sendPICV2(PICMultiPartDomainModel(multipartBody = buildPraticaMultipart(picData, authState)))

    /**
     * Builds a multipart with a "ddr" JSON part followed by every document path found under the
     * DDR's prestazioni, then hands it to the repository.
     */
    suspend fun sendDDR(ddr: DDRBin): Either<HandledGenericErrorMessage, DDRDomainModel> =
        riepilogoRepository.invoke()
            .sendDDR(DDRMultipartDomainModel(multipartBody = buildDdrMultipart(ddr)))

    suspend fun sendRequestDevice(deviceBin: DeviceBin): Either<HandledGenericErrorMessage, PICDomainModel> =
        riepilogoRepository.invoke()
            .sendRequestDevice(DeviceRequestDomainModel(request = buildDeviceRequestBody(deviceBin)))
            .map { it.toDomainModel() }

    /**
     * Uploads one image part and one Gson-serialized trace part together. Its error type is the
     * I18N variant, unlike the other calls.
     */
    suspend fun trace(file: File, traceRequest: TraceModel): Either<HandledGenericI18NErrorMessage, TraceResponseDomainModel> =
        riepilogoRepository.invoke()
            .traceActivities(TraceRequestDomainModel(filePart = buildImagePart(file), tracePart = buildTracePart(traceRequest)))

    /*  ---------------- MULTIPART PIC ----------------  */
    private fun buildPicMultipart(p: PICData, authState: AuthState): MultipartBody {
        // FORM sets the multipart/form-data type that the named parts below depend on.
        val mb = MultipartBody.Builder().setType(MultipartBody.FORM)


        // JSONObject.put with a null value removes the key, so every field below whose source is
        // null is left out of the payload instead of being sent as null.
        val root = JSONObject().apply {
            put("cognomeBeneficiario", p.beneficiario.value?.denCognome)
            put("nomeBeneficiario", p.beneficiario.value?.denNome)
            put("legameParentela", p.beneficiarioParentela.value)
            // SE VOUCHER INVIA LA DATA DI SCADENZA
            if (p.isVoucher.value!!) {
                // Voucher requests get an expiry equal to the moment of building, formatted
                // year-first. Non-voucher requests have no such field.
                put("dataScadenzaErogazione", CommonTypeUtils.transformDateToPresentationYearFirst(Date()))
            }
            // Only four package types produce a tipologia code here. Any other type, or a null
            // value, leaves the key out.
            when (p.tipoPrestazione.value) {
                PacchettoType.TERAPIE -> put("tipologia", "AMBULATORIALE_TERAPIE")
                PacchettoType.ESAMI_LABORATORIO -> put("tipologia", "AMBULATORIALE_ESAMI_LABORATORIO")
                PacchettoType.VISITA -> put("tipologia", "VI")
                PacchettoType.DIAGNOSTICA -> put("tipologia", "AC")
                else -> {}
            }
            put("noteAppuntamento", p.note.value)
            // A Boolean flag is sent as the text "true" or "false"; when it is null the key is
            // dropped.
            put("flagIntegrazione", p.isIntegrazione.value?.toString())
            // The match is exact and case-sensitive here, unlike the ignoreCase match in
            // buildPraticaMultipart. Any other value, null included, adds no confirmation fields.
            when (p.confermaMessageType.value) {
                "mail" -> {
                    put("tipoMessaggioConferma", "MAIL")
                    // The beneficiary's address is used first, and the logged-in user's only when
                    // the beneficiary's is null. A blank address trims to an empty string, which
                    // is not null, so the fallback is skipped.
                    put("emailConferma", p.beneficiario.value?.denEmail?.trim()
                        ?: authState.contestoUtente.value?.nominativo?.denEmail?.trim())
                }

                "cell" -> {
                    put("tipoMessaggioConferma", "CELL")
                    // Same fallback rule as the mail case, applied to the mobile number.
                    put("cellulareConferma", p.beneficiario.value?.denCellulare?.trim()
                        ?: authState.contestoUtente.value?.nominativo?.denCellulare?.trim())
                }
            }
            // A selected therapy and an appointment description are mutually exclusive: with a
            // therapy only cicloIscritto is written, otherwise only the appointment, prescription
            // and facility fields.
            if (p.selectedTherapy.value != null)
                // The nested objects are always created, so a therapy with null facility data
                // still sends an empty strutturaSanitariaExtID object.
                put("cicloIscritto", JSONObject().apply {
                    put("dataRichiesta", p.selectedTherapy.value?.dataRichiesta)
                    put("tipoEvento", p.selectedTherapy.value?.tipoEvento)
                    put("strutturaSanitariaExtID", JSONObject().apply {
                        put("codiceNominativo", p.selectedTherapy.value?.strutturaSanitariaExtID?.codiceNominativo)
                        put("codiceNetwork", p.selectedTherapy.value?.strutturaSanitariaExtID?.codiceNetwork)
                        put("codiceSede", p.selectedTherapy.value?.strutturaSanitariaExtID?.codiceSede)
                        put("tipoIstituzione", p.selectedTherapy.value?.strutturaSanitariaExtID?.tipoIstituzione)
                        put("ragioneSociale", p.selectedTherapy.value?.strutturaSanitariaExtID?.ragioneSociale)
                    })
                    put("prestazioneMedica", JSONObject().apply {
                        put("descrizione", p.selectedTherapy.value?.prestazioneMedica)
                    })
                    put("eventoID", JSONObject().apply {
                        put("id", p.selectedTherapy.value?.eventoID)
                    })
                })
            else {
                // A fixed date and a preferred interval are both read. Each is formatted
                // year-first and omitted when absent.
                put("dataAppuntamento", p.appuntamentoData.value?.let { CommonTypeUtils.transformDateToPresentationYearFirst(it) })
                put("dataInizioPreferenzaAppuntamento", p.appuntamentoDateIntervallo.value?.first?.let { CommonTypeUtils.transformDateToPresentationYearFirst(it) })
                put("dataFinePreferenzaAppuntamento", p.appuntamentoDateIntervallo.value?.second?.let { CommonTypeUtils.transformDateToPresentationYearFirst(it) })
                put("oraAppuntamento", p.appuntamentoOrario.value)
                put("sottoTipologia", p.prestazioneSeguito.value)
                // The facility object is added only when a sede is selected; an absent sede drops
                // the key altogether.
                p.sedeStruttura.value?.let { sede ->
                    put("struttura", JSONObject().apply {
                        put("codiceSede", sede.codice)
                        put("codNominativo", sede.codiceStruttura)
                        put("codConvenzione", sede.codiceContratto)
                    })
                }
                // The doctor's surname and name come from splitMedicoName, so a free-text doctor
                // name is split at its last space before it is sent.
                p.medicoStruttura.value?.let { medico ->
                    put("medico", JSONObject().apply { val nomeCognome = medico.splitMedicoName();put("cognome", nomeCognome.first);put("nome", nomeCognome.second) })
                }
                // Each service becomes an object with its texts uppercased under the Italian
                // locale. takeIf turns an empty array into null, so when no services are selected
                // the key is removed rather than sent as [].
                put("prestazioneList", JSONArray().apply {
                    p.prestazione.value?.forEach { prestazione -> put(JSONObject().apply { put("descrizione", prestazione.prestazioneStrutturaSanitaria?.uppercase(Locale.ITALIAN));put("denominazione", prestazione.prestazione?.uppercase(Locale.ITALIAN));put("convenzione", prestazione.codiceContratto);put("codice", prestazione.codicePrestazione) }) }
                }.takeIf { arr -> arr.length() > 0 })
                put("prescrizionePrestazione", p.prestazioneDigitata.value?.uppercase(Locale.ITALIAN))
                put("prescrizione", p.diagnosi.value?.uppercase(Locale.ITALIAN))
                put("dataPrescrizione", CommonTypeUtils.transformDateToPresentationYearFirst(p.data.value))
                put("medicoPrescrizione", p.medicoPrescrizione.value)
                put("numeroPrescrizione", p.numPrescrizione.value)
                // The OCR outcome "OK_FIX" is sent as "FIX"; every other outcome, and null, passes
                // through unchanged.
                put("esitoOcr", if (p.traceOCR.value?.esito == "OK_FIX") "FIX" else p.traceOCR.value?.esito)
            }

        }
        // The JSON part has no filename and an application/json content type, so it is sent as a
        // field, not as an upload.
        mb.addFormDataPart("pic", null, root.toString()
            .toRequestBody("application/json".toMediaType()))

        // i documenti si allegano solo se non è selezionata una terapia
        if (p.selectedTherapy.value == null) {
            // Anything not ending in ".pdf" (checked case-insensitively) is labeled JPEG. For
            // example, a ".PDF" path at index 1 becomes file_1 "prescrizione_1.pdf", while a
            // ".png" path becomes "prescrizione_1.jpg" with image/jpeg.
            p.listaDocumenti.value?.forEachIndexed { idx, path ->
                val isImage = !path.lowercase(Locale.ITALIAN).endsWith(".pdf")
                mb.addPart(
                    MultipartBody.Part.createFormData(
                        name = "file_$idx",
                        filename = if (isImage) "prescrizione_$idx.jpg" else "prescrizione_$idx.pdf",
                        body = File(path)
                            .asRequestBody(
                                (if (isImage) "image/jpeg" else "application/pdf")
                                .toMediaType()
                            )
                    )
                )
                // Each document adds three parts that share its index: the file itself, its name,
                // and its document type.
                mb.addFormDataPart("file_name_$idx", if (isImage) "prescrizione_$idx.jpg" else "prescrizione_$idx.pdf")
                // In this builder every attached document is typed as a medical prescription.
                mb.addFormDataPart("tipo_documento_$idx", "PRESCRIZIONE_MEDICA")
            }
        }

        // With a therapy selected the body holds only the "pic" JSON part.
        return mb.build()
    }

    /*  ---------------- MULTIPART DDR ----------------  */
    private fun buildDdrMultipart(ddr: DDRBin): MultipartBody {
        // Same multipart layout as the PIC builders: one JSON part, then the document files.
        val mb = MultipartBody.Builder().setType(MultipartBody.FORM)

        // The top-level fields use the same null-omission rule; the email is trimmed, the other
        // contact fields are sent as entered.
        val ddrJson = JSONObject().apply {
            put("cognomeBeneficiario", ddr.beneficiario.value?.denCognome)
            put("nomeBeneficiario", ddr.beneficiario.value?.denNome)
            put("legameParentela", ddr.legameParentela.value)
            put("indirizzo", ddr.indirizzo.value)
            put("cap", ddr.cap.value)
            put("localita", ddr.localita.value)
            put("provincia", ddr.provincia.value)
            put("email", ddr.email.value?.trim())
            put("telefono", ddr.telefono.value)
            put("iban", ddr.iban.value)
            put("intestatarioIban", ddr.intestatarioIban.value)
            // The integrazione value is written as-is, whereas the PIC builders convert their flag
            // to a String.
            put("flagIntegrazione", ddr.integrazione.value)
            put("prestazioni", JSONArray().apply {
                ddr.prestazioni.value?.forEach { p ->
                    put(JSONObject().apply {
                        // Every entry in prestazioni must carry a non-null prestazione; a null one
                        // throws here and aborts the whole build.
                        val capitolo = p.prestazione!!

                        // Each invoice field is written only when present. Amounts are sent as
                        // text, the stamp duty goes under "importoBollo" and codPrescrizione under
                        // "codPatologia".
                        capitolo.codice?.let { put("codice", it) }
                        capitolo.numeroFattura?.let { put("numeroFattura", it) }
                        capitolo.importo?.let { put("importo", it.toString()) }
                        capitolo.impBollo?.let { put("importoBollo", it.toString()) }
                        capitolo.dataFattura?.let {
                            put("dataFattura", CommonTypeUtils.transformDateToPresentationYearFirst(it))
                        }
                        capitolo.ente?.let { put("ente", it) }
                        capitolo.partitaIva?.let {
                            put("partitaIva", it)
                        }
                        capitolo.codPrescrizione?.let { put("codPatologia", it) }
                        capitolo.prescrizione?.let { put("prescrizione", it) }
                    })
                }
            })
        }
        mb.addFormDataPart(
            "ddr",
            null,
            ddrJson.toString()
                .toRequestBody("application/json".toMediaType())
        )

        // documenti
        var numDocumento = 0
        // Documents from all prestazioni go into one flat sequence. A document without a percorso
        // is skipped by return@forEachIndexed, which acts like continue. numDocumento counts only
        // the documents actually attached, so it is 1-based and runs across damages. For example,
        // damage 0 with documents A and B plus damage 1 with C gives indexes 1, 2 and 3 and
        // descriptions "A - Danno 1", "B - Danno 1" and "C - Danno 2".
        ddr.prestazioni.value?.forEachIndexed { prestazioneIdx, p ->
            p.documenti?.forEachIndexed { _, doc ->
                val filePath = doc.percorso ?: return@forEachIndexed
                // Debug log of the path being attached.
                Timber.d("percorso file ====== $filePath")
                // The counter is incremented before use, so the first attached document gets index
                // 1.
                numDocumento++
                val isImage = !filePath.lowercase(Locale.ITALIAN).endsWith(".pdf")
                // Every file uses the same part name "file" and no filename, so the files are told
                // apart only by their order and by the index in the file_meta part that follows
                // each one.
                mb.addPart(
                    MultipartBody.Part.createFormData("file", null,
                        File(filePath).asRequestBody(
                            (if (isImage) "image/jpeg" else "application/pdf").toMediaType()
                        )
                    )
                )

                // Damage numbers are shown 1-based, so prestazioneIdx 0 becomes "Danno 1". The
                // same text is also written into file_meta.
                val docSuffix = "${doc.description} - Danno ${prestazioneIdx + 1}"
                val fileMetaJson = JSONObject().apply {
                    put("description", doc.description + " - Danno " + (prestazioneIdx + 1))
                    put("index", numDocumento)
                }

                Timber.d("fileMeta ===== $fileMetaJson")
                // After each file come its file_name text part and its file_meta JSON part, so the
                // parts run in groups of three, one group per document.
                mb
                    .addFormDataPart("file_name", docSuffix)
                    .addFormDataPart("file_meta", null,
                        fileMetaJson.toString().toRequestBody("application/json".toMediaType()))

            }
        }

        return mb.build()
    }


    /*  ---------------- MULTIPART PRATICA ----------------  */
    private fun buildPraticaMultipart(p: PICData, authState: AuthState): MultipartBody {
        // The JSON payload for the newer submission is built here. Beyond the PIC fields it adds
        // fiscal codes, the reimbursement holder, a danni array and a list of correction reasons.
        val mb = MultipartBody.Builder().setType(MultipartBody.FORM)

        /*  ---------- JSON PAYLOAD ----------  */
        val root = JSONObject().apply {

            // -------------------- beneficiario --------------------
            put("cognomeBeneficiario", p.beneficiario.value?.denCognome)
            // Beneficiary contact fields are sent untrimmed here; only the confirmation fields
            // below are trimmed.
            put("nomeBeneficiario", p.beneficiario.value?.denNome)
            put("codiceFiscaleBeneficiario", p.beneficiario.value?.codFiscale)
            put("legameParentela", p.beneficiarioParentela.value)
            put("email", p.beneficiario.value?.denEmail)
            put("telefono", p.beneficiario.value?.denCellulare)

            // Fields for the household head and the reimbursement beneficiary are all taken from
            // the logged-in user. If there is no user context, all four are omitted.
            authState.contestoUtente.value?.let { contestoUtente ->
                put("codiceFiscaleCaponucleo", contestoUtente.nominativo?.codFiscale)
                put("cognomeBeneficiarioRimborso", contestoUtente.nominativo?.denCognome)
                put("nomeBeneficiarioRimborso", contestoUtente.nominativo?.denNome)
                put("codiceFiscaleBeneficiarioRimborso",contestoUtente.nominativo?.codFiscale)
            }

            when {
                // This match ignores case and tests "cell" first; any other value adds no
                // confirmation fields. The same beneficiary-then-user fallback as in
                // buildPicMultipart applies.
                p.confermaMessageType.value.equals("cell",true) -> {
                    put("tipoMessaggioConferma", "CELL")
                    put("cellulareConferma", p.beneficiario.value?.denCellulare?.trim()
                        ?: authState.contestoUtente.value?.nominativo?.denCellulare?.trim())
                }

                p.confermaMessageType.value.equals("mail",true) -> {
                    put("tipoMessaggioConferma", "MAIL")
                    put("emailConferma", p.beneficiario.value?.denEmail?.trim()
                        ?: authState.contestoUtente.value?.nominativo?.denEmail?.trim())
                }
            }
            // -------------------- data scadenza --------------------
            if (p.isVoucher.value == true)
                // Only an explicit true adds the expiry; null is treated like false, whereas
                // buildPicMultipart requires the flag to be non-null.
                put("dataScadenzaErogazione", CommonTypeUtils.transformDateToPresentationYearFirst(Date()))

            // -------------------- appuntamento --------------------
            p.isAppuntamento.value?.let { isAppuntamento ->
                put("appuntamentoFissatoIscritto", isAppuntamento)

                // The isAppuntamento flag selects between a fixed date (true) and a preferred
                // interval (false). When the flag is null the whole appointment block is skipped,
                // the flag key included.
                if (isAppuntamento) {
                    p.appuntamentoData.value
                        ?.let { put("dataAppuntamento",  CommonTypeUtils.transformDateToPresentationYearFirst(it)) }
                } else {
                    // The interval is read twice, once for each bound. Both bounds are formatted
                    // year-first and both are absent when the pair is null.
                    p.appuntamentoDateIntervallo.value
                        ?.let { put("dataInizioPreferenzaAppuntamento",  CommonTypeUtils.transformDateToPresentationYearFirst(it.first)) }
                    p.appuntamentoDateIntervallo.value
                        ?.let { put("dataFinePreferenzaAppuntamento",
                            CommonTypeUtils.transformDateToPresentationYearFirst(it.second)) }
                }
                // The time is sent in both cases, fixed or preferred, whenever it is set.
                p.appuntamentoOrario.value
                    ?.let { put("oraAppuntamento", it) }
            }

            // -------------------- pratica --------------------
            put("tipoPratica", "DIRETTA")
            put("tipoPrescrizione", "")
            // Unlike buildPicMultipart, a null prescription date is checked here and the key is
            // omitted.
            put("dataPrescrizione", p.data.value?.let { CommonTypeUtils.transformDateToPresentationYearFirst(it) })
            put("medicoPrescrizione", p.medicoPrescrizione.value)
            put("numeroPrescrizione", p.numPrescrizione.value)
            // The diagnosis is sent as "patologia" without uppercasing, while the typed
            // prescription is uppercased under the Italian locale.
            put("patologia", p.diagnosi.value)
            put("prescrizione", p.prestazioneDigitata.value?.uppercase(Locale.ITALIAN))

            // -------------------- tipologia / campagna --------------------
            val tipologiaPratica: String? = when (p.tipoPrestazione.value) {
                // Visits and diagnostics share one tipologia value; the other listed types each
                // compute their own.
                PacchettoType.VISITA,
                PacchettoType.DIAGNOSTICA -> "AMBULATORIALE"
                // Dental work outside a voucher is a first visit, the service chosen at the
                // facility. A voucher's cluster described as "altro" (ignoring case) means a care
                // plan. A null cluster yields null, and tipologia is then omitted.
                PacchettoType.ODONTOIATRICA -> if (p.isVoucher.value == false) "DENTARIA_PRIMA_VISITA" else
                    p.prestazioneCluster.value?.let { if (it.descPrestazioneClinica.equals("altro",ignoreCase = true)) "DENTARIA_PIANO_DI_CURA" else "DENTARIA_PRIMA_VISITA" }
                // The lenses tipologia comes from the user's PIC configuration, so both the user
                // context and configPIC must be non-null for lens requests or this line throws.
                PacchettoType.LENTI -> authState.contestoUtente.value!!.config.configPIC!!.tipoEmissioneLenti
                PacchettoType.CAMPAGNA -> "PACCHETTO_PREVENZIONE"
                else -> null
            }

            put("tipologia", tipologiaPratica)
            // The package token is sent only for campaign requests, while the campagna flag below
            // is always written as true or false.
            if (p.tipoPrestazione.value == PacchettoType.CAMPAGNA) put("tokenPacchetto",
                p.pacchetto.value?.tokenPacchetto)
            put("campagna", p.tipoPrestazione.value == PacchettoType.CAMPAGNA)

            /*  ---------- DANNI ----------  */
            val arrDanni = JSONArray()
            val arrMotivazione = JSONArray()
            // Campaign packages whose tags contain "VC" or "VA" are handled like visits and
            // diagnostics below. A null package or null tags counts as false.
            val isCampagnaVisitaODiagnostica = p.pacchetto.value?.tags?.let { (it.contains("VC") || it.contains("VA")) } ?: false

            // Only the first matching branch runs. A request type that matches none of them
            // (TERAPIE, ESAMI_LABORATORIO, a voucher flag of null for dental, or a null type)
            // sends empty danni and motivation arrays.
            when {

                
                p.tipoPrestazione.value == PacchettoType.VISITA ||
                    p.tipoPrestazione.value == PacchettoType.DIAGNOSTICA ||
                    p.tipoPrestazione.value == PacchettoType.LENTI ||
                    (p.tipoPrestazione.value == PacchettoType.CAMPAGNA && isCampagnaVisitaODiagnostica) -> {

                    p.prestazione.value?.forEachIndexed { idxDanno, prest ->
                        arrDanni.put(JSONObject().apply {
                            // A service without its own code borrows the code of the first
                            // selected service.
                            put(
                                "codPrestazioneMaster",
                                prest.codicePrestazione ?: p.prestazione.value?.get(0)?.codicePrestazione
                            )
                            put("descPrestazioneClinica", prest.prestazioneStrutturaSanitaria)
                            put("prestazione", prest.prestazioneStrutturaSanitaria)
                            // The agreement code falls back to the selected sede's contract when
                            // the service has none.
                            put("codConvenzione", prest.codiceContratto ?: p.sedeStruttura.value?.codiceContratto)
                            // genera capitolo solo se non è null e lavora per lenti
                            if (p.tipoPrestazione.value == PacchettoType.LENTI) {

                                // For lenses the chapter is attached to at most one damage. The
                                // object being built is not in arrDanni yet, so the check below
                                // sees only earlier damages. For example, with three services and
                                // codCapitolo set, only danni[0] gets a capitolo. With codCapitolo
                                // null none do.
                                val codCapitolo = p.codCapitolo.value
                                codCapitolo?.let {

                                    // The length check only short-circuits the empty case, which
                                    // any over an empty range would also report as false.
                                    val hasCapitoloAlreadyPresent = if(arrDanni.length()==0) {
                                        false
                                    } else {
                                         (0 until arrDanni.length())
                                             .any { i ->
                                                 val d = arrDanni.getJSONObject(i)
                                                 d.has("capitolo") && d
                                                     .getJSONObject("capitolo")
                                                     .has("codCapitolo")
                                             }
                                     }
                                     if(!hasCapitoloAlreadyPresent) {
                                         put("capitolo", JSONObject().apply {
                                             put("codCapitolo", codCapitolo)
                                             put("codOpzione", p.codOpzione.value)
                                         })
                                     }

                                }
                                
                            
                            }
                            else if (p.tipoPrestazione.value == PacchettoType.CAMPAGNA && isCampagnaVisitaODiagnostica) {
                                // The chapter comes from the package, and its option falls back to
                                // the beneficiary's. Because put drops nulls, has("codCapitolo")
                                // is false exactly when the package has no chapter code.
                                val capitolo = JSONObject().apply {
                                    put("codCapitolo", p.pacchetto.value?.codCapitolo)
                                    put("codOpzione", p.pacchetto.value?.codOpzione ?: p.beneficiarioCodOpzione.value )
                                }
                                //gestione capitoli, inserisce capitolo solo se è valorizzato
                                if (capitolo.has("codCapitolo")) {
                                    put("capitolo", capitolo)
                                } else {
                                    // The missing-chapter reason always uses indiceDanno 0 here,
                                    // not this damage's own index.
                                    arrMotivazione.put(JSONObject().apply {
                                        put("indiceDanno", 0)
                                        put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")
                                    })

                                }
                            } else {
                                // Visits and diagnostics never carry a chapter; each damage gets
                                // its own reason. For example, two services give reasons with
                                // indiceDanno 0 and 1.
                                arrMotivazione.put(JSONObject().apply {
                                    put("indiceDanno", idxDanno)
                                    put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")

                                })
                            }
                        })

                    }?.also {
                        // per le lenti, se nessun danno ha il capitolo si aggiunge la motivazione
                        if (p.tipoPrestazione.value == PacchettoType.LENTI &&
                            (0 until arrDanni.length()).none { i ->
                                val d = arrDanni.getJSONObject(i)
                                // This runs after all lens damages are built, and only when the
                                // service list is non-null. If no damage received a chapter, one
                                // reason with indiceDanno 0 is added.
                                d.has("capitolo") && d.getJSONObject("capitolo").has("codCapitolo")
                            }
                        ) {
                            arrMotivazione.put(JSONObject().apply {
                                put("indiceDanno", 0)
                                put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")
                            })
                        }
                    }



                }

                // Selected package services are paired by position with prestazioniStruttura, so
                // entry i of one list supplies the facility description, code and agreement for
                // entry i of the other.
                p.tipoPrestazione.value == PacchettoType.CAMPAGNA && !isCampagnaVisitaODiagnostica ->
                p.prestazioniSelezionatePacchetto.value?.let { prestazioniSelezionatePacchetto ->
                    prestazioniSelezionatePacchetto.forEachIndexed { index, pSelPack ->
                        arrDanni.put(JSONObject().apply {

                            put("prestazione", pSelPack.denPrestazione)
                            put("descPrestazioneClinica", p.prestazioniStruttura.value?.get(index)?.prestazioneStrutturaSanitaria)
                            put("codPrestazioneMaster", p.prestazioniStruttura.value?.get(index)?.codicePrestazione)
                            put("codConvenzione", p.prestazioniStruttura.value?.get(index)?.codiceContratto ?: p.sedeStruttura.value?.codiceContratto)
                            val capitolo = JSONObject().apply {

                                // The package chapter takes precedence; the selected service's own
                                // chapter is used only when the package has none.
                                put("codCapitolo", p.pacchetto.value?.codCapitolo ?: pSelPack.codCapitolo)
                                put("codOpzione", p.pacchetto.value?.codOpzione ?: p.beneficiarioCodOpzione.value)

                            }
                            //gestione capitoli, inserisce capitolo solo se è valorizzato
                            if (!capitolo.has("codCapitolo")) {
                                // A damage whose chapter code is absent adds a reason with
                                // indiceDanno 0 and keeps no capitolo.
                                arrMotivazione.put(JSONObject().apply {
                                    put("indiceDanno", 0)
                                    put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")

                                })

                            } else {
                                put("capitolo", capitolo)
                            }

                        })

                    }
                }



                // Non-voucher dental requests follow the lens scheme: only the first damage can
                // carry the chapter, and if none does a single reason with index 0 is added.
                p.tipoPrestazione.value == PacchettoType.ODONTOIATRICA && p.isVoucher.value == false -> p.prestazione.value?.forEach { prest ->
                    arrDanni.put(JSONObject().apply {

                        put("codConvenzione", prest.codiceContratto ?: p.sedeStruttura.value?.codiceContratto)
                        put("descPrestazioneClinica", prest.prestazioneStrutturaSanitaria)
                        put("codPrestazioneMaster", prest.codicePrestazione)
                        // This branch sends prest.prestazione as the service name, while the visit
                        // branch uses prestazioneStrutturaSanitaria for both fields.
                        put("prestazione", prest.prestazione)

                        val codCapitolo = p.codCapitolo.value
                        codCapitolo?.let {
                            // The damage under construction is not yet in arrDanni, so this is
                            // true for every damage after the first once that first one received a
                            // chapter.
                            val hasCapitoloAlreadyPresent = (0 until arrDanni.length())
                                .any { i ->
                                    val d = arrDanni.getJSONObject(i)
                                    d.has("capitolo") && d.getJSONObject("capitolo").has("codCapitolo")
                                }
                            if (!hasCapitoloAlreadyPresent) {
                                put("capitolo", JSONObject().apply {
                                    put("codCapitolo", codCapitolo)
                                    put("codOpzione", p.codOpzione.value)
                                })
                            }
                        }

                    })

                }?.also { if((0 until arrDanni.length()).none { i -> val d = arrDanni.getJSONObject(i); d.has("capitolo") && d.getJSONObject("capitolo").has("codCapitolo") }) { //controllo se è stato già inserito un capitolo
                    // Added only when the service list is non-null and no damage ended up with a
                    // chapter code.
                    arrMotivazione.put(JSONObject().apply {
                        put("indiceDanno", 0)
                        put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")
                    })
                }}

                // Voucher dental requests split on the cluster description: "altro" (ignoring
                // case) sends every care-plan damage, and any other cluster sends one damage built
                // from the cluster itself.
                p.tipoPrestazione.value == PacchettoType.ODONTOIATRICA && p.isVoucher.value == true ->
                    if (p.prestazioneCluster.value?.descPrestazioneClinica.equals("altro", ignoreCase = true))
                        // Inside this loop p is the damage item and shadows the PICData parameter.
                        // The also block below uses the outer p again.
                        p.prestazioniDanni.value?.forEachIndexed { _, p ->
                            arrDanni.put(JSONObject().apply {
                                put("codConvenzione", p.codConvenzione)
                                put("codPrestazioneMaster", p.codPrestazioneMaster)
                                put("descPrestazioneClinica", p.descPrestazioneClinica)
                                put("listaCuraDentaria", JSONArray().apply {
                                    p.listaCuraDentaria?.forEach { numero ->
                                        val codDente = numero.toInt().toString()
                                        put(JSONObject().apply {
                                            put("codDente", codDente)
                                        })
                                    }
                                })
                                put("prestazione", p.prestazione)
                                // Every care-plan damage first gets a capitolo object, which is
                                // empty when both of its codes are null.
                                put("capitolo",JSONObject().apply {
                                    put("codCapitolo", p.codCapitolo)
                                    put("codOpzione", p.codOpzione)
                                })
                            })


                        }?.also {
                            //controlla se almeno uno dei danni non ha il codice capitolo; in quel caso non invia nessun capitolo
                            var noOneItemHasCapitolo = false
                            // If any damage has a null or empty chapter code, every damage loses
                            // its capitolo and gets its own reason. For example, three damages
                            // with the second one missing a code give no chapters and reasons with
                            // indiceDanno 0, 1 and 2.
                            p.prestazioniDanni.value?.forEach { pDanni ->
                                val codCapitolo = pDanni.codCapitolo
                                if (codCapitolo.isNullOrEmpty()) noOneItemHasCapitolo = true
                            }
                            if (noOneItemHasCapitolo) {
                                for (idxDanno in 0 until arrDanni.length()) {
                                    // se c'è l'oggetto capitolo lo rimuovo
                                    arrDanni.getJSONObject(idxDanno).put("capitolo",null)
                                    arrMotivazione.put(JSONObject().apply {
                                        put("indiceDanno", idxDanno)
                                        put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")

                                    })
                                }
                            }

                        }
                    else
                        arrDanni.put(JSONObject().apply {

                            // The agreement code comes from the first selected service, otherwise
                            // from the sede.
                            put("codConvenzione", p.prestazione.value?.get(0)?.codiceContratto ?: p.sedeStruttura.value?.codiceContratto)
                            put("descPrestazioneClinica", p.prestazioneCluster.value?.descPrestazioneClinica)
                            put("codPrestazioneMaster", p.prestazioneCluster.value?.codPrestazione)
                            put("prestazione", p.prestazioneCluster.value?.denPrestazione)

                            val capitolo = JSONObject().apply {

                                // The chapter fields are filled only when a chapter code is set,
                                // so the has check below reflects exactly that.
                                val codCapitolo = p.codCapitolo.value
                                codCapitolo?.let {
                                    put("codCapitolo", codCapitolo)
                                    put("codOpzione", p.codOpzione.value)
                                }

                            }
                            //controllo se è stato inserito un capitolo
                            if(!capitolo.has("codCapitolo")) {
                                // With no chapter code, the single damage gets a reason with index
                                // 0 instead of a capitolo.
                                arrMotivazione.put(JSONObject().apply {
                                    put("indiceDanno", 0)
                                    put("tipoMotivazioneRettifica", "NO_GESTIONE_CAPITOLI")

                                })

                            } else {
                                put("capitolo", capitolo)
                            }

                        })
            }

            // Both arrays are always sent, empty when no branch added anything.
            put("danni", arrDanni)
            put("listMotivazioneRettifica", arrMotivazione)

            // -------------------- struttura --------------------
            put("struttura", JSONObject().apply {
                // The struttura object is always present, and it is empty when no sede is
                // selected.
                put("codiceSede", p.sedeStruttura.value?.codice)
                put("codNominativo", p.sedeStruttura.value?.codiceStruttura)
                put("codConvenzione", p.sedeStruttura.value?.codiceContratto)
            })

            // -------------------- medico --------------------
            val isMedicoPersonalizzato = p.medicoStruttura.value?.splitMedicoName()?.first != null
            put("medicoPersonalizzato", isMedicoPersonalizzato)
            if (!p.medicoStruttura.value?.splitMedicoName()?.first.isNullOrBlank()) {
                put("medico", JSONObject().apply {

                    val nomeCognome = p.medicoStruttura.value?.splitMedicoName()
                    put("cognome", nomeCognome?.first)
                    put("nome", nomeCognome?.second)
                    put("specializzazione", p.medicoStruttura.value?.specializzazione)
                    // A doctor counts as custom when a surname is present and the doctor has no
                    // fiscal code.
                    put("custom",
                        !nomeCognome?.first.isNullOrEmpty() &&
                            p.medicoStruttura.value?.codiceFiscale.isNullOrEmpty())

                })

            }

            // -------------------- note --------------------
            put("noteAppuntamento", p.note.value)
            // Sent as text, and omitted when null, as in buildPicMultipart.
            put("flagIntegrazione", p.isIntegrazione.value?.toString())

        }

        // aggiungi JSON payload come part "pratica"
        mb.addFormDataPart("pratica", null,
            root.toString().toRequestBody("application/json".toMediaType()))

        // aggiungi documenti (immagini o pdf) come file_0, file_1 ... con metadata minimal
        p.listaDocumenti.value?.forEachIndexed { idx, path ->
            val isImage = !path.lowercase(Locale.ITALIAN).endsWith(".pdf")
            // When a document map is present, the name is the map's entry for the path plus the
            // index, for example "Referto_2" for index 2; otherwise it is "prescrizione_<idx>".
            // These names carry no file extension.
            val map = p.listaDocumentiMap.value
            val documentName = if(map != null) {
                "${map[path]}_$idx"
            } else {
                "prescrizione_$idx"
            }
            // The content type follows the same rule as in buildPicMultipart: ".pdf" (ignoring
            // case) is application/pdf, anything else image/jpeg.
            mb.addPart(
                MultipartBody.Part.createFormData(
                    name = "file_$idx",
                    filename = documentName,
                    body = File(path).asRequestBody(
                        (if (isImage) "image/jpeg" else "application/pdf").toMediaType()
                    )
                )
            )
            // The name part is always sent, and a description part with the same text is sent only
            // when the map exists.
            mb.addFormDataPart("file_name_$idx", documentName)
            if(map != null) { //con la mappa documenti si aggiunge anche la descrizione
                mb.addFormDataPart("descrizione_$idx", documentName)
            }
        }

        return mb.build()
    }

    /*  ---------------- HELPERS ----------------  */
    private fun buildTracePart(traceRequest: TraceModel): MultipartBody.Part {
        // Gson serializes the whole TraceModel by reflection, and the result is sent as a
        // "trace.json" file part.
        val json = Gson().toJson(traceRequest)
        val body = json.toRequestBody("application/json".toMediaType())
        return MultipartBody.Part.createFormData("trace", "trace.json", body)
    }

    private fun buildImagePart(file: File): MultipartBody.Part {
        // The filename is the current time in milliseconds plus ".jpg". The content type is always
        // image/jpeg whatever the file holds.
        val fileName = "${Date().time}.jpg"
        val body: RequestBody = file.asRequestBody("image/jpeg".toMediaType())
        return MultipartBody.Part.createFormData("image", fileName, body)
    }



    /**
     * Explicit surname and name win whenever either of them is set, even if the other is null.
     * Only when both are null is the free-text medico split.
     */
    private fun MedicoDomainModel.splitMedicoName(): Pair<String?, String?> {
        var cognome: String? = null
        var nome: String? = null
        if (this.cognome == null && this.nome == null) {
            val insertedMedico = this.medico
            // senza spazio utile il nome inserito resta tutto nel cognome
            cognome = insertedMedico
            // The split happens at the last space, and only when that space is past position 0.
            // For example, "A B C" gives surname "A B" and name "C", while " C" stays whole as the
            // surname.
            if (!insertedMedico.isNullOrEmpty() && insertedMedico.lastIndexOf(" ") > 0) {
                val index = insertedMedico.lastIndexOf(" ")
                cognome = insertedMedico.substring(0, index)
                nome = insertedMedico.substring(index + 1)
            }
        } else {
            cognome = this.cognome
            nome = this.nome
        }
        return cognome to nome
    }

    /**
     * Builds the device request as flat JSON. Null fields are dropped by put, but the nested
     * capitolo and fornitore objects are always added.
     */
    private fun buildDeviceRequestBody(deviceBin: DeviceBin): RequestBody {
        val dicRequest = JSONObject()
        try {
            dicRequest.put("codiceFiscaleBeneficiario", deviceBin.beneficiario.value?.codFiscale)
            dicRequest.put("nomeBeneficiario", deviceBin.beneficiario.value?.denNome)
            dicRequest.put("cognomeBeneficiario", deviceBin.beneficiario.value?.denCognome)
            dicRequest.put("legameParentela", deviceBin.legameParentela.value)

            val dictPrestazione = JSONObject()

            val prestazione = deviceBin.prestazione.value
            val dictCapitolo = JSONObject()

            // let is called without a safe call, so this block runs even when the service or its
            // chapter is null. The capitolo object is therefore always created.
            prestazione?.capitolo.let { capitolo ->
                dictCapitolo.put("codCapitolo", capitolo?.codCapitolo)
                dictCapitolo.put("codOpzione", capitolo?.codOpzione)
                dictCapitolo.put("denCapitolo", capitolo?.denCapitolo)
                dictCapitolo.put("tags",JSONArray(capitolo?.tags))

            }
            dictPrestazione.put("capitolo", dictCapitolo)
            dictPrestazione.put("denPrestazione", prestazione?.denPrestazione)
            val dictFornitore = JSONObject()
            // As with the chapter, fornitore is always written, and it is empty when there is no
            // supplier.
            prestazione?.fornitore.let { fornitore ->
                dictFornitore.put("ragioneSociale", fornitore?.ragioneSociale)
                dictFornitore.put("tokenFornitore", fornitore?.tokenFornitore)
            }
            dictPrestazione.put("fornitore", dictFornitore)

            dicRequest.put("prestazione", dictPrestazione)
            dicRequest.put("nota", deviceBin.nota.value)
        } catch (e: JSONException) {
        }

        // The JSON text is sent with an application/json content type as the entire request body.
        val requestBody: RequestBody = dicRequest.toString().toRequestBody("application/json".toMediaType())
        return requestBody
    }

    companion object

}
