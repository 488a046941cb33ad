/*
 * Shows document file paths as thumbnails, each with a remove button that asks for confirmation
 * before deleting. onBindViewHolder picks an image for each path. A remove click opens a dialog,
 * and a yes answer deletes the file through Utils, drops the path from the list and redraws every
 * row. The adapter changes the list object it was given, so the caller sees the removals too.
 */
package it.melvaro.citrus2.feature.camera.presentation.sceltaImageInput.adapter

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.module_feature_camera.databinding.DocumentazioneItemBinding
import it.melvaro.citrus2.module_feature_camera.R
import java.util.Locale

class DocumentazioneAdapter(
    private val context: Context,
    private val dataset: MutableList<String>
) : RecyclerView.Adapter<DocumentazioneAdapter.DocumentazioneViewHolder>() {

    class DocumentazioneViewHolder(val binding: DocumentazioneItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentazioneViewHolder {
        val itemBinding = DocumentazioneItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentazioneViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: DocumentazioneViewHolder, position: Int) {
        val elemento = dataset[position]

        // The check ignores case, so a path like "scan.PDF" gets the fixed PDF icon. Any other
        // path is decoded from disk, and decodeFile returns null when the file cannot be decoded,
        // which leaves the image empty.
        val bitmap: Bitmap? = if (elemento.lowercase(Locale.ITALIAN).endsWith(".pdf")) {
            BitmapFactory.decodeResource(context.resources, it.melvaro.citrus2.R.drawable.pdf_icon)
        } else {
            BitmapFactory.decodeFile(elemento)
        }

        holder.binding.documentoImage.setImageBitmap(bitmap)

        // The listener captures the path string rather than the position, so the dialog acts on
        // the right item even after earlier removals shift positions.
        holder.binding.documentoRemove.setOnClickListener { onDeleteClick(elemento) }
    }

    override fun getItemCount(): Int = dataset.size

    private fun onDeleteClick(elemento: String) {
        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.documentazione_dialog_foto_elimina)
        builder.setPositiveButton(it.melvaro.citrus2.R.string.si) { _, _ -> onDeleteConfirmed(elemento) }
        builder.setNegativeButton(it.melvaro.citrus2.R.string.no) { dialog, _ -> onDeleteCancelled(dialog) }
        // With this set, the back key or a tap outside cannot close the dialog, so only yes or no
        // closes it.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
    }

    private fun onDeleteConfirmed(elemento: String) {
        Utils.cancellaFile(elemento)
        // remove drops only the first equal string, so if the same path appears twice, the later
        // copy stays.
        dataset.remove(elemento)
        // Every row is rebound because the removed index is not tracked.
        notifyDataSetChanged()
    }

    private fun onDeleteCancelled(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
