/*
 * Shows a list of NominativoDomainModel rows, each with the name, the fiscal code and a short
 * birth date, plus a tick that marks one row as selected. The selection state lives in each item's
 * tick field, so tapping a row changes the shared items list itself, redraws every row and then
 * passes the item to onItemClick.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.library.base.domain.model.contesto.NominativoDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_beneficiario.databinding.FeatureDdrBeneficiarioItemBinding

class DdrBeneficiarioAdapter(
    private val items: List<NominativoDomainModel>,
    private val onItemClick: (NominativoDomainModel) -> Unit
) : RecyclerView.Adapter<DdrBeneficiarioAdapter.ItemViewHolder>() {

    class ItemViewHolder(val binding: FeatureDdrBeneficiarioItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = FeatureDdrBeneficiarioItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]

        // Surname comes first, then first name, joined by one space.
        val nominativo = "${item.nominativo?.denCognome} ${item.nominativo?.denNome}"
        holder.binding.name.text = nominativo
        // A null fiscal code becomes an empty string, so the " - " separator is always shown.
        holder.binding.attributi.text =
            (item.nominativo?.codFiscale ?: "") + " - " + CommonTypeUtils.transformDateToPresentationSmall(item.nominativo?.dataNascita)

        // A null tick leaves the tick view's current visibility as it is.
        if (item.tick != null) {
            if (item.tick!!) {
                holder.binding.tick.visibility = View.VISIBLE
            } else {
                holder.binding.tick.visibility = View.GONE
            }
        }

        // click listener per la row
        holder.binding.row.setOnClickListener {
            // seleziono solo un elemento rimuovendo tutti gli altri
            items.forEach { it.tick = false }
            item.tick = true

            // notifica il cambiamento
            this.notifyDataSetChanged()

            // rendo visibile il tick del beneficiario selezionato
            holder.binding.tick.visibility = View.VISIBLE

            // The callback runs after the selection is stored, so any code that reads the items
            // sees the new tick.
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
