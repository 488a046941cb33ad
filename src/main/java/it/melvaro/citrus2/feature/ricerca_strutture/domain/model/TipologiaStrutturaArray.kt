/*
 * Supplies the fixed catalogue of structure types, each pairing a code value with a display label
 * and two Android drawable ids, one for the normal state and one for the selected state. The
 * catalogue is an Array inside a data class, so equals and hashCode are redefined to compare
 * contents rather than array identity.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

import it.melvaro.citrus2.R

/**
 * The default holds 19 entries, sorted alphabetically by value; a caller may pass its own array
 * instead.
 */
data class TipologiaStrutturaArray(
    val list: Array<TipologiaStrutturaItemModel> = arrayOf(
        TipologiaStrutturaItemModel("DIAGNOSTICA", "Diagnostica", R.drawable.ico_diagnostics_normal, R.drawable.ico_diagnostics_selected),
        TipologiaStrutturaItemModel("DOPPLER", "Doppler", R.drawable.ico_doppler_normal, R.drawable.ico_doppler_selected),
        TipologiaStrutturaItemModel("ECG", "ECG", R.drawable.ico_ecg_normal, R.drawable.ico_ecg_selected),
        TipologiaStrutturaItemModel("ECO", "Ecografia", R.drawable.ico_eco_normal, R.drawable.ico_eco_selected),
        TipologiaStrutturaItemModel("ENDOSCOPIA", "Endoscopia", R.drawable.ico_endoscopia_normal, R.drawable.ico_endoscopia_selected),
        TipologiaStrutturaItemModel("FISIOTERAPIA", "Fisioterapia", R.drawable.ico_visit_normal, R.drawable.ico_visit_selected),
        TipologiaStrutturaItemModel("INTERVENTI", "Interventi", R.drawable.ico_interventi_normal, R.drawable.ico_interventi_selected),
        TipologiaStrutturaItemModel("LABORATORIO", "Laboratorio", R.drawable.ico_laboratorio_normal, R.drawable.ico_laboratorio_selected),
        TipologiaStrutturaItemModel("MAMMOGRAFIA", "Mammografia", R.drawable.ico_mammografia_normale, R.drawable.ico_mammografia_selected),
        TipologiaStrutturaItemModel("MEDICINA_NUCLEARE", "Medicina nucleare", R.drawable.ico_med_nucleare_normal, R.drawable.ico_med_nucleare_selected),
        TipologiaStrutturaItemModel("MOC", "MOC", R.drawable.ico_moc_normal, R.drawable.ico_moc_selected),
        TipologiaStrutturaItemModel("ODONTOIATRIA", "Odontoiatria", R.drawable.ico_dentist_normal, R.drawable.ico_dentist_selected),
        TipologiaStrutturaItemModel("OTTICO", "Ottico", R.drawable.ico_optic_normal, R.drawable.ico_optic_selected),
        TipologiaStrutturaItemModel("RMN", "RMN", R.drawable.ico_rmn_normal, R.drawable.ico_rmn_selected),
        TipologiaStrutturaItemModel("RX", "RX", R.drawable.ico_rx_normal, R.drawable.ico_rx_selected),
        TipologiaStrutturaItemModel("TAC", "TAC", R.drawable.ico_tac_normal, R.drawable.ico_tac_selected),
        TipologiaStrutturaItemModel("TECNICHE_INNOVATIVE", "Tecniche innovative", R.drawable.ico_innovative_normal, R.drawable.ico_innovative_selected),
        TipologiaStrutturaItemModel("TICKET", "Ticket", R.drawable.ico_ticket_normal, R.drawable.ico_ticket_selected),
        TipologiaStrutturaItemModel("VISITA_SPECIALISTICA", "Visita specialistica", R.drawable.ico_visita_spec_normal, R.drawable.ico_visita_spec_selected)
    )
) {

    // Without this override, two instances built from the default would differ, because each
    // construction creates a new array. contentEquals compares the arrays element by element,
    // using the items' data-class equals, so two default instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so a null argument or any other type returns false before
        // the cast below.
        if (other?.javaClass != javaClass) return false

        other as TipologiaStrutturaArray

        if (!list.contentEquals(other.list)) return false

        return true
    }

    // The hash comes from the array contents, so instances that are equal under equals also share
    // a hash code and behave correctly in sets and map keys.
    override fun hashCode(): Int {
        return list.contentHashCode()
    }
}
