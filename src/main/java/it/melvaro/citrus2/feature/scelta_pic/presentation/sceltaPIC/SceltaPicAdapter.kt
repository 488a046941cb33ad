/*
 * Shows a fixed list of SceltaPICitem entries as cards in a RecyclerView, each with an icon, a
 * title and a body text. An item's abilitata flag sets the colours of its texts. It also decides
 * whether a tap on its card reaches the OnOptionSelectedListener passed in by the host.
 */
package it.melvaro.citrus2.feature.scelta_pic.presentation.sceltaPIC

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.scelta_pic.domain.model.SceltaPICitem
import it.melvaro.citrus2.module_feature_scelta_pic.databinding.FeatureTipoPicItemBinding
import it.melvaro.citrus2.R

/**
 * The dataset is only read at bind time and is never changed here, so the list handed in fixes the
 * number and order of the cards.
 */
class SceltaPicAdapter(
    private val context: Context,
    private val dataset: List<SceltaPICitem>,
    private val listener: OnOptionSelectedListener
) : RecyclerView.Adapter<SceltaPicAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: FeatureTipoPicItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        /**
         * attachToParent is false because the RecyclerView adds the item view to the parent
         * itself.
         */
        FeatureTipoPicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            return ItemViewHolder(it)
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Taps on disabled items are dropped without any feedback, and the view argument is not used.
     */
    private fun onItemClick(citem: SceltaPICitem, view: View) {
        // Solo i pic abilitati notificano la selezione
        if (citem.abilitata) {
            listener.onOptionSelected(citem)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val citem = dataset[position]

        // The icon id is resolved against the adapter's own context, not the parent's.
        holder.binding.icon.setImageDrawable(AppCompatResources.getDrawable(context, citem.iconId))
        citem.nome?.let {
            holder.binding.titleText.text = it
        }

        citem.descrizione?.let {
            holder.binding.bodyText.text = it
        }
        // Title and body colours are set on every bind in both branches, so a recycled holder
        // never keeps the colours of the item it showed before.
        holder.binding.titleText.setTextColor(
            ContextCompat.getColor(
                context,
                if (citem.abilitata) {
                    R.color.primaryDarkColor
                } else {
                    R.color.grey
                }
            )
        )
        holder.binding.titleText.setTypeface(null, if (citem.abilitata) Typeface.NORMAL else Typeface.BOLD)
        holder.binding.bodyText.setTextColor(
            ContextCompat.getColor(
                context,
                if (citem.abilitata) {
                    it.melvaro.citrus2.module_feature_scelta_pic.R.color.textviewDefault
                } else R.color.grey
            )
        )
        // The click listener captures this position's item and is replaced on each bind, so the
        // card always reports the item it currently shows.
        holder.binding.itemCard.setOnClickListener {
            onItemClick(citem, it)
        }
    }

    /**
     * Interface for receiving SceltaPICitem interactions.
     */
    interface OnOptionSelectedListener {
        /**
         * Callback invoked when a SceltaPICitem is selected.
         * @param opzione
         */

        fun onOptionSelected(opzione: SceltaPICitem)
    }
}
