/*
 * Shows a list of packages, one row per item with its description and a tick, and lets the user
 * pick one. The tick state lives in the dataset items themselves. A click clears every item's
 * tick, sets the chosen one, asks the list to rebind all rows and then reports the item through
 * PacchettoSelectionListener.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.feature.prestazione.domain.model.PacchettoCampagnaResultTickDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePacchettiCampagnaItemBinding

class PacchettiCampagnaAdapter(
    private val dataset: List<PacchettoCampagnaResultTickDomainModel>,
    private val sceltaOpzione: PacchettoSelectionListener
) : RecyclerView.Adapter<PacchettiCampagnaAdapter.PacchettiCampagnaViewHolder>() {

    /**
     * Receives the picked item after the ticks in the dataset have been updated, so only that
     * item's tick is true.
     */
    interface PacchettoSelectionListener {
        fun onPacchettoSelected(pacchetto: PacchettoCampagnaResultTickDomainModel)
    }

    class PacchettiCampagnaViewHolder(val binding: FeaturePacchettiCampagnaItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PacchettiCampagnaViewHolder, position: Int) {
        val item = this.dataset[position]
        holder.binding.label.text = item.pacchetto.descPacchetto
        // a null tick leaves the icon as it is
        val tick = item.tick
        if (tick != null) {
            if(tick) {
                holder.binding.tick.visibility = View.VISIBLE
            } else {
                // GONE removes the icon from the layout, unlike the INVISIBLE used by
                // PrestazioniCampagneAdapter, so the row keeps no space for it.
                holder.binding.tick.visibility = View.GONE
            }
        }
        val clickListener = View.OnClickListener {
            // For example, with ticks [true, null, false], clicking the second row leaves [false,
            // true, false]. The rebind then draws each row from these values.
            this.dataset.forEach { it.tick = false }
            item.tick = true
            notifyDataSetChanged()
            holder.binding.tick.visibility = View.VISIBLE
            this.sceltaOpzione.onPacchettoSelected(item)

        }
        holder.binding.container.setOnClickListener(clickListener)

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PacchettiCampagnaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeaturePacchettiCampagnaItemBinding.inflate(inflater, parent,false)
        return PacchettiCampagnaViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.dataset.size
    }


}
