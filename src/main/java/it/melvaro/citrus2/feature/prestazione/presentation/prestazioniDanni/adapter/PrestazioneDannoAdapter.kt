/*
 * Renders added danno entries as rows sized to 70% of the parent's width. Each row shows the
 * prestazione label and a count of teeth from listaCuraDentaria, and a tap passes that item to
 * OnDannoClickListener.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneDannoDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniDanniAggiuntiItemBinding

class PrestazioneDannoAdapter(
    private val items: List<PrestazioneDannoDomainModel>,
    private val listener: OnDannoClickListener
) :
    RecyclerView.Adapter<PrestazioneDannoAdapter.AggiuntiViewHolder>() {

    class AggiuntiViewHolder(val binding: FeaturePrestazioniDanniAggiuntiItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnDannoClickListener {
        fun onDannoClick(danno: PrestazioneDannoDomainModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AggiuntiViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            FeaturePrestazioniDanniAggiuntiItemBinding.inflate(layoutInflater, parent, false)

        // Width is set only when the holder is created, from the parent's measured width: a parent
        // measuring 1000 px gives 700 px rows, and recycled holders keep that width.
        val params = binding.root.layoutParams
        params.width = (parent.measuredWidth * 0.7).toInt()
        binding.root.layoutParams = params

        return AggiuntiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AggiuntiViewHolder, position: Int) {
        val item = items[position]
        holder.binding.prestazioniDanniAggiuntiEtichetta.text = item.prestazione

        // Picks the Italian singular or plural: a list of 1 gives "1 dente", 3 gives "3 denti" and
        // 0 gives "0 denti". Each item needs a non-null listaCuraDentaria, since the !! throws
        // otherwise.
        val subText = "${item.listaCuraDentaria!!.size} dent${if (item.listaCuraDentaria!!.size == 1) "e" else "i"}"

        holder.binding.prestazioniDanniAggiuntiSottoEtichetta.text = subText

        holder.binding.prestazioniDanniAggiuntiContainer.setOnClickListener {
            listener.onDannoClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
