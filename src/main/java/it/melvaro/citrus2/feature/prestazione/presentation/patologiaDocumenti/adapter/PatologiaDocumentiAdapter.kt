/*
 * Shows one row per requested document, either as an empty slot or as the attached file. An empty
 * slot shows a generic document icon and, if the document is mandatory, a marker. Tapping it opens
 * a dialog that sends the row position to the listener as a camera or gallery request. An attached
 * file shows a PDF icon or the decoded image, plus a delete icon. Confirming a delete clears the
 * path in the caller's shared list and notifies the listener; the adapter never calls a notify
 * method itself.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import it.melvaro.citrus2.feature.prestazione.domain.model.DocumentoRichiestoResultDomainModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePatologiaDocumentiItemBinding
import it.melvaro.citrus2.module_feature_prestazione.R

import java.util.Locale

class PatologiaDocumentiAdapter(
    private val context: Context,
    private val documents: List<DocumentoRichiestoResultDomainModel>,
    private val photoListener: PhotoActionListener
) : RecyclerView.Adapter<PatologiaDocumentiAdapter.DocumentoViewHolder>() {

    /* Interface */
    interface PhotoActionListener {
        /**
         * The position is the index into the documents list, so the receiver can store the chosen
         * file's path on that entry.
         */
        fun onGalleryRequested(position: Int)
        fun onCameraRequested(position: Int)
        fun onPhotoRemoved()
    }

    class DocumentoViewHolder(val binding: FeaturePatologiaDocumentiItemBinding) : RecyclerView.ViewHolder(binding.root)

    // MARK: 🚀 Life cycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentoViewHolder {
        val binding = FeaturePatologiaDocumentiItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocumentoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return documents.size
    }

    override fun onBindViewHolder(holder: DocumentoViewHolder, position: Int) {
        val documentoModel = documents[position]

        // An empty path counts as no attachment, the same as null.
        if (documentoModel.path == null || documentoModel.path!!.isEmpty()) {

            holder.binding.image.setImageResource(it.melvaro.citrus2.R.drawable.icona_documento)

            if (documentoModel.obbligatorio) {
                holder.binding.obligationIcon.visibility = View.VISIBLE
            } else {
                holder.binding.obligationIcon.visibility = View.GONE
            }

            // Rows are recycled, so each branch resets every view state the other branch sets;
            // otherwise a reused row could keep a stale icon or click action.
            holder.binding.deleteIcon.visibility = View.GONE

            // OnClick
            holder.binding.container.setOnClickListener { v ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before the dialog opens so it does not cover the choices.
                imm.hideSoftInputFromWindow(v.windowToken, 0)

                showPhotoDialog(position)
            }

        } else {

            val path = documentoModel.path.toString()
            var bitmap: Bitmap?
            if (path.toLowerCase(Locale.ITALIAN).endsWith("pdf")) {
                bitmap = BitmapFactory.decodeResource(context.resources, it.melvaro.citrus2.R.drawable.pdf_icon)
            } else {
                // decodeFile returns null when the file is missing or not an image, so the
                // ImageView is left empty.
                bitmap = BitmapFactory.decodeFile(documentoModel.path)
            }
            holder.binding.image.setImageBitmap(bitmap)

            holder.binding.obligationIcon.visibility = View.GONE

            holder.binding.deleteIcon.visibility = View.VISIBLE

            // Clears the tap action left by the empty-slot branch, so a filled row can't start a
            // new capture.
            holder.binding.container.setOnClickListener(null)

            // OnClick
            holder.binding.deleteIcon.setOnClickListener { view ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)

                showDeleteDialog(position)

            }
        }

        // Description
        val title = documentoModel.tipoDocumento.replace("_", " ")
        // Capitalises only the first letter, e.g. "CERTIFICATO_MEDICO" becomes "Certificato
        // medico".
        val value = title.substring(0, 1).toUpperCase(Locale.ITALIAN) + title.substring(1, title.length).toLowerCase(Locale.ITALIAN)
        holder.binding.description.text = value

    }

    private fun showPhotoDialog(position: Int) {
        val builder = MaterialAlertDialogBuilder(context)

        // Not cancellable, so the dialog closes only through the camera or gallery button.
        builder.setCancelable(false)
        builder.setTitle(R.string.patologiaDocumenti_dialog_titolo)
        builder.setPositiveButton(R.string.patologiaDocumenti_dialog_scatta) { dialog, id ->
            dialog.cancel()
            photoListener.onCameraRequested(position)
        }
        builder.setNegativeButton(R.string.patologiaDocumenti_dialog_galleria) { dialog, id ->
            dialog.cancel()
            photoListener.onGalleryRequested(position)
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun showDeleteDialog(position: Int) {

        val builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(R.string.patologiaDocumenti_dialog_foto_elimina)
        builder.setPositiveButton(R.string.si) { dialog, id ->
            documents[position].path = null
            photoListener.onPhotoRemoved()
        }
        builder.setNegativeButton(R.string.patologiaDocumenti_dialog_foto_elimina_annulla) { dialog, id ->
            dialog.dismiss()
        }
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
    }

}
