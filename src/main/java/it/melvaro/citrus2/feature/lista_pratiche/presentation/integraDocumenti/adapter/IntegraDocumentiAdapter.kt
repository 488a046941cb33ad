/*
 * Shows added documents as preview thumbnails, each with a remove button. Pressing the button
 * passes the row's position to onRemoveItem and then redraws the whole list. The adapter never
 * changes items itself, so a row disappears only if the callback has already removed it from the
 * list this adapter holds.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.integraDocumenti.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaDomainModel
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioIntegraDocumentiItemBinding

class IntegraDocumentiAdapter(
    private val items: List<DocumentoPraticaDomainModel>,
    private val onRemoveItem: (position: Int) -> Unit
) : RecyclerView.Adapter<IntegraDocumentiAdapter.IntegraDocumentiViewHolder>() {

    class IntegraDocumentiViewHolder(val binding: FeatureDettaglioIntegraDocumentiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegraDocumentiViewHolder {
        val binding = FeatureDettaglioIntegraDocumentiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IntegraDocumentiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IntegraDocumentiViewHolder, position: Int) {
        items[position]?.let {
            // Both the "image" and "pdf" types set the preview from previewImg, and any other type
            // leaves the ImageView unchanged.
            when (it.type) {
                "image" -> holder.binding.previewImageView.setImageBitmap(it.previewImg)
                "pdf" -> holder.binding.previewImageView.setImageBitmap(it.previewImg)
            }
        }

        // The position is fixed when the row is bound. The full redraw after each removal binds
        // the rows again, so later clicks use the new indices.
        holder.binding.removeButton.setOnClickListener {
            handleRemoveClick(position, it)
        }
    }

    private fun removeItem(position: Int) {
        onRemoveItem(position)

        notifyDataSetChanged()
    }

    private fun handleRemoveClick(position: Int, view: View) {
        removeItem(position)
    }

    /**
     * Read again on every redraw, so the count follows removals made in the shared list.
     */
    override fun getItemCount() = items.size

}
