/*
 * Shows a fixed list of NominativoCard entries in recycled rows, each with the beneficiary name
 * and, when the card has a field state, its code, expiry and an image styled by that state. Only
 * ENABLED rows are clickable, and a click passes the card code to the callbackGetPDF function
 * given by the owner.
 */
package it.melvaro.citrus2.feature.menu.presentation.cards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.feature.menu.domain.model.NominativoCard
import it.melvaro.citrus2.library.base.domain.model.contesto.PmedCardDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureCardsItemBinding
import it.melvaro.citrus2.module_feature_menu.R

class CardsAdapter(
    private val c: Context,
    private val dataset: List<NominativoCard>,
    private val callbackGetPDF: (String) -> Unit
) : RecyclerView.Adapter<CardsAdapter.CardViewHolder>() {

    class CardViewHolder(val binding: FeatureCardsItemBinding)
        : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = dataset[position]

        holder.binding.beneficiaryText.text = card.beneficiario
        /**
         * Holders are reused, so a listener left over from an earlier ENABLED row is removed
         * before this row decides whether it is clickable.
         */
        holder.binding.cardContainer.setOnClickListener(null)
        when {
            // Without a card or its field state, the row is shown empty
            card.pmedCard?.fieldState != null -> {
                holder.binding.codeText.text = c.getString(R.string.cards_codice, card.pmedCard.codCard)
                // With no expiry date the let yields null, so the text is cleared rather than left
                // over from a previous row.
                holder.binding.expiryText.text = card.pmedCard.dataScadenza?.let {
                    c.getString(R.string.cards_scadenza, CommonTypeUtils.transfromDateToDayMonthYear(it))
                }
                // Set before the state check so a holder that last showed a READ_ONLY row at 0.5
                // is opaque again. Any unmatched state keeps the code and expiry at full opacity
                // with no click.
                holder.binding.image.alpha = 1.0f

                when {
                    // The match ignores case, so "enabled" also makes the row clickable.
                    card.pmedCard.fieldState.equals("ENABLED", ignoreCase = true)
                        -> holder.binding.cardContainer.setOnClickListener {
                            onCardClick(card.pmedCard, this@CardsAdapter, it)
                        }
                    card.pmedCard.fieldState.equals("HIDDEN", ignoreCase = true)
                        -> holder.binding.image.visibility = View.GONE
                    card.pmedCard.fieldState.equals("READ_ONLY", ignoreCase = true)
                        -> holder.binding.image.alpha = 0.5f
                }
            }
            else -> {
                holder.binding.codeText.text = ""
                holder.binding.expiryText.text = ""
                holder.binding.image.alpha = 1.0f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = FeatureCardsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun getItemCount(): Int = dataset.size

    private fun onCardClick(pmedCard: PmedCardDomainModel, adapter: CardsAdapter, v: View) {
        // A card with a null code does nothing on click.
        pmedCard.codCard?.let(adapter.callbackGetPDF)
    }
}
