/*
 * Shows one row per document type, with the type name followed by an asterisk when obbligatorio, a
 * horizontal nested list of the paths already attached, and an add card. Tapping the card opens a
 * dialog whose two buttons close it and report that row's position to TipoDocumentoListener, as
 * either a camera choice or a gallery choice. The adapter is also the listener of each nested
 * DocumentoListAdapter: a deletion there is forwarded as onPathDelete, then every row is rebound.
 * The adapter does not modify dataset, so removing the path from a TipoDocumentoModel is up to the
 * listener.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.ddrPrestazione.adapter

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.feature.prestazione.domain.model.TipoDocumentoModel
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeatureDdrPrestazioneItemTipoDocumentoBinding
import it.melvaro.citrus2.module_feature_prestazione.R

class TipoDocumentoAdapter(
    private val context: Context,
    private val dataset: List<TipoDocumentoModel>,
    private val listener: TipoDocumentoListener
) : RecyclerView.Adapter<TipoDocumentoAdapter.TipoDocumentoViewHolder>(), DocumentoListAdapter.DocumentoAdapterListener {

    companion object {
        private fun onCameraChosen(
            adapter: TipoDocumentoAdapter,
            position: Int,
            dialogInterface: DialogInterface,
            which: Int
        ) {
            // Closing the dialog first matters because setCancelable(false) leaves the buttons as
            // its only way out.
            dialogInterface.cancel()
            adapter.listener.onCameraClick(position)
        }

        private fun onGalleryChosen(
            adapter: TipoDocumentoAdapter,
            position: Int,
            dialogInterface: DialogInterface,
            which: Int
        ) {
            dialogInterface.cancel()
            adapter.listener.onGalleryClick(position)
        }

        private fun onPhotoClicked(adapter: TipoDocumentoAdapter, position: Int, view: View) {
            adapter.showPhotoDialog(position)
        }
    }

    /**
     * Camera and gallery callbacks receive the adapter position of the tapped row; onPathDelete
     * receives the path removed in a nested list.
     */
    interface TipoDocumentoListener {
        fun onCameraClick(position: Int)
        fun onGalleryClick(position: Int)
        fun onPathDelete(pathDaEliminare: String)
    }

    class TipoDocumentoViewHolder(val binding: FeatureDdrPrestazioneItemTipoDocumentoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipoDocumentoViewHolder {
        val binding = FeatureDdrPrestazioneItemTipoDocumentoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TipoDocumentoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TipoDocumentoViewHolder, position: Int) {
        val item = dataset[position]
        val description =
            if (item.obbligatorio) "${item.tipoName}*" else item.tipoName
        holder.binding.description.text = description

        // When percorsi is null this block is skipped, so the nested list is not reset for this
        // bind.
        item.percorsi?.let {
            with(holder.binding.recyclerView) {
                // A fresh layout manager and nested adapter are built on every bind, with this
                // adapter passed as their listener.
                layoutManager = LinearLayoutManager(this@TipoDocumentoAdapter.context, RecyclerView.HORIZONTAL, false)
                adapter = DocumentoListAdapter(this@TipoDocumentoAdapter.context, it, this@TipoDocumentoAdapter)
                // Jumps to the newest path, e.g. 3 paths scroll to index 2; the check avoids index
                // -1 on an empty list.
                if (it.isNotEmpty()) scrollToPosition(it.size - 1)
            }
        }

        holder.binding.addCard.setOnClickListener {
            // The position captured at bind time stays current because changes go through
            // notifyDataSetChanged, which rebinds every row.
            onPhotoClicked(this, position, it)
        }

        // Matches "al" in any case, such as "AL"; other rows set GONE so a recycled view does not
        // keep the notice.
        holder.binding.notice.visibility =
            if (item.tipoCode.equals("al", ignoreCase = true)) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    private fun showPhotoDialog(position: Int) {
        MaterialAlertDialogBuilder(context).apply {
            setCancelable(false)
            setTitle(R.string.ddr_documenti_dialog_titolo)
            setPositiveButton(R.string.ddr_documenti_dialog_scatta) { dialogInterface, which ->
                onCameraChosen(this@TipoDocumentoAdapter, position, dialogInterface, which)
            }
            setNegativeButton(
                R.string.ddr_documenti_dialog_galleria
            ) { dialogInterface, which ->
                onGalleryChosen(this@TipoDocumentoAdapter, position, dialogInterface, which)
            }
            create().show()
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, rebuilding every nested list from whatever percorsi
     * now holds.
     */
    override fun onDocumentoDeleted(pathDaEliminare: String) {
        listener.onPathDelete(pathDaEliminare)
        notifyDataSetChanged()
    }
}
