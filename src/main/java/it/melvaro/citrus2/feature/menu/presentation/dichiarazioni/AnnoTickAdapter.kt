/*
 * Shows a list of years as a single-choice list. Each row displays its year and a tick, and
 * tapping a row makes it the only ticked one before onSelectedCallback runs. The selection lives
 * in the tick field of the item objects, so whoever holds the same list sees the choice with no
 * extra state.
 */
package it.melvaro.citrus2.feature.menu.presentation.dichiarazioni

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.menu.domain.model.AnnoTickDomainModel
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureDichiarazioniAnnoItemBinding

class AnnoTickAdapter(
    private val items: List<AnnoTickDomainModel>,
    private val onSelectedCallback: () -> Unit,
) : RecyclerView.Adapter<AnnoTickAdapter.AnnoTickViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnoTickViewHolder {
        val binding = FeatureDichiarazioniAnnoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnnoTickViewHolder(binding)
    }

    /**
     * Only a non-null tick changes the tick view's visibility. The click listener captures this
     * item and holder, and each bind replaces it.
     */
    override fun onBindViewHolder(holder: AnnoTickViewHolder, position: Int) {

        val item: AnnoTickDomainModel = items[position]

        with(holder.binding) {
            annoText.text = item.anno
            item.tick?.let { isTicked ->
                annoTick.visibility = if (isTicked) View.VISIBLE else View.INVISIBLE
            }
            annoContainer.setOnClickListener { onItemClick(item, holder, it) }
        }
    }

    /**
     * Every tick is cleared before one is set, so at most one item stays true. For example, with
     * 2022 ticked, tapping 2023 leaves only 2023 true, and the full rebind hides the old tick.
     */
    private fun onItemClick(model: AnnoTickDomainModel, holder: AnnoTickViewHolder, view: View) {

        // spenge tutti all'inizio
        items.forEach { it.tick = false }

        // accendo solo quello selezionato
        model.tick = true

        // forza ridisegno degli item
        notifyDataSetChanged()

        // mostra il tick selezionato
        holder.binding.annoTick.visibility = View.VISIBLE

        onSelectedCallback()

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class AnnoTickViewHolder(val binding: FeatureDichiarazioniAnnoItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
