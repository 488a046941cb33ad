/*
 * Shows a fixed list of therapy items in a RecyclerView. Each holder inflates its row binding
 * once, then each bind fills it with the date, facility name and service of the item at that
 * position, and a tap passes that item to the supplied callback.
 */
package it.melvaro.citrus2.feature.terapie.presentation.terapie

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.library.base.domain.model.pratica.TherapyItemDomainModel
import it.melvaro.citrus2.module_feature_terapie.databinding.FeatureTerapieListItemBinding

class TherapyAdapter(
    private val dataset: List<TherapyItemDomainModel>,
    private val onTherapyClick: (TherapyItemDomainModel) -> Unit
) :
    RecyclerView.Adapter<TherapyAdapter.TherapyViewHolder>() {

    class TherapyViewHolder(
        val binding: FeatureTerapieListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: TherapyViewHolder, position: Int) {
        val item = dataset[position]
        holder.binding.dataRiferimentoTextView.text = item.dataRichiesta
        holder.binding.nomeStrutturaTextView.text = item.strutturaSanitariaExtID.ragioneSociale
        holder.binding.prestazioneTextView.text = item.prestazioneMedica
        /**
         * The listener is replaced on every bind, so a recycled row always reports the item it
         * currently shows.
         */
        holder.binding.root.setOnClickListener { onTherapyClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TherapyViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = FeatureTerapieListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TherapyViewHolder(binding)
    }

    override fun getItemCount(): Int = dataset.size

}
