/*
 * Turns a DDRDomainModel's statoPratica and danni into display values. These are a label resource
 * with a euro total, a traffic-light StatusColor, and that colour's stroke and top colour ints.
 * getImportoDanni and setStatusColor read the domain model, while the two colour methods take the
 * StatusColor that setStatusColor returns.
 */
package it.melvaro.citrus2.library.base.presentation.util

import android.content.Context
import androidx.core.content.ContextCompat
import it.melvaro.citrus2.library.base.R
import it.melvaro.citrus2.library.base.domain.model.pratica.CitrusDannoDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StatoPraticaDomainModel
import it.melvaro.citrus2.library.utils.values.StatusColor
import java.util.Locale

object PraticaUtil {

    /**
     * Returns a Pair of a string resource id and its text. The two CONCLUSA statuses sum
     * impAttuale, UNKNOWN gives attenzioneTitle with empty text, and every other status sums
     * impRichiesto.
     */
    fun getImportoDanni(praticaDomainModel: DDRDomainModel) = when (praticaDomainModel.statoPratica) {

        StatoPraticaDomainModel.CONCLUSA, StatoPraticaDomainModel.CONCLUSA_DANNI_RESPINTI -> {

            // Null amounts are skipped. A null danni list yields null, and both null and a zero
            // total show "---". For example, amounts 100.5 and 20 give "120,50 €", because the
            // Italian locale uses a comma as the decimal separator.
            val result = praticaDomainModel.danni?.mapNotNull { model -> model.impAttuale }?.sum()
            if (result != null && result != 0.00) {
                Pair(
                    R.string.liquidato,
                    String.format(Locale.ITALIAN, "%.2f \u20ac", result)
                )
            } else {
                Pair(
                    R.string.liquidato,
                    "---"
                )
            }
        }
        StatoPraticaDomainModel.UNKNOWN -> {

            Pair(
                R.string.attenzioneTitle,
                ""
            )
        }
        else -> {
            // Applies the same null, zero and format rules as the closed branch, but to
            // impRichiesto, for all remaining statuses.
            val result = praticaDomainModel.danni?.mapNotNull { model -> model.impRichiesto }?.sum()

            if (result != null && result != 0.00) {
                Pair(
                    R.string.importoRichiesto,
                    String.format(Locale.ITALIAN, "%.2f \u20ac", result)
                )
            } else {
                Pair(
                    R.string.importoRichiesto,
                    "---"
                )
            }
        }
    }

    /**
     * A null input falls to the else branch and gets SEMAFORO_GRIGIO, as does any status not
     * listed.
     */
    fun setStatusColor(input: StatoPraticaDomainModel?) : StatusColor {
        return when (input) {
            StatoPraticaDomainModel.IN_LAVORAZIONE -> StatusColor.SEMAFORO_GIALLO
            StatoPraticaDomainModel.RESPINTA, StatoPraticaDomainModel.SOSPESA, StatoPraticaDomainModel.ANNULLATA -> StatusColor.SEMAFORO_ROSSO
            StatoPraticaDomainModel.AUTORIZZATA, StatoPraticaDomainModel.CONCLUSA, StatoPraticaDomainModel.IN_PAGAMENTO -> StatusColor.SEMAFORO_VERDE
            StatoPraticaDomainModel.CONCLUSA_DANNI_RESPINTI -> StatusColor.SEMAFORO_ARANCIONE
            else -> StatusColor.SEMAFORO_GRIGIO
        }
    }

    /**
     * Resolves the border colour int for a StatusColor; any value not listed, grey included, maps
     * to semaforo_grigio.
     */
    fun setStrokeColor(context: Context, status: StatusColor) = when (status){
        StatusColor.SEMAFORO_ROSSO -> ContextCompat.getColor(context, R.color.semaforo_rosso)
        StatusColor.SEMAFORO_GIALLO -> ContextCompat.getColor(context, R.color.semaforo_giallo)
        StatusColor.SEMAFORO_VERDE -> ContextCompat.getColor(context, R.color.semaforo_verde)
        StatusColor.SEMAFORO_ARANCIONE -> ContextCompat.getColor(context, R.color.semaforo_arancione)
        else -> ContextCompat.getColor(context, R.color.semaforo_grigio)
    }

    /**
     * Uses the same mapping as setStrokeColor, but resolves to the top_semaforo colour resources.
     */
    fun setTopColor(context: Context, status: StatusColor) = when (status){
        StatusColor.SEMAFORO_ROSSO -> ContextCompat.getColor(context, R.color.top_semaforo_rosso)
        StatusColor.SEMAFORO_GIALLO -> ContextCompat.getColor(context, R.color.top_semaforo_giallo)
        StatusColor.SEMAFORO_VERDE -> ContextCompat.getColor(context, R.color.top_semaforo_verde)
        StatusColor.SEMAFORO_ARANCIONE -> ContextCompat.getColor(context, R.color.top_semaforo_arancione)
        else -> ContextCompat.getColor(context, R.color.top_semaforo_grigio)
    }

    /**
     * Reads only the first entry's prestazione; returns null for a null or empty list.
     */
    fun getPrestazione(input: List<CitrusDannoDomainModel>?): String? {
        return input?.firstOrNull()?.prestazione

    }
}
