/*
 * Backs the form for a single reimbursement invoice entry. onPrestazioneSelected copies a chosen
 * service into the per-field LiveData and records its list position, and it must run before
 * validate, which force-unwraps that position. validate checks every field and gathers
 * string-resource ids for the failures. When none fail, it rebuilds the service model and writes
 * it into the shared ddrBin.prestazioni list, either replacing the entry at the position or
 * appending one. Outcomes are sent as actions, and onReduceState maps them to ViewState while
 * publishing the error list. Subclasses can change the amount cap, the policy-date check and
 * whether a VAT number or tax code is required.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRCapitoloSpesaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseAction
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_prestazione.R

import java.math.RoundingMode
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

import timber.log.Timber

open class DdrRimborsoViewModel(authState: AuthState, private val ddrBin: DDRBin) :
    BaseViewModel<DdrRimborsoViewModel.ViewState, DdrRimborsoViewModel.ViewAction>(
        ViewState(), authState
    ) {

    /**
     * This uses the device locale, so it applies only to the stamp-duty format check. The later
     * numeric conversions swap ',' for '.' instead.
     */
    private val numberFormat = NumberFormat.getInstance(Locale.getDefault())

    private val errorsMutable = MutableLiveData<List<Int>>()
    private val dataFatturaMutable = MutableLiveData<String>()
    private val numeroFatturaMutable = MutableLiveData<String>()
    private val partitaIvaMutable = MutableLiveData<String>()

    private val importoMutable = MutableLiveData<String>()
    private val enteMutable = MutableLiveData<String>()
    private val impBolloMutable = MutableLiveData<String>()

    private val prestazioneMutable = MutableLiveData<DDRDatiPrestazioneDomainModel>()

    private val positionMutable = MutableLiveData<Int>()

    val errors: LiveData<List<Int>> = errorsMutable

    val datiPrestazione: LiveData<DDRDatiPrestazioneDomainModel> = prestazioneMutable

    /**
     * These are exposed as mutable so outside code can edit the fields, and validate reads them
     * back.
     */
    val impBollo: MutableLiveData<String> get() = impBolloMutable
    val dataFattura : MutableLiveData<String> get() = dataFatturaMutable
    val ente: MutableLiveData<String> get() = enteMutable
    val importo: MutableLiveData<String> get() = importoMutable
    val numeroFattura: MutableLiveData<String> get() = numeroFatturaMutable
    val partitaIva: MutableLiveData<String> get() = partitaIvaMutable

    /**
     * Returns 0 on a match, otherwise an error resource id. It expects uppercase input: 6 letters,
     * 2 digits, a letter, 2 digits, a letter, 3 digits, a letter.
     */
    private fun checkCodiceFiscale(campo: String): Int {
        val pattern = Pattern.compile("[A-Z]{6}[0-9]{2}[A-Z][0-9]{2}[A-Z][0-9]{3}[A-Z]")
        return if (pattern.matcher(campo).matches()) 0 else R.string.ddr_fattura_cf_error
    }

    /**
     * Checks the length, then that every character is a digit, then the check digit, and returns
     * the first error found. Example "12345678903": digits at even positions sum to 25, odd ones
     * double to 4, 8, 3, 7, 0 for 22, 47 % 10 = 7 and 10 - 7 = 3, which equals the last digit, so
     * it passes.
     */
    private fun checkPartitaIva(piva: String): Int {
        var impari = 0
        var pari = 0
        var controllo: Int
        if (piva.length != 11)
            return R.string.ddr_fattura_piva1_error
        for (i in 0..10) {
            if (piva[i] !in '0'..'9')
                return R.string.ddr_fattura_piva2_error
        }

        for (i in 0..9 step 2) {
            pari += piva[i] - '0'
        }

        for (i in 1..9 step 2) {
            controllo = 2 * (piva[i] - '0')
            // A doubled digit above 9 is reduced by 9, so 16 becomes 7.
            if (controllo > 9) {
                controllo -= 9
            }
            impari += controllo
        }

        // The outer % 10 turns a sum that is a multiple of 10 into a check digit of 0 rather than
        // 10.
        controllo = (10 - ((pari + impari) % 10)) % 10
        return if (controllo != (piva[10] - '0')) R.string.ddr_fattura_piva3_error else 0
    }

    /**
     * The date passes if any policy of the beneficiary covers it. A missing start date means no
     * lower bound, and a missing end date means today. With no beneficiary, or no policies, it
     * fails.
     */
    private fun checkPolizze(dataIns: Date): Int {
        val beneficiario = ddrBin.beneficiario.value as NominativoResultDomainModel?
        if (beneficiario != null) {
            for (polizza in beneficiario.polizze ?: listOf()) {
                val dataDecorrenza = polizza.dataDecorrenzaContratto
                val dataScadenza = polizza.dataScadenzaContratto ?: Date()
                if (dataDecorrenza == null) {
                    if (dataIns.time <= dataScadenza.time)
                        return 0
                } else {
                    if (dataIns.time >= dataDecorrenza.time &&
                        dataIns.time <= dataScadenza.time
                    )
                        return 0
                }
            }
        }
        return R.string.ddr_fattura_data_polizza_error
    }

    /**
     * Length picks the check: 16 characters means a tax code, 11 a VAT number, anything else is an
     * error.
     */
    private fun checkPivaOrCf(campo: String): Int {
        return when (campo.length) {
            16 -> checkCodiceFiscale(campo)
            11 -> checkPartitaIva(campo)
            else -> R.string.ddr_fattura_pivacf_error
        }
    }

    /**
     * A null service still records the position but leaves the fields as they were. Position -1
     * means a new entry.
     */
    fun onPrestazioneSelected(datiPrestazione: DDRDatiPrestazioneDomainModel?, position: Int?) {
        prestazioneMutable.value = datiPrestazione
        positionMutable.value = position
        datiPrestazione?.let {
            // The stored date is converted to display text, and validate later parses it as
            // dd/MM/yyyy.
            dataFatturaMutable.value =
                CommonTypeUtils.transformDateToPresentation(
                    it.prestazione?.dataFattura
                )
            numeroFatturaMutable.value = it.prestazione?.numeroFattura
            enteMutable.value = it.prestazione?.ente
            partitaIvaMutable.value = it.prestazione?.partitaIva
            importoMutable.value = it.prestazione?.importo?.toString()
            impBolloMutable.value = it.prestazione?.impBollo?.toString()
        }
    }

    /**
     * For CheckFailure, the error ids are published on errors before the state is returned.
     */
    override fun onReduceState(viewAction: ViewAction): ViewState {
        return when (viewAction) {
            is ViewAction.Success -> state.copy(isLoading = false, isError = false, isSuccess = true)
            is ViewAction.CheckFailure -> {
                errorsMutable.value = viewAction.error
                state.copy(isLoading = false, isError = true, isSuccess = false)
            }
        }
    }

    /**
     * Every check runs and errors accumulate, so the user sees all problems at once.
     */
    fun validate() {
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN)
        val errori = mutableListOf<Int>()
        val dataFattura = dataFatturaMutable.value
        if (dataFattura.isNullOrEmpty()) {
            errori.add(R.string.ddr_fattura_data_error)
        } else {
            val now = Date()
            // An unparseable date counts as a wrong date.
            val dataIns = try { sdf.parse(dataFattura) } catch (e: ParseException) { null }
            // Invoice dates in the future are rejected.
            if (dataIns == null || dataIns.after(now)) {
                errori.add(R.string.ddr_fattura_data_error)
            } else if (controllaPolizze()) {
                val eppoli = checkPolizze(dataIns)
                if (eppoli != 0) {
                    errori.add(eppoli)
                }
            }
        }
        numeroFatturaMutable.value?.let { numeroFattura ->
            if (numeroFattura.isEmpty()) {
                errori.add(R.string.ddr_fattura_numero_error)
            }
        } ?: run {
            errori.add(R.string.ddr_fattura_numero_error)
        }
        // An empty or missing value is accepted when controllaPresenzaPivaCF returns false. A
        // non-empty value is uppercased and written back before it is checked.
        partitaIvaMutable.value?.let { pivaOrCf ->
            if (pivaOrCf.isEmpty()) {
                if (controllaPresenzaPivaCF()) {
                    errori.add(R.string.ddr_fattura_pivacf_error)
                }
            } else {
                val pivaCfCaps = pivaOrCf.uppercase(Locale.ITALIAN)
                partitaIvaMutable.value = pivaCfCaps
                val rc = checkPivaOrCf(pivaCfCaps)
                if (rc != 0) {
                    errori.add(rc)
                }
            }
        } ?: run {
            if (controllaPresenzaPivaCF()) {
                errori.add(R.string.ddr_fattura_pivacf_error)
            }
        }
        // An empty or missing stamp duty becomes "0.0", which keeps the force-unwrap in the amount
        // check from failing.
        impBollo.value?.let { impBolloStr ->
            if (impBolloStr.isEmpty()) {
                impBollo.value = "0.0"
            } else {
                try {
                    numberFormat.parse(impBolloStr)!!.toDouble()
                } catch (e: Exception) {
                    errori.add(R.string.ddr_fattura_importo_format_error)
                }
            }
        }
            ?: run {
                impBollo.value = "0.0"
            }
        val importoStr = importoMutable.value
        if (importoStr.isNullOrEmpty()) {
            errori.add(R.string.ddr_fattura_importo_error)
        } else {
            try {
                val descPrestazione = prestazioneMutable.value?.prestazione?.descrizione
                // A decimal comma is accepted, so "12,50" becomes 12.5.
                val importo = importoStr.replace(",", ".").toBigDecimal().toDouble()
                val bollo = impBollo.value!!.replace(",", ".").toBigDecimal().toDouble()
                val isBolloLenti = descPrestazione?.contains("lenti", true) ?: false
                // For medicines, or a description containing "lenti" in any case, the stamp may be
                // 0 or 2. Otherwise it must be 2 above 77.47 and 0 at or below, so amount 80 with
                // stamp 0 fails.
                if (prestazioneMutable.value?.isMedicinali == true || isBolloLenti) {
                    if (bollo != 0.0 && bollo != 2.0) {
                        errori.add(R.string.ddr_importo_bollo_error2)
                    }
                } else {
                    if (importo > 77.47 && bollo != 2.0) {
                        errori.add(R.string.ddr_importo_bollo_error)
                    } else if (importo <= 77.47 && bollo != 0.0) {
                        errori.add(R.string.ddr_importo_bollo_error)
                    }
                }
                // The cap is 2000.0 unless a subclass overrides it.
                if (importo > importoMassimo()) {
                    errori.add(R.string.ddr_fattura_importo_max_error)
                }
            } catch (e: Exception) {
                errori.add(R.string.ddr_fattura_importo_format_error)
            }
        }
        enteMutable.value?.let { ente ->
            if (ente.isEmpty()) {
                errori.add(R.string.ddr_fattura_ente_error)
            }
        } ?: run {
            errori.add(R.string.ddr_fattura_ente_error)
        }
        if (errori.isEmpty()) {

            val prescrizione = prestazioneMutable.value?.prestazione?.prescrizione
            // Amounts are scaled to two decimals with HALF_EVEN, so "12,345" is stored as 12.34.
            val prestModel = DDRCapitoloSpesaDomainModel(
                prestazioneMutable.value?.prestazione?.codice, prestazioneMutable.value?.prestazione?.descrizione,
                numeroFatturaMutable.value, importoMutable.value?.replace(",", ".")
                    ?.toBigDecimal()?.setScale(2, RoundingMode.HALF_EVEN),
                impBollo.value?.replace(",", ".")
                    ?.toBigDecimal()?.setScale(2, RoundingMode.HALF_EVEN),
                CommonTypeUtils.transformStringToDate(dataFatturaMutable.value),
                ente.value,
                partitaIva.value,
                prescrizione,
                prestazioneMutable.value?.prestazione?.codPrescrizione
            )
            // The wrapper is rebuilt, keeping isMedicinali (false when absent) and the documents.
            prestazioneMutable.value = DDRDatiPrestazioneDomainModel(prestModel, prestazioneMutable.value?.isMedicinali ?: false, prestazioneMutable.value?.documenti)
            // The list is seeded as empty so the copy below is never null.
            if (ddrBin.prestazioni.value == null)
                ddrBin.prestazioni.value = emptyList()
            // The list is copied, edited and reassigned as a whole, so observers of prestazioni
            // receive a new value.
            val val1 = (ddrBin.prestazioni.value as List<DDRDatiPrestazioneDomainModel>?)?.toMutableList()
            // For a position other than -1, the index must already exist in the list.
            if (positionMutable.value!! != -1) {
                val1?.let { it[positionMutable.value!!] = prestazioneMutable.value!! }
            } else {
                val1?.add(prestazioneMutable.value!!)
            }
            ddrBin.prestazioni.value = val1

            sendAction(ViewAction.Success)
        } else {
            sendAction(ViewAction.CheckFailure(errori))
        }
    }

    /**
     * Upper limit for the invoice amount, compared in validate.
     */
    open fun importoMassimo(): Double {
        return 2000.0
    }

    /**
     * Returning false skips the policy-date coverage check.
     */
    open fun controllaPolizze(): Boolean {
        Timber.w("controllaPolizze standard")
        return true
    }

    /**
     * Returning false lets the VAT number or tax code field stay empty.
     */
    open fun controllaPresenzaPivaCF(): Boolean {
        Timber.w("controllaPresenzaPivaCF standard")
        return true
    }

    data class ViewState(
        override val isLoading: Boolean = false,
        override val isError: Boolean = false,
        override val isSuccess: Boolean = false
    ) : BaseViewState(isLoading, isError, isSuccess)

    /**
     * Success marks the form valid, and CheckFailure carries the error resource ids.
     */
    sealed class ViewAction : BaseAction {
        object Success : ViewAction()
        data class CheckFailure(val error: List<Int>) : ViewAction()
    }

}
