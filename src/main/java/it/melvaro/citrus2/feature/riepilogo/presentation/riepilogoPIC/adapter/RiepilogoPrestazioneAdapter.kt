/*
 * Binds a fixed list of service entries into rows showing a title and an optional description. The
 * description view is hidden when the entry has none.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoPIC.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.riepilogo.domain.model.RiepilogoPrestazioneDomainModel
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureRiepilogoPrestazioneItemBinding

class RiepilogoPrestazioneAdapter(
    private val dataset: List<RiepilogoPrestazioneDomainModel>
) :RecyclerView.Adapter<RiepilogoPrestazioneAdapter.RiepilogoPrestazioneViewHolder>(){

    class RiepilogoPrestazioneViewHolder(val binding: FeatureRiepilogoPrestazioneItemBinding)
        :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RiepilogoPrestazioneViewHolder {
        val binding = FeatureRiepilogoPrestazioneItemBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return RiepilogoPrestazioneViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(
        holder: RiepilogoPrestazioneViewHolder,
        position: Int
    ) {
        val item = dataset[position]

        holder.binding.itemTitolo.text = item.titolo
        // Visibility is set on every bind, not only when hiding, because a recycled holder may
        // still be showing a previous entry's description.
        holder.binding.itemDescrizione.visibility =
            if(item.descrizione != null) View.VISIBLE else View.GONE

        // Text is set only for non-null descriptions. A recycled view may keep stale text, but it
        // is then GONE and not visible.
        item.descrizione?.let {
            holder.binding.itemDescrizione.text = it
        }
    }
}
