/*
 * Shows languages as a single-choice list, each row with a flag, a description and a tick. Tapping
 * a row clears all ticks, ticks that row, redraws the list and calls onSelectedCallback. The
 * choice is kept in the tick field of the item objects in the given list, which the caller still
 * holds.
 */
package it.melvaro.citrus2.feature.menu.presentation.dichiarazioni

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.menu.domain.model.LinguaTickDomainModel
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureDichiarazioniLinguaItemBinding
import it.melvaro.citrus2.module_feature_menu.R

class LinguaTickAdapter(
    private val items: List<LinguaTickDomainModel>,
    private val onSelectedCallback: () -> Unit,
) : RecyclerView.Adapter<LinguaTickAdapter.LinguaTickViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinguaTickViewHolder {
        val binding = FeatureDichiarazioniLinguaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LinguaTickViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LinguaTickViewHolder, position: Int) {

        val item: LinguaTickDomainModel = items[position]

        with(holder.binding) {
            // A null drawableFlag falls back to the flag_xx drawable, so every row shows some
            // image.
            flagImage.setImageResource(item.drawableFlag ?: R.drawable.flag_xx)
            languageText.text = item.descrizione
            // Only a non-null tick sets the tick image's visibility.
            item.tick?.let { isTicked ->
                tickImage.visibility = if (isTicked) View.VISIBLE else View.INVISIBLE
            }
            languageContainer.setOnClickListener { onItemClick(item, holder, it) }
        }
    }

    /**
     * Ticks are cleared before one is set, so at most one language stays ticked.
     * notifyDataSetChanged rebinds every row from those fields, and the callback runs after the
     * model already holds the new choice.
     */
    private fun onItemClick(model: LinguaTickDomainModel, holder: LinguaTickViewHolder, view: View) {

        // spenge tutti all'inizio
        items.forEach { it.tick = false }

        // accendo solo quello selezionato
        model.tick = true

        // forza ridisegno degli item
        notifyDataSetChanged()

        // mostra il tick selezionato
        holder.binding.tickImage.visibility = View.VISIBLE

        onSelectedCallback()

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class LinguaTickViewHolder(val binding: FeatureDichiarazioniLinguaItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
