/*
 * Shows a list of clustered services, one row per item, with an icon, a label, an optional
 * description and a tick mark. Tapping a row clears the tick flag on every item in the shared
 * dataset, sets it on the tapped item, redraws the list and then reports the item to the listener.
 * The selection is kept in the model objects themselves, so the caller's list shows the change.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCluster.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneClusterResultTickDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneClusterItemBinding
import it.melvaro.citrus2.R

class PrestazioneClusterAdapter(private val dataset: List<PrestazioneClusterResultTickDomainModel>,
                                private val sceltaOpzione: PrestazioneClusterListener) :
    RecyclerView.Adapter<PrestazioneClusterAdapter.PrestazioneClusterViewHolder>() {

    class PrestazioneClusterViewHolder(private val binding: FeaturePrestazioneClusterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun getBinding() = binding
    }

    interface PrestazioneClusterListener {
        fun onPrestazioneSelected(prestazione: PrestazioneClusterResultTickDomainModel)
    }

    override fun onBindViewHolder(holder: PrestazioneClusterViewHolder, position: Int) {
        val elemento = dataset[position]

        holder.getBinding().apply {
            // Only the ODONTOIATRICA type gets the dentist icon; every other value of tipo falls
            // back to the specialist-visit icon.
            image.setImageResource(if (elemento.tipo == PacchettoType.ODONTOIATRICA) {
                R.drawable.ico_dentist_normal
            } else {
                R.drawable.ico_visita_spec_normal
            })
            label.text = elemento.prestCluster.descPrestazioneClinica
            // A null descPacchetto hides the description. The text is also cleared because view
            // holders are recycled between rows.
            elemento.prestCluster.descPacchetto?.let {
                description.visibility = View.VISIBLE
                description.text = it
            } ?: run {
                description.visibility = View.GONE
                description.text = ""
            }
            // When tick is null, neither branch runs, so the tick view keeps whatever visibility
            // the reused view already had.
            elemento.tick?.let {
                if (it) {
                    tick.visibility = View.VISIBLE
                } else {
                    tick.visibility = View.GONE
                }
            }
            container.setOnClickListener { view -> onItemClicked(elemento, holder, view) }
        }
    }

    private fun onItemClicked(elemento:PrestazioneClusterResultTickDomainModel,holder: PrestazioneClusterViewHolder, view: View) {
        // Clearing every flag before setting the tapped one keeps at most one item ticked at a
        // time.
        dataset.forEach {
            it.tick = false
        }
        elemento.tick = true
        notifyDataSetChanged()
        // This shows the tick on the tapped row right away, before the full rebind from
        // notifyDataSetChanged reaches it.
        holder.getBinding().tick.visibility = View.VISIBLE
        sceltaOpzione.onPrestazioneSelected(elemento)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): PrestazioneClusterViewHolder {
        val binding = FeaturePrestazioneClusterItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return PrestazioneClusterViewHolder(binding)
    }

    override fun getItemCount() = dataset.size
}
