/*
 * Shows a fixed list of cluster entries, one row each, labelled with the entry's denPrestazione,
 * and passes taps to the supplied listener. The list is read by index on bind and by size for the
 * count, so its contents must not change unless the adapter is notified.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioniDanni.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniDanniClusterItemBinding

class PrestazioneClusterAdapter(
    private val items: List<PrestazioneClusterResultDomainModel>,
    private val listener: OnClusterClickListener
) :
    RecyclerView.Adapter<PrestazioneClusterAdapter.ClusterViewHolder>() {

    class ClusterViewHolder(val binding: FeaturePrestazioniDanniClusterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnClusterClickListener {
        fun onClusterClick(prestazione: PrestazioneClusterResultDomainModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClusterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            FeaturePrestazioniDanniClusterItemBinding.inflate(layoutInflater, parent, false)

        return ClusterViewHolder(binding)
    }

    /**
     * The click lambda captures this item rather than the position, so a recycled holder that is
     * bound again gets a new listener pointing at its new item.
     */
    override fun onBindViewHolder(holder: ClusterViewHolder, position: Int) {
        val item = items[position]

        holder.binding.prestazioniDanniClusterEtichetta.text = item.denPrestazione

        holder.binding.prestazioniDanniClusterContainer.setOnClickListener {
            listener.onClusterClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
