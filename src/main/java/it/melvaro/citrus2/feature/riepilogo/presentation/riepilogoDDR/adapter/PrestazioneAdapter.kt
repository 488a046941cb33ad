/*
 * Binds each DDRDatiPrestazioneDomainModel of a fixed list to one card. Each card shows the
 * diagnosis, the service description, the attachment count and an invoice summary. The list passed
 * to the constructor is read by position and has no update method here, so what is shown only
 * changes if a new adapter is built. The context is used only to resolve formatted string
 * resources.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDatiPrestazioneDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureDdrRiepilogoPrestazioneItemBinding
import it.melvaro.citrus2.module_feature_riepilogo.R

class PrestazioneAdapter(
      private val context: Context,
      private val dataset: List<DDRDatiPrestazioneDomainModel>
) : RecyclerView.Adapter<PrestazioneAdapter.PrestazioneViewHolder>() {

    class PrestazioneViewHolder(val binding: FeatureDdrRiepilogoPrestazioneItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PrestazioneViewHolder(FeatureDdrRiepilogoPrestazioneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PrestazioneViewHolder, position: Int) {
        val datiPrestazione = dataset[position]

        /**
         * Cards are numbered only when there is more than one. With three items, position 0 gives
         * "1". With a single item the number is empty, so both block titles show no number.
         */
        val numPrestazione = if (itemCount>1) (position+1).toString() else ""
        // titolo blocco
        holder.binding.prestazioneTitle.text = context.getString(R.string.ddr_riepilogo_prestazione_titolo,numPrestazione)

        // diagnosi
        datiPrestazione.prestazione?.prescrizione?.let {
            // Visibility is set in both branches because view holders are reused. Otherwise a
            // container hidden for one item would stay hidden for the next.
            holder.binding.diagnosiContainer.visibility = View.VISIBLE
            holder.binding.diagnosiText.text = it
        } ?: kotlin.run { holder.binding.diagnosiContainer.visibility = View.GONE }

        // prestazione
        holder.binding.prestazioneText.text = datiPrestazione.prestazione?.descrizione
        /**
         * If documenti is null, the safe call yields null, and toString renders it as the text
         * "null".
         */
        holder.binding.allegatiText.text = datiPrestazione.documenti?.size.toString()

        // titolo blocco
        holder.binding.fatturazioneTitle.text = context.getString(R.string.ddr_riepilogo_fatturazione_titolo,numPrestazione)

        // riepilogo fatturazione
        val dataFattura = datiPrestazione.prestazione?.dataFattura?.let { " - " + CommonTypeUtils.transformDateToPresentationSingleDayNoInfo(it) } ?: ""
        /**
         * dataFattura is either " - " followed by the formatted date, or empty. The format
         * therefore receives the invoice number plus an optional date suffix.
         */
        holder.binding.fatturaText.text = context.getString(R.string.ddr_riepilogo_fatturazione_fattura_format, datiPrestazione.prestazione?.numeroFattura, dataFattura)
        holder.binding.strutturaText.text = datiPrestazione.prestazione?.ente
        holder.binding.pivaCfText.text = datiPrestazione.prestazione?.partitaIva
        /**
         * The amount's string form has every dot replaced by a comma, so 12.5 is shown as "12,5"
         * inside the euro format.
         */
        val importo = datiPrestazione.prestazione?.importo.toString().replace(".",",")
        holder.binding.importoText.text = context.getString(R.string.ddr_riepilogo_fatturazione_importo_euro, importo)

    }

    /**
     * An empty list shows no cards.
     */
    override fun getItemCount() = dataset.size
}
