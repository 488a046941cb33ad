/*
 * Holds the detail screen state for one claim, which is either direct (PICDomainModel) or indirect
 * (DDRDomainModel). setPratica stores the claim and sends VisualizzaTipoPratica, then copies the
 * claim into many text and visibility LiveData fields through caricaDatiPic or caricaDatiDdr. Both
 * loaders finish with aggiornaPulsantiPratica, which sets the action buttons only once tipoOk
 * holds true. onReduceState turns each ViewAction into ViewState flags, and Success or
 * SuccessAnnulla also reload the PIC fields. The renewal, cancel, statement and go-to-origin
 * actions each send Loading first, then run a coroutine that turns a HandledGenericException into
 * GenericFailure.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import it.melvaro.citrus2.feature.lista_pratiche.domain.usecase.ListaPraticheUseCase
import it.melvaro.citrus2.library.base.domain.contracts.HandledGenericException
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.HandledGenericErrorMessage
import it.melvaro.citrus2.library.base.domain.model.ImageManager
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StatoPraticaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DettaglioPraticheViewModel(
    val authState: AuthState,
    val documentiUseCase: ListaPraticheUseCase,
    private val picData: PICData,
    private val ddrBin: DDRBin,
    private val imageManager: ImageManager
) : BaseViewModel<DettaglioPraticheViewModel.ViewState, DettaglioPraticheViewModel.ViewAction>(ViewState(), authState) {

    /**
     * Evaluated on every read, with no caching. The !! throws if the image manager's loader
     * LiveData has no value yet.
     */
    val imageLoader: ImageLoader
        get() = imageManager.imageLoader.value!!
    /**
     * The current claim. Other methods cast it to PICDomainModel or DDRDomainModel based on
     * tipoPratica. It is written by setPratica and by the Success and SuccessAnnulla reducers.
     */
    private val _pratica = MutableLiveData<PraticaDomainModel>()
    val pratica: LiveData<PraticaDomainModel> = _pratica
    private val _titolo = MutableLiveData<String>()
    val titolo: LiveData<String> = _titolo
    private val _numPratica = MutableLiveData<String>()
    val numPratica: LiveData<String> = _numPratica
    private val _stato = MutableLiveData<String>()
    val stato: LiveData<String> = _stato
    /**
     * True when the claim type is DIRETTA or INDIRETTA. aggiornaPulsantiPratica does nothing
     * unless this is true, and only VisualizzaTipoPratica writes it.
     */
    private val _tipoOk = MutableLiveData<Boolean>()
    val tipoOk: LiveData<Boolean> = _tipoOk
    /**
     * Holds hasBeneficiario() at the moment setPratica ran.
     */
    private val _flussoPratica = MutableLiveData<Boolean>()
    val flussoPratica: LiveData<Boolean> = _flussoPratica
    private val _ragioneSociale = MutableLiveData<String>()
    val ragioneSociale: LiveData<String> = _ragioneSociale
    private val _descMedico = MutableLiveData<String>()
    val descMedico: LiveData<String> = _descMedico
    private val _validita = MutableLiveData<String>()
    val validita: LiveData<String> = _validita
    private val _dataRichiesta = MutableLiveData<String>()
    val dataRichiesta: LiveData<String> = _dataRichiesta
    private val _appuntamentoPerIscritto = MutableLiveData<String>()
    val appuntamentoPerIscritto: LiveData<String> = _appuntamentoPerIscritto
    private val _beneficiario = MutableLiveData<String>()
    val beneficiario: LiveData<String> = _beneficiario
    private val _dataProroga = MutableLiveData<String>()
    val dataProroga: LiveData<String> = _dataProroga
    private val _numeroProroga = MutableLiveData<String>()
    val numeroProroga: LiveData<String> = _numeroProroga
    private val _motivoRifiuto = MutableLiveData<String>()
    val motivoRifiuto: LiveData<String> = _motivoRifiuto
    private val _importoRichiesto = MutableLiveData<String>()
    val importoRichiesto: LiveData<String> = _importoRichiesto
    private val _importoAttuale = MutableLiveData<String>()
    val importoAttuale: LiveData<String> = _importoAttuale
    private val _dataPagamento = MutableLiveData<String>()
    val dataPagamento: LiveData<String> = _dataPagamento
    private val _danni = MutableLiveData<List<CitrusDannoDomainModel>>()
    val danni: LiveData<List<CitrusDannoDomainModel>> = _danni
    private val _note = MutableLiveData<String>()
    val note: LiveData<String> = _note
    private val _ragioneSocialeVisibile = MutableLiveData<Boolean>()
    val ragioneSocialeVisibile: LiveData<Boolean> = _ragioneSocialeVisibile
    private val _descMedicoVisibile = MutableLiveData<Boolean>()
    val descMedicoVisibile: LiveData<Boolean> = _descMedicoVisibile
    private val _voucherDateVisibile = MutableLiveData<Boolean>()
    val voucherDateVisibile: LiveData<Boolean> = _voucherDateVisibile
    private val _dataRichiestaVisibile = MutableLiveData<Boolean>()
    val dataRichiestaVisibile: LiveData<Boolean> = _dataRichiestaVisibile
    private val _appuntamentoPerIscrittoVisibile = MutableLiveData<Boolean>()
    val appuntamentoPerIscrittoVisibile: LiveData<Boolean> = _appuntamentoPerIscrittoVisibile
    private val _beneficiarioVisibile = MutableLiveData<Boolean>()
    val beneficiarioVisibile: LiveData<Boolean> = _beneficiarioVisibile
    private val _rinnovoVoucherVisibile = MutableLiveData<Boolean>()
    val rinnovoVoucherVisibile: LiveData<Boolean> = _rinnovoVoucherVisibile
    private val _rinnovoVoucherProrogaVisibile = MutableLiveData<Boolean>()
    val rinnovoVoucherProrogaVisibile: LiveData<Boolean> = _rinnovoVoucherProrogaVisibile
    private val _motivoRifiutoVisibile = MutableLiveData<Boolean>()
    val motivoRifiutoVisibile: LiveData<Boolean> = _motivoRifiutoVisibile
    private val _importoAttualeVisibile = MutableLiveData<Boolean>()
    val importoAttualeVisibile: LiveData<Boolean> = _importoAttualeVisibile
    private val _dataPagamentoVisibile = MutableLiveData<Boolean>()
    val dataPagamentoVisibile: LiveData<Boolean> = _dataPagamentoVisibile
    private val _noteVisibile = MutableLiveData<Boolean>()
    val noteVisibile: LiveData<Boolean> = _noteVisibile
    private val _telefonoVisibile = MutableLiveData<Boolean>()
    val telefonoVisibile: LiveData<Boolean> = _telefonoVisibile
    private val _documentazioneVisibile = MutableLiveData<Boolean>()
    val documentazioneVisibile: LiveData<Boolean> = _documentazioneVisibile
    private val _documentazioneEnabled = MutableLiveData<Boolean>()
    val documentazioneEnabled: LiveData<Boolean> = _documentazioneEnabled
    private val _stampaVisibile = MutableLiveData<Boolean>()
    val stampaVisibile: LiveData<Boolean> = _stampaVisibile
    private val _stampaEnabled = MutableLiveData<Boolean>()
    val stampaEnabled: LiveData<Boolean> = _stampaEnabled
    /**
     * Only the PIC branch can make this true; the DDR branch forces it to false. It is also
     * exposed as calendarioAbilitato().
     */
    private val _rinnovoDisponibile = MutableLiveData<Boolean>()
    val rinnovoDisponibile: LiveData<Boolean> = _rinnovoDisponibile
    private val _rinnovoVisibile = MutableLiveData<Boolean>()
    val rinnovoVisibile: LiveData<Boolean> = _rinnovoVisibile
    private val _rinnovoEnabled = MutableLiveData<Boolean>()
    val rinnovoEnabled: LiveData<Boolean> = _rinnovoEnabled
    private val _integraVisibile = MutableLiveData<Boolean>()
    val integraVisibile: LiveData<Boolean> = _integraVisibile
    private val _integraEnabled = MutableLiveData<Boolean>()
    val integraEnabled: LiveData<Boolean> = _integraEnabled
    private val _annullaVisibile = MutableLiveData<Boolean>()
    val annullaVisibile: LiveData<Boolean> = _annullaVisibile
    private val _annullaEnabled = MutableLiveData<Boolean>()
    val annullaEnabled: LiveData<Boolean> = _annullaEnabled
    private val _prospettoVisibile = MutableLiveData<Boolean>()
    val prospettoVisibile: LiveData<Boolean> = _prospettoVisibile
    private val _prospettoEnabled = MutableLiveData<Boolean>()
    val prospettoEnabled: LiveData<Boolean> = _prospettoEnabled
    /**
     * Has no public LiveData. vaiAPratica reads it with !!, so aggiornaPulsantiPratica must have
     * run with tipoOk true beforehand.
     */
    private val _numPraticaOrig = MutableLiveData<String>()
    private val _haPraticaOrigine = MutableLiveData<Boolean>()
    val haPraticaOrigine: LiveData<Boolean> = _haPraticaOrigine
    /**
     * Filled by the SuccessVaiAPratica reducer with the claim that vaiAPratica reached.
     */
    private val _praticaMadre = MutableLiveData<PraticaDomainModel>()
    val praticaMadre: LiveData<PraticaDomainModel> = _praticaMadre
    private val _riutilizzaVisibile = MutableLiveData<Boolean>()
    val riutilizzaVisibile: LiveData<Boolean> = _riutilizzaVisibile
    private val _riutilizzaEnabled = MutableLiveData<Boolean>()
    val riutilizzaEnabled: LiveData<Boolean> = _riutilizzaEnabled
    /**
     * Receives the same numPratica value as _numPratica in both loaders.
     */
    private val _numPraticaLabel = MutableLiveData<String>()
    val numPraticaLabel: LiveData<String> = _numPraticaLabel
    private val _statoPratica = MutableLiveData<StatoPraticaDomainModel>()
    val statoPratica: LiveData<StatoPraticaDomainModel> = _statoPratica
    /**
     * Receives errMsg of the exception carried by GenericFailure.
     */
    private val _errore = MutableLiveData<String>()
    val errore: LiveData<String> = _errore


    /** Set by getProspetto: the settlement statement's bytes, then true (or false on failure). */
    val prospettoPdf = MutableLiveData<ByteArray>()
    val prospettoDownloaded = MutableLiveData<Boolean>()

    /**
     * Only caricaDatiPic writes this, so loading a DDR claim leaves the previous URL in place.
     */
    private val _qrCodeUrl = MutableLiveData<String>()
    val qrCodeUrl: LiveData<String> = _qrCodeUrl

    private val _qrCodeImage = MutableLiveData<ByteArray?>()
    val qrCodeImage: LiveData<ByteArray?> = _qrCodeImage

    private val _qrCodeVisibile = MutableLiveData<Boolean>()
    val qrCodeVisibile: LiveData<Boolean> = _qrCodeVisibile


    /**
     * Builds the PIC title for a non-voucher claim with an appointment. An oraAppuntamento of
     * "10:30" yields "<formatted date> - ORE 10:30". A null or empty time yields the formatted
     * date alone.
     */
    private fun dataAppuntamentoText(praticaPic: PICDomainModel): String {
        val translatedDateTxt =
            CommonTypeUtils.transformDateToPresentationWithDayInfo(praticaPic.dataAppuntamento)

        return "$translatedDateTxt${
            if (praticaPic.oraAppuntamento.isNullOrEmpty().not()) " - ORE " + praticaPic.oraAppuntamento else ""
        }"
    }
    /**
     * Sets the visible/enabled LiveData pair for each action button from the claim's functions
     * flags. A missing functions object or flag counts as false, because of the == true
     * comparisons.
     */
    private fun aggiornaPulsantiPratica() {
        if (tipoOk.value == true) {

            // isDiretta and isIndiretta throw if the claim or its tipoPratica is null. The cast
            // that follows expects the object's class to match its type.
            if (isDiretta()) {
                val praticaPicAppo = (pratica.value as PICDomainModel)
                // The phone button shows whenever the facility has a phone value, even an empty
                // string.
                _telefonoVisibile.value = praticaPicAppo.struttura?.telefono != null
                _documentazioneVisibile.value = praticaPicAppo.functions?.documentazione?.visible == true
                _documentazioneEnabled.value = praticaPicAppo.functions?.documentazione?.enable == true
                _stampaVisibile.value = true
                // Print is enabled only for a voucher that has a QR code URL and an authorization
                // confirmation date, and that is neither ANNULLATA nor RESPINTA.
                _stampaEnabled.value = praticaPicAppo.isVoucher && praticaPicAppo.qrCodeUrl != null &&
                        praticaPicAppo.dataConfermaAutorizzazione != null &&
                        praticaPicAppo.statoPratica != StatoPraticaDomainModel.ANNULLATA && praticaPicAppo.statoPratica != StatoPraticaDomainModel.RESPINTA
                // True only for a non-voucher with an appointment date whose renewal function is
                // not visible. For example, isVoucher=false, a date set and
                // rinnovoVoucher.visible=false gives true.
                _rinnovoDisponibile.value = praticaPicAppo.isVoucher.not() && !(praticaPicAppo.functions?.rinnovoVoucher?.visible == true) && praticaPicAppo.dataAppuntamento != null
                _rinnovoVisibile.value = praticaPicAppo.functions?.rinnovoVoucher?.visible == true
                _rinnovoEnabled.value = praticaPicAppo.functions?.rinnovoVoucher?.enable == true
                _integraVisibile.value = praticaPicAppo.functions?.integraDocumentazione?.visible == true
                _integraEnabled.value = praticaPicAppo.functions?.integraDocumentazione?.enable == true
                _annullaVisibile.value = praticaPicAppo.functions?.annulla?.visible == true
                _annullaEnabled.value = praticaPicAppo.functions?.annulla?.enable == true
                _prospettoVisibile.value = praticaPicAppo.functions?.prospetto?.visible == true
                _prospettoEnabled.value = praticaPicAppo.functions?.prospetto?.enable == true
                // Kept for vaiAPratica. haPraticaOrigine becomes false for null, empty or blank
                // values such as " ".
                _numPraticaOrig.value = praticaPicAppo.numPraticaOrig
                _haPraticaOrigine.value = praticaPicAppo.numPraticaOrig.isNullOrBlank().not()
                _riutilizzaVisibile.value = praticaPicAppo.functions?.riutilizzaDatiPratica?.visible == true
                _riutilizzaEnabled.value = praticaPicAppo.functions?.riutilizzaDatiPratica?.enable == true
            } else if (isIndiretta()) {
                // Indirect claims never show phone, print, renewal or cancel. Their documentation,
                // integration, statement and reuse buttons follow the functions flags, as in the
                // PIC branch.
                val praticaDdrAppo = (pratica.value as DDRDomainModel)
                _telefonoVisibile.value = false
                _documentazioneVisibile.value = praticaDdrAppo.functions?.documentazione?.visible == true
                _documentazioneEnabled.value = praticaDdrAppo.functions?.documentazione?.enable == true
                _stampaVisibile.value = false
                _stampaEnabled.value = false
                _rinnovoDisponibile.value = false
                _rinnovoVisibile.value = false
                _integraVisibile.value = praticaDdrAppo.functions?.integraDocumentazione?.visible == true
                _integraEnabled.value = praticaDdrAppo.functions?.integraDocumentazione?.enable == true
                _annullaVisibile.value = false
                _prospettoVisibile.value = praticaDdrAppo.functions?.prospetto?.visible == true
                _prospettoEnabled.value = praticaDdrAppo.functions?.prospetto?.enable == true
                _numPraticaOrig.value = praticaDdrAppo.numPraticaOrig
                _haPraticaOrigine.value = praticaDdrAppo.numPraticaOrig.isNullOrBlank().not()
                _riutilizzaVisibile.value = praticaDdrAppo.functions?.riutilizzaDatiPratica?.visible == true
                _riutilizzaEnabled.value = praticaDdrAppo.functions?.riutilizzaDatiPratica?.enable == true
                

            }

        }


    }
    /**
     * Fills the screen fields from the current claim, which must be a DDRDomainModel. The button
     * update runs last, so it reads the same claim.
     */
    private fun caricaDatiDdr() {
        val praticaDdrApp = (pratica.value as DDRDomainModel)
        _statoPratica.value = praticaDdrApp.statoPratica
        _numPraticaLabel.value = praticaDdrApp.numPratica
        // The title is the state's enum name with underscores turned into spaces, e.g.
        // CONCLUSA_DANNI_RESPINTI becomes "CONCLUSA DANNI RESPINTI".
        _titolo.value = "${(praticaDdrApp.statoPratica.toString().replace("_"," "))}"
        _numPratica.value = praticaDdrApp.numPratica
        // DDR claims show their state only in the title, so the separate state text is cleared.
        _stato.value = ""
        _dataRichiestaVisibile.value = praticaDdrApp.dataRichiesta != null
        // The date text is written only when present. Otherwise the old text stays, but the
        // visibility flag above hides it.
        praticaDdrApp.dataRichiesta?.let {
            _dataRichiesta.value =
                CommonTypeUtils.transfromDateToDayMonthYear(praticaDdrApp.dataRichiesta)
        }
        // Hidden only when both name parts are null. Otherwise the result is surname, space, name,
        // with a missing part as "". A null surname therefore gives a leading space.
        if (praticaDdrApp.nomeBeneficiario == null && praticaDdrApp.cognomeBeneficiario == null) {
            _beneficiarioVisibile.value = false
        } else {
            _beneficiarioVisibile.value = true
            _beneficiario.value =
                "${(praticaDdrApp.cognomeBeneficiario ?: "")} ${(praticaDdrApp.nomeBeneficiario ?: "")}"
        }


        // Sums the non-null requested amounts over the damages. Null danni gives null, which falls
        // back to "0,00 €", and an empty list sums to 0. With 12.5 and 7.25 the Italian locale
        // prints "19,75 €"; there is no thousands grouping, so 1234.5 prints "1234,50 €".
        val impRich = praticaDdrApp.danni?.mapNotNull { it.impRichiesto }?.sum()
        _importoRichiesto.value =
            "${impRich?.let { String.format(Locale.ITALIAN, "%.2f", it) } ?: "0,00"} €"

        // The current amount is shown only for the two concluded states, summed and formatted the
        // same way as the requested amount.
        if (praticaDdrApp.statoPratica == StatoPraticaDomainModel.CONCLUSA || praticaDdrApp.statoPratica == StatoPraticaDomainModel.CONCLUSA_DANNI_RESPINTI) {
            _importoAttualeVisibile.value = true
            val impAtt = praticaDdrApp.danni?.mapNotNull { it.impAttuale }?.sum()
            _importoAttuale.value =
                "${impAtt?.let { String.format(Locale.ITALIAN, "%.2f", it) } ?: "0,00"} €"
        } else {
            _importoAttualeVisibile.value = false
        }


        // The payment date needs both the CONCLUSA state and a non-null date;
        // CONCLUSA_DANNI_RESPINTI never shows it.
        if (praticaDdrApp.statoPratica == StatoPraticaDomainModel.CONCLUSA && praticaDdrApp.dataPagamento != null) {
            _dataPagamentoVisibile.value = true
            _dataPagamento.value =
                CommonTypeUtils.transfromDateToDayMonthYear(praticaDdrApp.dataPagamento)
        } else {
            _dataPagamentoVisibile.value = false
        }


        // The reason is shown for RESPINTA, ANNULLATA or SOSPESA, and only when non-empty. The
        // value itself is always copied.
        _motivoRifiutoVisibile.value =
            ((praticaDdrApp.statoPratica == StatoPraticaDomainModel.RESPINTA || praticaDdrApp.statoPratica == StatoPraticaDomainModel.ANNULLATA || praticaDdrApp.statoPratica == StatoPraticaDomainModel.SOSPESA) && praticaDdrApp.motivoRifiuto.isNullOrEmpty()
                .not())
        _motivoRifiuto.value = praticaDdrApp.motivoRifiuto

        _danni.value = praticaDdrApp.danni
        // Notes show whenever they are non-null, even if empty.
        _noteVisibile.value = praticaDdrApp.note != null
        _note.value = praticaDdrApp.note

        aggiornaPulsantiPratica()

    }


    /**
     * Fills the screen fields from the current claim, which must be a PICDomainModel. Some fields
     * are written only under conditions, so values from an earlier claim can remain behind hidden
     * flags.
     */
    private fun caricaDatiPic() {
        val praticaPic = (pratica.value as PICDomainModel)
        _statoPratica.value = praticaPic.statoPratica
        _numPraticaLabel.value = praticaPic.numPratica
        _qrCodeUrl.value = praticaPic.qrCodeUrl

        // Branches are tried in order, and the voucher states come first. A non-voucher with an
        // appointment gets the date text. Anything else, such as a RESPINTA voucher or a
        // non-voucher without a date, gets "Appuntamento non fissato".
        _titolo.value = when {

            praticaPic.isVoucher && praticaPic.statoPratica == StatoPraticaDomainModel.ANNULLATA -> "VOUCHER ANNULLATO"

            praticaPic.isVoucher && praticaPic.statoPratica == StatoPraticaDomainModel.AUTORIZZATA -> "VOUCHER AUTORIZZATO"

            praticaPic.isVoucher && praticaPic.statoPratica == StatoPraticaDomainModel.IN_LAVORAZIONE -> "VOUCHER IN LAVORAZIONE"

            praticaPic.isVoucher && praticaPic.statoPratica == StatoPraticaDomainModel.SOSPESA -> "VOUCHER SOSPESO"

            praticaPic.isVoucher.not() && praticaPic.dataAppuntamento != null -> dataAppuntamentoText(
                praticaPic
            )

            else -> "Appuntamento non fissato"
        }



        _numPratica.value = praticaPic.numPratica
        // Vouchers leave the state text empty because their state is already in the title.
        _stato.value = if (praticaPic.isVoucher.not()) praticaPic.statoPratica.toString().replace("_"," ") else ""
        _ragioneSocialeVisibile.value = praticaPic.struttura?.ragioneSociale != null
        _ragioneSociale.value = praticaPic.struttura?.ragioneSociale
        _descMedicoVisibile.value = praticaPic.descMedico != null
        _descMedico.value = praticaPic.descMedico
        // The validity range is shown only for a voucher with an authorization confirmation date.
        // It is the start and end of the provision period formatted and joined by " - ".
        if (praticaPic.isVoucher && praticaPic.dataConfermaAutorizzazione != null) {
            _voucherDateVisibile.value = true
            _validita.value =
                CommonTypeUtils.transfromDateToDayMonthYear(praticaPic.dataDecorrenzaErogazione) +
                    " - " +
                    CommonTypeUtils.transfromDateToDayMonthYear(praticaPic.dataScadenzaErogazione)

        } else {
            _voucherDateVisibile.value = false
        }

        _dataRichiestaVisibile.value = praticaPic.dataRichiesta != null
        praticaPic.dataRichiesta?.let {
            _dataRichiesta.value =
                CommonTypeUtils.transfromDateToDayMonthYear(praticaPic.dataRichiesta)
        }
        // The appointment-for-member text can only be visible on vouchers, though the value is
        // copied for every PIC.
        _appuntamentoPerIscrittoVisibile.value = praticaPic.isVoucher && praticaPic.appuntamentoPerIscritto != null
        _appuntamentoPerIscritto.value = praticaPic.appuntamentoPerIscritto
        if (praticaPic.nomeBeneficiario == null && praticaPic.cognomeBeneficiario == null) {
            _beneficiarioVisibile.value = false
        } else {
            _beneficiarioVisibile.value = true
            _beneficiario.value =
                "${(praticaPic.cognomeBeneficiario ?: "")} ${(praticaPic.nomeBeneficiario ?: "")}"
        }

        // Both renewal sections follow the same functions flag.
        _rinnovoVoucherVisibile.value = praticaPic.functions?.rinnovoVoucher?.visible == true
        _rinnovoVoucherProrogaVisibile.value = praticaPic.functions?.rinnovoVoucher?.visible == true

        // Extension date and count are written only when renewal is visible. The count reads "1
        // (max 3)" for extension 1 and a configured limit of 3, and "0" when either value is
        // missing.
        if (praticaPic.functions?.rinnovoVoucher?.visible == true) {
            _dataProroga.value =
                CommonTypeUtils.transfromDateToDayMonthYear(praticaPic.dataDecorrenzaProroga)
            _numeroProroga.value = if (praticaPic.numeroProroga != null) {
                if (authState.contestoUtente.value?.config?.configPIC?.numRinnoviVoucher != null) {
                    "${praticaPic.numeroProroga} (max ${authState.contestoUtente.value?.config?.configPIC?.numRinnoviVoucher})"
                } else {
                    "0"
                }
            } else {
                "0"
            }
        }



        // Unlike DDR, a SOSPESA PIC never shows the rejection reason; only RESPINTA or ANNULLATA
        // with a non-empty reason does.
        _motivoRifiutoVisibile.value =
            ((praticaPic.statoPratica == StatoPraticaDomainModel.RESPINTA || praticaPic.statoPratica == StatoPraticaDomainModel.ANNULLATA) && praticaPic.motivoRifiuto.isNullOrEmpty()
                .not())
        _motivoRifiuto.value = praticaPic.motivoRifiuto

        _danni.value = praticaPic.danni
        _noteVisibile.value = praticaPic.note != null
        _note.value = praticaPic.note



        aggiornaPulsantiPratica()
    }

    /**
     * Screen-level flags. visualizzaTipoPratica, isSuccessAnnulla and isSuccessPraticaMadre each
     * mark which action was reduced last.
     */
    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false,
        val visualizzaTipoPratica: Boolean = false,
        val isSuccessAnnulla: Boolean = false,
        val isSuccessPraticaMadre: Boolean = false,


        ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Success and SuccessAnnulla carry only a PICDomainModel, so their reducers always reload
     * through caricaDatiPic.
     */
    sealed class ViewAction : BaseAction {

        object Loading : ViewAction()
        data class Success(val pratica: PICDomainModel) : ViewAction()
        data class SuccessAnnulla(val pratica: PICDomainModel) : ViewAction()
        data class SuccessVaiAPratica(val pratica: PraticaDomainModel) : ViewAction()
        data class GenericFailure(val error: HandledGenericException) : ViewAction()
        data class VisualizzaTipoPratica(
            val isTipoOK: Boolean,
            val isFlussoPratica: Boolean
        ) : ViewAction()
    }


    // Every action resets all the other state flags to false.
    override fun onReduceState(viewAction: ViewAction): ViewState = when (viewAction) {
        is ViewAction.Loading -> state.copy(
            isLoading = true,
            isError = false,
            isSuccess = false,
            visualizzaTipoPratica = false,
            isSuccessAnnulla = false,
            isSuccessPraticaMadre = false
        )

        is ViewAction.Success -> {
            // The reducer also stores the claim and refreshes all PIC fields. tipoOk is not
            // re-sent, so buttons update only if it was already true.
            _pratica.value = viewAction.pratica
            caricaDatiPic()
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = true,
                visualizzaTipoPratica = false,
                isSuccessAnnulla = false,
                isSuccessPraticaMadre = false
            )
        }

        is ViewAction.SuccessAnnulla -> {
            _pratica.value = viewAction.pratica
            caricaDatiPic()
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                visualizzaTipoPratica = false,
                isSuccessAnnulla = true,
                isSuccessPraticaMadre = false
            )
        }

        is ViewAction.SuccessVaiAPratica -> {
            // Only the origin claim is stored; the current claim and its fields are left
            // unchanged.
            _praticaMadre.value = viewAction.pratica
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                visualizzaTipoPratica = false,
                isSuccessAnnulla = false,
                isSuccessPraticaMadre = true
            )
        }

        is ViewAction.GenericFailure -> {
            // The message is set before the error flag is reported in the new state.
            _errore.value = viewAction.error.errMsg
            state.copy(
                isLoading = false,
                isError = true,
                isSuccess = false,
                visualizzaTipoPratica = false,
                isSuccessAnnulla = false,
                isSuccessPraticaMadre = false
            )
        }

        is ViewAction.VisualizzaTipoPratica -> {
            // Storing these before returning lets the loaders that run after this action in
            // setPratica see tipoOk.
            _tipoOk.value = viewAction.isTipoOK
            _flussoPratica.value = viewAction.isFlussoPratica
            state.copy(
                isLoading = false,
                isError = false,
                isSuccess = false,
                visualizzaTipoPratica = true,
                isSuccessAnnulla = false,
                isSuccessPraticaMadre = false
            )
        }
    }

    /**
     * Sends Loading, then passes this view model to the single-argument rinnovoVoucher in a
     * coroutine. Only HandledGenericException becomes GenericFailure; other exceptions leave the
     * launched coroutine uncaught.
     */
    fun rinnovoVoucher(){

        sendAction(ViewAction.Loading)
        viewModelScope.launch {
            try {
                coroutineScope {
                    rinnovoVoucher(this@DettaglioPraticheViewModel)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }





    }

    /**
     * Builds a minimal claim holding only the origin number and type, matching the current claim's
     * kind. For PIC, the voucher flag comes from the user configuration and defaults to false. Any
     * other type passes null on.
     */
    fun vaiAPratica(){
        sendAction(ViewAction.Loading)
        val pratica: PraticaDomainModel? = if (isDiretta()){
            PICDomainModel(
                _numPraticaOrig.value!!,
                TipoPraticaDomainModel.DIRETTA,
               authState.contestoUtente.value?.config?.configPIC?.fgVoucher ?: false,
            )
        }else if (isIndiretta()){
            DDRDomainModel(
                _numPraticaOrig.value!!,
                    TipoPraticaDomainModel.INDIRETTA,
                )

        }else{
            null

        }

        viewModelScope.launch {
            try {
                coroutineScope {
                    vaiAPratica(pratica,this@DettaglioPraticheViewModel)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))
            }
        }
    }

    /**
     * On a HandledGenericException the caught message is replaced by a fixed Italian text, so
     * errore never shows the underlying cause.
     */
    fun getProspetto(){
        sendAction(ViewAction.Loading)

        viewModelScope.launch {
            try {
                coroutineScope {
                    getProspetto(this@DettaglioPraticheViewModel)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(
                    HandledGenericErrorMessage(
                        errMsg = "errore nel recupero del prospetto"
                    )
                ))
            }
        }

    }

    /**
     * Returns latitude and longitude as strings only when both are present. The `as
     * PICDomainModel?` cast accepts null, but throws on a DDR claim.
     */
    fun coordinate(): Pair<String, String>? {
        if ((pratica.value as PICDomainModel?)?.struttura?.latitudine != null && (pratica.value as PICDomainModel?)?.struttura?.longitudine != null) {
            return Pair(
                (pratica.value as PICDomainModel?)?.struttura?.latitudine.toString(),
                (pratica.value as PICDomainModel?)?.struttura?.longitudine.toString()
            )
        }
        return null
    }

    /**
     * The as? cast yields null for a DDR claim instead of throwing.
     */
    fun telefonoStruttura(): String? {
        return (pratica.value as? PICDomainModel)?.struttura?.telefono

    }

    /** The calendar action is offered for a non-voucher claim with an appointment date. */
    fun calendarioAbilitato(): LiveData<Boolean> = rinnovoDisponibile

    /** The contacts action is offered when the facility has a phone number. */
    fun contattiAbilitati(): LiveData<Boolean> = telefonoVisibile

    /** After a claim was just created (beneficiary held by the flow), Back goes home. */
    fun shouldNavigateHomeOnBack(): Boolean = flussoPratica.value == true

    /**
     * Same pattern as rinnovoVoucher: Loading first, then the one-argument annullaPratica, whose
     * HandledGenericException becomes GenericFailure.
     */
    fun annullaPratica(){
        sendAction(ViewAction.Loading)


        viewModelScope.launch {
            try {
                coroutineScope {
                    annullaPratica(this@DettaglioPraticheViewModel)
                }
            } catch (e: HandledGenericException) {
                sendAction(ViewAction.GenericFailure(e))

            }
        }
    }

    /**
     * Starts from the appointment date in a GMT calendar, then adds the hours and minutes of an
     * "HH:mm" time. A date at 00:00 GMT with "14:30" gives 14:30 GMT on that day. Requires a
     * non-null date and a time with two numeric parts.
     */
    fun dataAppuntamentoMillis(): Long {
        val dataAppuntamento = (pratica.value as PICDomainModel?)?.dataAppuntamento
        val ora = (pratica.value as PICDomainModel?)?.oraAppuntamento?.split(":")
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        calendar.time = dataAppuntamento!!
        if (ora != null) {
            calendar.add(Calendar.HOUR, ora[0].toInt())
            calendar.add(Calendar.MINUTE, ora[1].toInt())
        }
        return calendar.timeInMillis
    }
    /**
     * The action is sent before the loaders run so that aggiornaPulsantiPratica can read tipoOk.
     * Claims of any other type set tipoOk false and load no fields.
     */
    fun setPratica(praticaArg: PraticaDomainModel){
        _pratica.value = praticaArg
        sendAction(ViewAction.VisualizzaTipoPratica(isDiretta() || isIndiretta(), hasBeneficiario()))
        if(isDiretta()) caricaDatiPic()
        else if(isIndiretta()) caricaDatiDdr()

    }
    /**
     * For a PIC, returns four lines: services joined with ", ", facility name, address, then
     * postcode, locality and province separated by spaces. Missing facility parts become "".
     * Returns "" for a DDR claim.
     */
    fun riepilogoStruttura(): String {
        (pratica.value as? PICDomainModel)?.let {
            val prestazioni = it.danni?.mapNotNull { it.prestazione }?.joinToString()
            return "$prestazioni" + "\n" +
                    (it.struttura?.ragioneSociale ?: "") + "\n" +
                    "${it.struttura?.indirizzo ?: ""}" + "\n" +
                    "${it.struttura?.cap ?: ""} ${it.struttura?.localita ?: ""} ${it.struttura?.provincia ?: ""}"
        } ?: run {
            return ""
        }
    }



    /**
     * True when either the PIC holder or the DDR holder currently holds a beneficiary.
     */
    fun hasBeneficiario(): Boolean{
        return (picData.beneficiario.value!=null || ddrBin.beneficiario.value!=null)
    }



    /**
     * Throws if no claim is set or its type is null, so it must not be called before setPratica.
     */
    fun isIndiretta(): Boolean {
        return pratica.value!!.tipoPratica!! == TipoPraticaDomainModel.INDIRETTA
    }

    fun isDiretta(): Boolean {
        return pratica.value!!.tipoPratica!! == TipoPraticaDomainModel.DIRETTA
    }



    /**
     * Returns "it" or "de" unchanged and maps every other default language to "en", e.g. "fr"
     * becomes "en".
     */
    fun currentLanguage(): String {
        val currentLanguage = Locale.getDefault().language
        if (currentLanguage != "it" && currentLanguage != "de")
            return "en"
        else
            return currentLanguage
    }


}
