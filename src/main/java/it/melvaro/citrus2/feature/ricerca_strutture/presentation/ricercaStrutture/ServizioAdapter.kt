/*
 * Shows a list of service types, each with a label and an icon that switches between a normal and
 * a selected drawable. The selected flag is stored on the dataset elements themselves, so a tap
 * changes the array passed in and redraws the affected rows with notifyItemChanged. A tap on an
 * unselected row clears every other selection first. Each tap reports the service value, or null
 * on deselection, to the listener.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.TipologiaStrutturaElementModel
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureRicercaStruttureItemServizioBinding

class ServizioAdapter(private val dataset: Array<TipologiaStrutturaElementModel>, private val sceltaServizio: OnServizioSelectedListener) :
    RecyclerView.Adapter<ServizioAdapter.ServizioViewHolder>() {

    /**
     * Receives the valore of the tapped service, or null when the tapped row was already selected
     * and has just been cleared.
     */
    interface OnServizioSelectedListener {
        fun onServizioSelected(servizio: String?)
    }

    class ServizioViewHolder(val binding: FeatureRicercaStruttureItemServizioBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ServizioViewHolder, position: Int) {
        val elemento = dataset[position]
        val servizio = elemento.servizio
        holder.binding.tipologiaStrutturaDescrizione.setText(servizio.etichetta)
        if (elemento.selected)
            holder.binding.tipologiaStrutturaImage.setBackgroundResource(servizio.icoSelected)
        else
            holder.binding.tipologiaStrutturaImage.setBackgroundResource(servizio.icoNormal)
        /**
         * A tap on a row that is already selected turns it off and reports null. The early return
         * skips the reset loop and the new selection below.
         */
        holder.binding.container.setOnClickListener {
            if (getElemento(position).selected) {
                getElemento(position).selected = false
                notifyItemChanged(position)
                sceltaServizio.onServizioSelected(null)
                return@setOnClickListener
            }
            // Clears every selected element and redraws only those rows, so their icons go back to
            // icoNormal before the tapped row is marked.
            dataset.forEachIndexed { index, elementModel ->
                if (elementModel.selected) {
                    elementModel.selected = false
                    notifyItemChanged(index)
                }
            }
            elemento.selected = true
            notifyItemChanged(position)
            sceltaServizio.onServizioSelected(servizio.valore)
        }
    }

    private fun getElemento(id: Int): TipologiaStrutturaElementModel {
        return dataset[id]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServizioViewHolder {
        val binding = FeatureRicercaStruttureItemServizioBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServizioViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }
}
