/*
 * Shows the services of a campaign as a single-choice list. Each row has the service name and a
 * tick, and a click makes that row the only ticked one before reporting it. Tick state is kept in
 * the dataset items, so a full rebind after the click redraws every row from the new values.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneCampagneResultTickDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioniPacchettoItemBinding

class PrestazioniCampagneAdapter(
    private val dataset: List<PrestazioneCampagneResultTickDomainModel>,
    private val sceltaOpzione: PrestazioneSelectionListener
) : RecyclerView.Adapter<PrestazioniCampagneAdapter.PrestazioniCampagneViewHolder>() {

    /**
     * Called with the chosen item once its tick is set and the ticks of all other items are false.
     */
    interface PrestazioneSelectionListener {
        fun onPrestazioneSelected(prestazione: PrestazioneCampagneResultTickDomainModel)
    }

    class PrestazioniCampagneViewHolder(val binding: FeaturePrestazioniPacchettoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PrestazioniCampagneViewHolder, position: Int) {
        val item = this.dataset[position]
        holder.binding.labelView.text = item.prestazione.denPrestazione
        // a null tick leaves the icon as it is
        val tick = item.tick
        if (tick != null) {
            if(tick) {
                holder.binding.tickView.visibility = View.VISIBLE
            } else {
                holder.binding.tickView.visibility = View.INVISIBLE
            }
        }
        /**
         * A new listener is set on every bind, so a recycled holder's click refers to the item now
         * shown rather than an earlier one.
         */
        val clickListener = View.OnClickListener {
            this.dataset.forEach { it.tick = false }
            item.tick = true
            // notifyDataSetChanged rebinds every row. The direct visibility change below shows
            // this row's tick straight away.
            notifyDataSetChanged()
            holder.binding.tickView.visibility = View.VISIBLE
            this.sceltaOpzione.onPrestazioneSelected(item)

        }
        holder.binding.containerCard.setOnClickListener(clickListener)

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrestazioniCampagneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeaturePrestazioniPacchettoItemBinding.inflate(inflater, parent,false)
        return PrestazioniCampagneViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.dataset.size
    }


}
