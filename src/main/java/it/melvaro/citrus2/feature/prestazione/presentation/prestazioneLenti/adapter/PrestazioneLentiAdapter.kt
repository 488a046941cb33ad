/*
 * Shows lens services in a RecyclerView, each row with a label and a tick mark. Rows are inflated
 * in onCreateViewHolder and filled in onBindViewHolder. The click handler set up there rewrites
 * the tick flags on the shared items list, so after a click only the clicked item is ticked. It
 * then redraws every row and reports the chosen item to the listener.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.prestazioneLenti.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.melvaro.citrus2.feature.prestazione.domain.model.PrestazioneLentiResultTickDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePrestazioneLentiItemBinding

class PrestazioneLentiAdapter(private val items: List<PrestazioneLentiResultTickDomainModel>,
                              private val listener: OnPrestazioneSelectedListener
) : RecyclerView.Adapter<PrestazioneLentiAdapter.PrestazioneLentiViewHolder>() {

    class PrestazioneLentiViewHolder(val binding: FeaturePrestazioneLentiItemBinding): RecyclerView.ViewHolder(binding.root)
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PrestazioneLentiViewHolder, position: Int) {
        items[position].also {
            holder.binding.prestazioneLentiEtichetta.text = it.prestLenti.denPrestazione
            // A null tick leaves the row's tick visibility as it already was. True shows the mark,
            // and false removes it from the layout.
            it.tick?.let { tick ->
                if (tick) {
                    holder.binding.prestazioneLentiTick.visibility = View.VISIBLE
                } else {
                    holder.binding.prestazioneLentiTick.visibility = View.GONE
                }
            }
            // The handler captures the item bound at this position, so a click acts on that item
            // object rather than on a position looked up later.
            holder.binding.prestazioneLentiContainer.setOnClickListener { view: View ->
                // Only one item can be ticked at a time
                items.forEach {item -> item.tick = false }
                it.tick = true
                // Rebinding every row applies the cleared flags, so rows ticked before now hide
                // their mark.
                notifyDataSetChanged()
                holder.binding.prestazioneLentiTick.visibility = View.VISIBLE
                listener.onPrestazioneSelected(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrestazioneLentiViewHolder {
        val binding =
            FeaturePrestazioneLentiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrestazioneLentiViewHolder(binding)
    }

    interface OnPrestazioneSelectedListener {
        fun onPrestazioneSelected(prestazione: PrestazioneLentiResultTickDomainModel)
    }
}
