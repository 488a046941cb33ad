/*
 * Unit tests of DdrRimborsoViewModel.validate on a Robolectric runner. Each case builds a fresh
 * view model over one DDRBin, fills the invoice fields from a valid baseline with a single field
 * changed, and compares the list of error resource ids. The bin holds a beneficiary with one
 * policy, so date checks can hit its bounds. It also collects the accepted expenses, which the
 * last test reads back. The default locale is set to Italy around each test because amounts such
 * as 45,50 use a decimal comma.
 */
package it.melvaro.citrus2.feature.prestazione

import it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.DdrRimborsoViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.contesto.PolizzaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRCapitoloSpesaDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.module_feature_prestazione.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** The invoice data checks of the DDR expense (DdrRimborsoViewModel.validate). */
@RunWith(RobolectricTestRunner::class)
class DdrRimborsoRulesTest {

    /**
     * Parses only the policy dates of the fixture; invoice dates are entered as dd/MM/yyyy text,
     * as on the form.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
    private lateinit var locale: Locale
    private lateinit var bin: DDRBin

    @Before
    fun italian() {
        // Saved so that restore can put back whatever default the JVM had before the test.
        locale = Locale.getDefault()
        Locale.setDefault(Locale.ITALY)
        // A new bin for each test, so expenses that validate appends in one test never show up in
        // another test's list.
        bin = DDRBin()
        // One policy from 2019-01-01 to 2024-12-31.
        bin.beneficiario.value = NominativoResultDomainModel(
            "FERRANTE", "GIULIA", null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, listOf(PolizzaDomainModel("POL-1", "PIANO", day.parse("2019-01-01"), day.parse("2024-12-31"), listOf("SPECIALISTICA"))), null
        )
    }

    @After
    fun restore() = Locale.setDefault(locale)

    private fun expense(medicinali: Boolean, descrizione: String) = DDRDatiPrestazioneDomainModel(
        DDRCapitoloSpesaDomainModel("C1", descrizione, null, null, null, null, null, null, null, null), medicinali, emptyList()
    )

    /** Errors of validate for an invoice that differs from a valid one in the given fields. */
    private fun errors(
        data: String = "15/03/2023", piva: String = "12345678903", importo: String = "45,50", bollo: String = "0",
        medicinali: Boolean = false, descrizione: String = "Visita cardiologica", posizione: Int = -1
    ): List<Int> {
        // A new view model for each call but the same bin, which is what lets two calls in one
        // test add two entries to bin.prestazioni.
        val vm = DdrRimborsoViewModel(AuthState(), bin)
        // posizione -1 adds a new entry, while a non-negative index names the entry being edited,
        // as the last test does with 0.
        vm.onPrestazioneSelected(expense(medicinali, descrizione), posizione)
        vm.dataFattura.value = data
        vm.numeroFattura.value = "F-7"
        vm.ente.value = "Studio Medico Po"
        vm.partitaIva.value = piva
        vm.importo.value = importo
        vm.impBollo.value = bollo
        vm.validate()
        // errors may stay null when nothing is wrong, so orEmpty turns a valid invoice into an
        // empty list.
        return vm.errors.value.orEmpty()
    }

    @Test
    fun partitaIvaNeedsElevenDigitsAndItsCheckDigitAndFiscalCodesTheirPattern() {
        assertEquals(emptyList<Int>(), errors(piva = "12345678903"))
        // 12345678903 passes, while 12345678901 differs only in its last digit and fails the check
        // digit. A letter among the eleven characters gives another error, and ten characters give
        // the P.IVA/fiscal code error. A 16-character fiscal code is accepted even in lowercase,
        // but rejected when a digit place holds a letter.
        assertEquals(listOf(R.string.ddr_fattura_piva3_error), errors(piva = "12345678901"))
        assertEquals(listOf(R.string.ddr_fattura_piva2_error), errors(piva = "1234567890A"))
        assertEquals(listOf(R.string.ddr_fattura_pivacf_error), errors(piva = "1234567890"))
        assertEquals(emptyList<Int>(), errors(piva = "frrgli82c54l219e"))
        assertEquals(listOf(R.string.ddr_fattura_cf_error), errors(piva = "FRRGLI82C54L21XE"))
        assertEquals(listOf(R.string.ddr_fattura_pivacf_error), errors(piva = ""))
    }

    @Test
    fun theInvoiceDateMustBeReadablePastAndInsideAPolicyPeriod() {
        // 31/12/2024 is the policy's last day and passes, while the day after its end and the day
        // before its start fall outside it. A future date, unparsable text or an empty field get
        // the generic date error instead.
        assertEquals(emptyList<Int>(), errors(data = "31/12/2024"))
        assertEquals(listOf(R.string.ddr_fattura_data_polizza_error), errors(data = "01/01/2025"))
        assertEquals(listOf(R.string.ddr_fattura_data_polizza_error), errors(data = "31/12/2018"))
        assertEquals(listOf(R.string.ddr_fattura_data_error), errors(data = "01/01/2999"))
        assertEquals(listOf(R.string.ddr_fattura_data_error), errors(data = "marzo"))
        assertEquals(listOf(R.string.ddr_fattura_data_error), errors(data = ""))
    }

    @Test
    fun theAmountHasACeilingAndTheStampDutyFollowsIt() {
        // 2000 is the ceiling: 2000,01 is refused and 2000 is accepted. For an ordinary visit the
        // stamp duty follows the amount: 77,48 without duty is refused while 77,47 passes, and a
        // duty of 2 on 50 is refused.
        assertEquals(listOf(R.string.ddr_fattura_importo_max_error), errors(importo = "2000,01", bollo = "2"))
        assertEquals(emptyList<Int>(), errors(importo = "2000", bollo = "2"))
        assertEquals(listOf(R.string.ddr_importo_bollo_error), errors(importo = "77,48", bollo = "0"))
        assertEquals(emptyList<Int>(), errors(importo = "77,47", bollo = "0"))
        assertEquals(listOf(R.string.ddr_importo_bollo_error), errors(importo = "50", bollo = "2"))
        // Medicines and lenses take either 0 or 2 at any amount, nothing else.
        assertEquals(emptyList<Int>(), errors(importo = "50", bollo = "2", medicinali = true, descrizione = "Medicinali"))
        assertEquals(emptyList<Int>(), errors(importo = "150", bollo = "0", descrizione = "Lenti da vista"))
        // A duty other than 0 or 2 on medicines gets its own message, distinct from the one for
        // ordinary expenses.
        assertEquals(listOf(R.string.ddr_importo_bollo_error2), errors(importo = "50", bollo = "1", medicinali = true, descrizione = "Medicinali"))
        // An empty amount is refused with the amount error, not with a stamp duty one.
        assertEquals(listOf(R.string.ddr_fattura_importo_error), errors(importo = ""))
    }

    @Test
    fun aValidInvoiceIsAppendedOrReplacesTheEditedEntry() {
        errors(importo = "45,50")
        errors(importo = "60")
        // Stored amounts print with two decimals, so 45,50 reads 45.50 and 60 reads 60.00, in the
        // order the invoices were validated.
        assertEquals(listOf("45.50", "60.00"), bin.prestazioni.value!!.map { it.prestazione!!.importo.toString() })
        // posizione 0 replaces the first entry in place, so the list keeps two entries and only
        // the first amount changes.
        errors(importo = "30", posizione = 0)
        assertEquals(listOf("30.00", "60.00"), bin.prestazioni.value!!.map { it.prestazione!!.importo.toString() })
    }
}
