package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrPrestazioneItemDocumentoBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import java.util.Locale

class DocumentoListAdapter(
    private val context: Context, private val paths: MutableList<String>, private val listener: DocumentoAdapterListener
) : RecyclerView.Adapter<DocumentoListAdapter.DocumentoViewHolder>() {

    /**
     * Holds the binding of an item's views
     */
    class DocumentoViewHolder(val binding: FeatureDdrPrestazioneItemDocumentoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Sets the views of the viewHolder to the document
     * at the given position
     */
    override fun onBindViewHolder(holder: DocumentoViewHolder, i: Int) {
        /**
         * paths is the caller's list, not a copy: deleting an entry here changes the caller's list
         * too.
         */
        val path = paths[i]
        holder.apply {
            binding.apply {
                setData(path)
                remove.setOnClickListener { view ->
                    showDeleteDialog(path, view)
                }
            }
        }
    }

    /**
     * Inflates the view of an element in the List and returns it
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DocumentoViewHolder {
        return DocumentoViewHolder(FeatureDdrPrestazioneItemDocumentoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    /**
     * Returns the number of elements
     */
    override fun getItemCount(): Int {
        return paths.size
    }

    /**
     * Sets the image or PDF icon based on the kind of document
     */
    private fun FeatureDdrPrestazioneItemDocumentoBinding.setData(path: String) {
        // The path is lowercased first, so ".PDF" and ".pdf" both show the PDF icon. Any other
        // path is decoded as an image file at full size on every bind.
        val bitmap = if (path.lowercase(Locale.ITALIAN).endsWith(".pdf")) {
            BitmapFactory.decodeResource(context.resources, it.melvaro.citrus2.R.drawable.pdf_icon)
        } else {
            // decodeFile returns null for an unreadable path, which leaves the image view empty.
            BitmapFactory.decodeFile(path)
        }
        image.setImageBitmap(bitmap)
    }

    /**
     * Shows a dialog when the user taps the remove button of an element to ask if they want to delete it
     */
    private fun showDeleteDialog(elemento: String, view: View) {
        MaterialAlertDialogBuilder(context).apply {
            setTitle(R.string.ddr_documenti_dialog_foto_elimina)
            setPositiveButton(R.string.si) { dialog, which ->
                paths.remove(elemento)
                notifyDataSetChanged()
                listener.onDocumentoDeleted(elemento)
            }
            setNegativeButton(R.string.no) { dialog, which ->
                dialog.dismiss()
            }
            // The dialog cannot be dismissed by tapping outside it or pressing back; only "si" or
            // "no" closes it.
            setCancelable(false)
        }.show()
    }


    interface DocumentoAdapterListener {
        fun onDocumentoDeleted(pathDaEliminare: String)
    }

}
