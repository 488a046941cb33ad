/*
 * Shared step for the camera tests: chooses a specialist visit, fixes an appointment unless the
 * member has a voucher, and waits for the documents screen's add button.
 */
package it.melvaro.citrus2.feature.camera

import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.prestazione.reach
import it.melvaro.citrus2.feature.scelta_pic.chooseType
import it.melvaro.citrus2.feature.scelta_pic.fixAppointment
import it.melvaro.citrus2.module_feature_camera.R
import it.melvaro.citrus2.module_feature_scelta_pic.R as SceltaR
import it.melvaro.citrus2.R as AppR

/**
 * From home, a specialist visit: with an appointment two days on (after the notice) at the time
 * offered, or straight on for a voucher member, up to the booking's documents screen.
 */
fun openDocuments(host: NavHostActivity, voucher: Boolean = false) {
    chooseType(host, host.getString(SceltaR.string.visitaTitle))
    // A voucher member skips the appointment step.
    if (!voucher) {
        fixAppointment(host, 2)
    }
    reach(host, AppR.id.sceltaImageInputFragment, R.id.documentazioneAggiungi)
}
