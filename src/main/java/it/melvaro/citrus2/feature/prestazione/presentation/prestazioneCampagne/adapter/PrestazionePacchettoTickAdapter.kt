/*
 * Lists the services of a package, each with a tick, and lets only enabled rows be clicked. Unlike
 * the other adapters here, it never changes any item's tick value. A click only shows the icon on
 * that row and hands the item to the callback, so any change to other rows' ticks must come from
 * the caller.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneCampagne.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazionePacchettoTickModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureMultiprestazionePacchettoItemBinding

class PrestazionePacchettoTickAdapter(
    private val dataset:List<PrestazionePacchettoTickModel>,
    private val callback: (PrestazionePacchettoTickModel) -> Unit
    ) : RecyclerView.Adapter<PrestazionePacchettoTickAdapter.PrestazionePacchettoTickViewHolder>() {

    class PrestazionePacchettoTickViewHolder(val binding: FeatureMultiprestazionePacchettoItemBinding): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: PrestazionePacchettoTickViewHolder, position: Int) {
        val item = dataset[position]
        holder.binding.labelText.text = item.prestazione.denPrestazione
        // a null tick leaves the icon as it is
        val tick = item.tick
        if (tick != null) {
            if(tick) {
                holder.binding.tickIcon.visibility = View.VISIBLE
            } else {
                // INVISIBLE hides the icon but keeps its space in the row's layout.
                holder.binding.tickIcon.visibility = View.INVISIBLE
            }
        }

        /**
         * The listener captures this row's item, so the callback receives the item shown when the
         * row was last bound.
         */
        val clickListener = View.OnClickListener() {
            holder.binding.tickIcon.visibility = View.VISIBLE
            this.callback(item)
        }

        /**
         * Comparing against true treats a null abilitata like false, so such rows are grey and not
         * clickable. The listener is cleared in the else branch because a recycled holder may
         * still carry one from an earlier enabled row.
         */
        if(true == item.abilitata) {
            holder.binding.containerCard.setOnClickListener(clickListener)
            holder.binding.containerCard.setBackgroundColor(Color.WHITE)
        } else {
            holder.binding.containerCard.setOnClickListener(null)
            holder.binding.containerCard.setBackgroundColor(Color.LTGRAY)
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrestazionePacchettoTickViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FeatureMultiprestazionePacchettoItemBinding.inflate(inflater, parent, false)
        return PrestazionePacchettoTickViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return this.dataset.size
    }
}
