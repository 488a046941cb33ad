/*
 * Shows each DocumentoPraticaItemDomainModel as a row with its formatted insertion date, its
 * description and one shared preview bitmap. Tapping a row's card sends that item's token to the
 * onPdfClick callback. A null item list is treated as empty: nothing is bound and the count is
 * zero.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.documentiPratica.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoPraticaItemDomainModel
import it.melvaro.citrus2.library.utils.type.CommonTypeUtils
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioDocumentiItemBinding

class DocumentoPraticaAdapter(
    private val items: List<DocumentoPraticaItemDomainModel>?,
    private val previewImage: Bitmap,
    private val onPdfClick: (token: String?) -> Unit,
) : RecyclerView.Adapter<DocumentoPraticaAdapter.DocumentoPraticaViewHolder>() {

    class DocumentoPraticaViewHolder(val binding: FeatureDettaglioDocumentiItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentoPraticaViewHolder {
        val binding = FeatureDettaglioDocumentiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentoPraticaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DocumentoPraticaViewHolder, position: Int) {
        // An item with no insertion date shows a dash placeholder instead of a blank date field.
        items?.get(position)?.let { item ->
            val date = item.dataInserimento?.let { CommonTypeUtils.transformDateToPresentation(it) }
                ?: "-----"
            holder.binding.dataTextView.text = date
            holder.binding.nomeFileTextView.text = item.descrizione
            // Every row shows the same previewImage given to the constructor, whatever the item
            // is.
            holder.binding.documentoPraticaImageView.setImageBitmap(previewImage)

            // The listener is set again on each bind, so a recycled holder sends the token of the
            // item it now shows.
            holder.binding.layoutCardView.setOnClickListener {
                handlePdfClick(item, it)
            }
        }
    }

    private fun handlePdfClick(item: DocumentoPraticaItemDomainModel, view: View) {
        onPdfClick(item.token)
    }

    /**
     * Redraws all rows. The adapter cannot swap its list, so a change only appears if the list
     * object it was given has changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Zero when items is null, matching the null guard in onBindViewHolder.
     */
    override fun getItemCount() = items?.size ?: 0

}
